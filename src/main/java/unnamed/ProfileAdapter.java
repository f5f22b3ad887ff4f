/*
 * Shows account profiles in a RecyclerView, choosing a profile card or an add-profile card from
 * each item's view type. Lists are diffed on a single background thread, and submitList copies the
 * incoming list first. Both card types forward clicks to onOptionListener with the item and its
 * position. Profile cards also show edit-mode icons and load avatars with Glide. A profile card
 * requests focus when its id matches profileIdShowDetail, or when it is the first card and that id
 * is empty, and it records the last focused position.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executors;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.model.AccountProfileModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter extends ListAdapter<AccountProfileModel.Profile, RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Receives the clicked profile and its adapter position; both holder types share this
     * listener.
     */
    public final Function2<AccountProfileModel.Profile, Integer, Unit> onOptionListener;
    /**
     * Id of the profile whose card takes focus on bind. An empty string means the card at position
     * 0 takes focus instead.
     */
    public final String profileIdShowDetail;

    /**
     * Set only when a profile card gains focus and never cleared when focus is lost, so it holds
     * the last focused position.
     */
    public int focusedPosition;
    /**
     * Read each time a profile card is bound, so a change made through setEdit shows only on cards
     * that are bound again.
     */
    public boolean edit;
    public static final Companion Companion = new Companion(null);

    /**
     * Holder for view type 1; it shows the item's profile name and forwards clicks.
     */
    public final class AddProfileViewHolder extends RecyclerView.ViewHolder {
        public final ItemAccountProfileAddBinding binding;

        public AddProfileViewHolder(ItemAccountProfileAddBinding binding2) {
            super(binding2.getRoot());
            Intrinsics.checkNotNullParameter(binding2, "binding");
            this.binding = binding2;
        }

        public final void bind(AccountProfileModel.Profile item, int i) {
            Intrinsics.checkNotNullParameter(item, "item");
            this.binding.textView.setText(item.getProfileName());
            View root = this.binding.getRoot();
            ProfileAdapter profileAdapter = ProfileAdapter.this;
            // The lambda captures the item and position at bind time, so a click reports those
            // values until the card is rebound.
            root.setOnClickListener(view -> onRootClick(profileAdapter, item, i, view));
        }

        /**
         * Forwards the click to the adapter's listener, boxing the position as an Integer.
         */
        public static final void onRootClick(ProfileAdapter profileAdapter, AccountProfileModel.Profile item, int i, View view) {
            Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            profileAdapter.onOptionListener.invoke(item, Integer.valueOf(i));
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Holder for view type 0, the full profile card.
     */
    public final class ProfileViewHolder extends RecyclerView.ViewHolder {
        public final LayoutItemAccountProfileBinding binding;

        @SuppressLint({"UseCompatLoadingForDrawables"})
        public final void bind(AccountProfileModel.Profile item, int i) {
            Intrinsics.checkNotNullParameter(item, "item");
            // 0 is View.VISIBLE, 4 is INVISIBLE and 8 is GONE. The hidden top icon keeps its
            // space, while the right icon and the bottom image collapse.
            this.binding.imageTop.setVisibility(ProfileAdapter.this.isEdit() ? 0 : 4);
            this.binding.imageRight.setVisibility(ProfileAdapter.this.isEdit() ? 0 : 8);
            this.binding.textTitle.setText(item.getProfileName());
            // The bottom image shows only when the item's type string equals "2".
            this.binding.imageBottom.setVisibility(Intrinsics.areEqual(item.getType(), "2") ? 0 : 8);
            // Falls back to the default avatar drawable when loading fails, and crops the image to
            // a circle.
            Glide.with(ProfileAdapter.this.context).load(item.getAvatarImg()).error(R.drawable.ic_avatar_profile_default).circleCrop().into(this.binding.imageDetail);
            this.binding.getRoot().setOnClickListener(view -> onRootClick(ProfileAdapter.this, item, i, view));
            // With a non-empty id, only the card whose profileId matches requests focus. For
            // example, id "abc" focuses only the card with profileId "abc", while id "" focuses
            // the card at position 0.
            if (ProfileAdapter.this.profileIdShowDetail.length() > 0) {
                if (Intrinsics.areEqual(ProfileAdapter.this.profileIdShowDetail, item.getProfileId())) {
                    this.binding.getRoot().requestFocus();
                }
            } else if (i == 0) {
                this.binding.getRoot().requestFocus();
            }
            // Only gains of focus update focusedPosition; losses are ignored.
            this.binding.getRoot().setOnFocusChangeListener((view, z) -> onRootFocusChange(ProfileAdapter.this, i, view, z));
        }

        /**
         * Same forwarding as the add-card click: the listener gets the item and its boxed
         * position.
         */
        public static final void onRootClick(ProfileAdapter profileAdapter, AccountProfileModel.Profile item, int i, View view) {
            Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
            Intrinsics.checkNotNullParameter(item, "$item");
            profileAdapter.onOptionListener.invoke(item, Integer.valueOf(i));
        }

        public static final void onRootFocusChange(ProfileAdapter profileAdapter, int i, View view, boolean z) {
            Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
            if (z) {
                profileAdapter.focusedPosition = i;
            }
        }

        public ProfileViewHolder(LayoutItemAccountProfileBinding layoutItemAccountProfileBinding) {
            super(layoutItemAccountProfileBinding.getRoot());
            Intrinsics.checkNotNullParameter(layoutItemAccountProfileBinding, "binding");
            this.binding = layoutItemAccountProfileBinding;
        }
    }

    /**
     * Each adapter creates its own single-thread executor for diffing. The null checks follow
     * super because the super call must come first.
     */
    public ProfileAdapter(Context context2, String str, boolean z, Function2<AccountProfileModel.Profile, Integer, Unit> optionListener) {
        super(new AsyncDifferConfig.Builder<AccountProfileModel.Profile>(new ProfileDiffCallback()).setBackgroundThreadExecutor(Executors.newSingleThreadExecutor()).build());
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(str, "profileIdShowDetail");
        Intrinsics.checkNotNullParameter(optionListener, "onOptionListener");
        this.context = context2;
        this.profileIdShowDetail = str;
        this.edit = z;
        this.onOptionListener = optionListener;
    }

    /**
     * Default-argument bridge: when bit value 4 is set in the mask, edit was omitted and is
     * replaced with false.
     */
    public ProfileAdapter(Context context2, String str, boolean z, Function2<AccountProfileModel.Profile, Integer, Unit> optionListener, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context2, str, (i & 4) != 0 ? false : z, optionListener);
    }

    public final boolean isEdit() {
        return this.edit;
    }

    public final void setEdit(boolean z) {
        this.edit = z;
    }

    /**
     * Scans the current list in order and returns the first profile whose isProfileDefault()
     * equals 1. It returns null when no profile matches or the list is empty.
     */
    public final AccountProfileModel.Profile getDefaultProfile() {
        Iterator it = getCurrentList().iterator();
        AccountProfileModel.Profile profile = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            if (((AccountProfileModel.Profile) next).isProfileDefault() == 1) {
                profile = (AccountProfileModel.Profile) next;
                break;
            }
        }
        return profile;
    }

    @Override
    public int getItemViewType(int i) {
        // The item's own typeView picks the holder: 0 for a profile card and 1 for an add card,
        // matching onCreateViewHolder.
        return ((AccountProfileModel.Profile) getItem(i)).getTypeView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Dispatches on the holder's view type; a holder of any other type is left unbound.
        int itemViewType = holder.getItemViewType();
        if (itemViewType == 0) {
            AccountProfileModel.Profile profile = (AccountProfileModel.Profile) getItem(i);
            Intrinsics.checkNotNullExpressionValue(profile, "getItem(position)");
            ((ProfileViewHolder) holder).bind(profile, i);
        } else if (itemViewType == 1) {
            AccountProfileModel.Profile profile2 = (AccountProfileModel.Profile) getItem(i);
            Intrinsics.checkNotNullExpressionValue(profile2, "getItem(position)");
            ((AddProfileViewHolder) holder).bind(profile2, i);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        RecyclerView.ViewHolder holder;
        // A view type other than 0 or 1 leaves holder null, and the checkNotNull call below then
        // throws instead of returning it.
        if (i == 0) {
            LayoutItemAccountProfileBinding inflate = LayoutItemAccountProfileBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            holder = new ProfileViewHolder(inflate);
        } else if (i != 1) {
            holder = null;
        } else {
            ItemAccountProfileAddBinding inflate2 = ItemAccountProfileAddBinding.inflate(from, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater, parent, false)");
            holder = new AddProfileViewHolder(inflate2);
        }
        Intrinsics.checkNotNull(holder);
        return holder;
    }

    @Override
    public void submitList(List<AccountProfileModel.Profile> list) {
        // Copying the list keeps the caller's later edits out of the differ and gives ListAdapter
        // a new instance to diff. A null list is passed through as is.
        super.submitList(list != null ? new ArrayList(list) : null);
    }
}
