/*
 * Callback reporting a submitted file by its item index and URL.
 */
package unnamed;

public interface OnSubmitListener extends ApiCallback {

    void onSubmit(int fileItemIndex, String fileUrl);

}
