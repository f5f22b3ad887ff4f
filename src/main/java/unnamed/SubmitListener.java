/*
 * Presenter contract with one callback, submit, which receives an input string.
 */
package unnamed;

public interface SubmitListener extends BasePresenter {

    void submit(String input);
}
