/*
 * View model built on the shared default RecommendModule instance; the constructor ignores its
 * args.
 */
package unnamed;

public final class RecommendViewModel extends BaseViewModel implements RecommendViewModelContract {

    public RecommendViewModel(RecommendViewModelArgs args) {
        super(RecommendModule.getDefaultInstance());
    }
}
