/*
 * Lists TrackInformationModel entries as rows with a name and a selected icon, and passes the
 * tapped entry to the callback. An entry with track group info shows the icon when it is itself
 * selected. An entry without it shows the icon only when no entry in the list is selected. The
 * adapter keeps the given list by reference and reads it on every bind and count, so changes to it
 * need a matching notify call before they show.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Tracks;

import java.util.Iterator;
import java.util.List;

import vn.brivinia.mytvb2c.data.models.TrackInformationModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TrackSelectionAdapter extends RecyclerView.Adapter<TrackSelectionAdapter.TrackViewHolder> {

    /**
     * The list object passed to the constructor; the entry shown in a row is read from it at bind
     * time.
     */
    public final List<TrackInformationModel> tracks;
    /**
     * Receives the TrackInformationModel of the tapped row.
     */
    public final Function1 onTrackClick;
    public final Context context;

    public TrackSelectionAdapter(Context context, List<TrackInformationModel> data, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.tracks = data;
        this.onTrackClick = callback;
    }

    public static final void onTrackItemClicked$lambda0(TrackSelectionAdapter adapter, TrackInformationModel trackInfo, View view) {
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(trackInfo, "$trackInfo");
        adapter.onTrackClick.invoke(trackInfo);
    }

    @Override
    public void onBindViewHolder(TrackSelectionAdapter.TrackViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final TrackInformationModel trackInfo = (TrackInformationModel) this.tracks.get(holder.getAbsoluteAdapterPosition());
        holder.getBinding().trackName.setText(trackInfo.getTrackName());
        Tracks.Group trackGroupInfo = trackInfo.getTrackGroupInfo();
        boolean visible = false;
        if (trackGroupInfo == null) {
            // Without track group info the icon marks the entry used when no track is selected.
            Iterator iterator = this.tracks.iterator();

            // Scans the whole list, this entry included, and stops at the first selected entry:
            // with three entries where the second is selected the icon is hidden, and with none
            // selected it is shown.
            while (true) {
                if (!iterator.hasNext()) {
                    visible = true;
                    break;
                }

                if (((TrackInformationModel) iterator.next()).isSelected()) {
                    visible = false;
                    break;
                }
            }

            // INVISIBLE rather than GONE keeps the icon's space, so the row layout does not shift
            // between states.
            holder.getBinding().selectedIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } else {
            if (trackInfo.isSelected()) {
                visible = true;
            }

            holder.getBinding().selectedIcon.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }

        // The listener is replaced on each bind and captures the entry read at bind time.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            onTrackItemClicked$lambda0(this, trackInfo, view);
        });
    }

    @Override
    public TrackSelectionAdapter.TrackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ItemTrackBinding binding = ItemTrackBinding.inflate(LayoutInflater.from(this.context), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new TrackSelectionAdapter.TrackViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return this.tracks.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; it only exposes the inflated
     * ItemTrackBinding.
     */
    public static class TrackViewHolder extends RecyclerView.ViewHolder {
        public final ItemTrackBinding binding;

        public TrackViewHolder(ItemTrackBinding binding) {

            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");

            this.binding = binding;
        }

        public final ItemTrackBinding getBinding() {
            return this.binding;
        }
    }
}
