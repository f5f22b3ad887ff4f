/*
 * Presenter contract adding one action, getGuide, to BasePresenter.
 */
package unnamed;

public interface GuideSource extends BasePresenter {
    void getGuide();
}
