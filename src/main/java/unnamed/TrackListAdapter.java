/*
 * Lists TrackInformationModel entries in a RecyclerView, one row per entry showing its name and a
 * selection icon. Each ViewHolder inflates a row, and binding fills it and attaches a click
 * listener. That listener passes the row's model to the callback given at construction. The list
 * is held as passed, so changes to it reach the adapter directly.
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

public final class TrackListAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final List tracks;
    public final Function1 trackSelectListener;

    /**
     * Keeps the inflated row binding so bind calls can reach its views without lookups.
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

    public TrackListAdapter(Context context, List<TrackInformationModel> data, Function1 callback) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.tracks = data;
        this.trackSelectListener = callback;
    }

    /**
     * Click handler body: forwards the clicked row's track to the callback.
     */
    public static final void notifyTrackSelected(TrackListAdapter trackListAdapter, TrackInformationModel trackInformationModel, View view) {
        Intrinsics.checkNotNullParameter(trackListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(trackInformationModel, "$trackInfo");
        trackListAdapter.trackSelectListener.invoke(trackInformationModel);
    }

    public int getItemCount() {
        return this.tracks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        onBindViewHolder((TrackViewHolder) holder, i);
    }

    public void onBindViewHolder(TrackViewHolder trackViewHolder, int i) {
        Intrinsics.checkNotNullParameter(trackViewHolder, "holder");
        // Uses the holder's absolute position to pick the model from the list.
        TrackInformationModel trackInformationModel = (TrackInformationModel) this.tracks.get(trackViewHolder.getAbsoluteAdapterPosition());
        trackViewHolder.getBinding().trackName.setText(trackInformationModel.getTrackName());
        Tracks.Group trackGroupInfo = trackInformationModel.getTrackGroupInfo();
        // Entries without a track group depend on the whole list rather than on their own flag.
        if (trackGroupInfo == null) {
            List list = this.tracks;
            // the indicator is shown only while no track is selected
            boolean noneSelected = false;
            // Stops at the first selected entry. For example, if any entry is selected,
            // noneSelected stays false and the icon is hidden.
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    noneSelected = true;
                    break;
                } else if (((TrackInformationModel) it.next()).isSelected()) {
                    break;
                }
            }
            // 0 is View.VISIBLE and 4 is View.INVISIBLE, which keeps the icon's space in the row.
            trackViewHolder.getBinding().selectedIcon.setVisibility(noneSelected ? 0 : 4);
        } else {
            int visibility = trackInformationModel.isSelected() ? 0 : 4;
            View view = trackViewHolder.getBinding().selectedIcon;
            view.setVisibility(visibility);
        }
        // The listener is replaced on every bind, so a recycled row reports its current track.
        trackViewHolder.getBinding().getRoot().setOnClickListener(view -> notifyTrackSelected(this, trackInformationModel, view));
    }

    public TrackViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated without attaching to the parent, because RecyclerView attaches rows itself.
        ItemTrackBinding inflate = ItemTrackBinding.inflate(LayoutInflater.from(this.context), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(\n               …      false\n            )");
        return new TrackViewHolder(inflate);
    }
}
