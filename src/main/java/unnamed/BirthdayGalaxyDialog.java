/*
 * Shows a full-screen dialog that lists birthday galaxy rewards in a two-row horizontal grid and
 * hands the picked item to the caller's callback before closing. setupViews binds the dialog, asks
 * the presenter for the list, then builds the grid, its focus listener and the adapter. The
 * presenter delivers the list through onDataGalaxies, which submits it to the adapter and reveals
 * the next arrow when there are more than six items. As focus moves, the listener shows or hides
 * the previous and next arrows based on the selected position. Any read of the adapter before
 * setupGalaxyGrid has assigned it throws an uninitialized-property exception.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomHorizontalGridView;
import vn.brivinia.mytvb2c.model.birthday.BirthdayGalaxies;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class BirthdayGalaxyDialog extends BaseDialogFragment2<DialogBirthdayGalaxyBinding, BirthdayPresenter> implements BirthdayGalaxiesListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Assigned only in setupGalaxyGrid; every read checks it first and throws an
     * uninitialized-property exception while it is still null.
     */
    public GalaxyAdapter adapter;
    /**
     * Receives the item the user picked; it is invoked before the dialog dismisses itself.
     */
    public final Function1<? super BirthdayGalaxies, Unit> onMovieClick;

    public BirthdayGalaxyDialog(Function1<? super BirthdayGalaxies, Unit> onMovieClick) {
        Intrinsics.checkNotNullParameter(onMovieClick, "onMovieClick");
        this.onMovieClick = onMovieClick;
    }

    /**
     * This dialog shows no loading indicator, so both loading hooks only validate their argument.
     */
    @Override
    public void dismissLoading(LoadingType loadingType) {
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
    }

    @Override
    public LogScreen getLogBHScreen() {
        return LogScreen.BIRTHDAY_CHOOSE_GIFT_GALAXY;
    }

    @Override
    public int layoutId() {
        return R.layout.dialog_get_galaxy_play_reward;
    }

    @Override
    public void onDataGalaxies(List<BirthdayGalaxies> list) {
        Logger.INSTANCE.d(String.valueOf(list));
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        adapter.submitList(list);
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // Six items fill the first three two-row columns, so a seventh means more content to the
        // right and the next arrow is revealed; this method never hides it.
        if (adapter.getItemCount() > 6) {
            ((DialogBirthdayGalaxyBinding) getBinding()).icNext.setVisibility(View.VISIBLE);
        }
    }

    public final void setupGalaxyGrid() {
        ((DialogBirthdayGalaxyBinding) getBinding()).rvGalaxyReward.setNumRows(2);
        CustomHorizontalGridView customHorizontalGridView = ((DialogBirthdayGalaxyBinding) getBinding()).rvGalaxyReward;
        // Shows or hides the paging arrows as focus moves left (17) or right (66) through the grid
        customHorizontalGridView.setOnFocusDirectionListener(new CustomHorizontalGridView.OnFocusDirectionListener() {
            @Override
            public boolean onDirection(CustomHorizontalGridView customHorizontalGridView, int i) {
                Intrinsics.checkNotNullParameter(customHorizontalGridView, "view");
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                }
                // With six or fewer items, neither arrow is toggled.
                if (adapter.getItemCount() > 6) {
                    int selectedPosition = ((DialogBirthdayGalaxyBinding) getBinding()).rvGalaxyReward.getSelectedPosition();
                    // Moving left out of the third column (4 or 5) hides the previous arrow;
                    // moving right out of the second column (2 or 3) shows it.
                    if ((selectedPosition == 4 || selectedPosition == 5) && i == 17) {
                        ((DialogBirthdayGalaxyBinding) getBinding()).icPre.setVisibility(View.GONE);
                    } else if ((selectedPosition == 2 || selectedPosition == 3) && i == 66) {
                        ((DialogBirthdayGalaxyBinding) getBinding()).icPre.setVisibility(View.VISIBLE);
                    }
                    if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    // Example with 10 items: the threshold is 10 - 6 = 4, so moving right from
                    // position 4 or higher hides the next arrow, while moving left from position 8
                    // (10 - 2) or lower shows it again.
                    if (selectedPosition >= adapter.getItemCount() - 6 && i == 66) {
                        ((DialogBirthdayGalaxyBinding) getBinding()).icNext.setVisibility(View.GONE);
                    } else if (adapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    }
                    if (selectedPosition <= adapter.getItemCount() - 2 && i == 17) {
                        ((DialogBirthdayGalaxyBinding) getBinding()).icNext.setVisibility(View.VISIBLE);
                    }
                }
                // Returns false in every case; the listener only adjusts the arrows.
                return false;
            }
        });


        // The focus listener is attached before this assignment but reads the field only when
        // focus moves, by which time the adapter is set.
        adapter = new GalaxyAdapter(new Function1<BirthdayGalaxies, Unit>() {
            @Override
            public Unit invoke(BirthdayGalaxies birthdayGalaxies) {
                Intrinsics.checkNotNullParameter(birthdayGalaxies, "it");
                // The caller gets the item before dismiss runs, so it is handled while the dialog
                // is still showing.
                onMovieClick.invoke(birthdayGalaxies);
                dismiss();
                return Unit.INSTANCE;
            }
        });
        RecyclerView recyclerView = ((DialogBirthdayGalaxyBinding) getBinding()).rvGalaxyReward;
        GalaxyAdapter galaxyAdapter = adapter;
        if (galaxyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        recyclerView.setAdapter(galaxyAdapter);
        RecyclerView recyclerView2 = ((DialogBirthdayGalaxyBinding) getBinding()).rvGalaxyReward;
        // Focus goes to the first item only if its view is already laid out; otherwise
        // findViewByPosition returns null and no focus is requested.
        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
        if (layoutManager != null) {
            View findViewByPosition = layoutManager.findViewByPosition(0);
            if (findViewByPosition != null) {
                findViewByPosition.requestFocus();
            }
        }
    }

    @Override
    public boolean setFullScreen() {
        return true;
    }

    @Override
    public int setBackgroundDialog() {
        return R.drawable.background_birthday_dialog;
    }

    @Override
    public void setupViews() {
        ((DialogBirthdayGalaxyBinding) getBinding()).setDialog(this);
        new BirthdayEventTracker(this, new BirthdayRepository2(), Dispatchers.getMain());
        ((BirthdayPresenter) getPresenter()).getBirthdayGalaxies();
        setupGalaxyGrid();

    }

    @Override
    public void showLoading(LoadingType loadingType) {
        Intrinsics.checkNotNullParameter(loadingType, "loadingType");
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
