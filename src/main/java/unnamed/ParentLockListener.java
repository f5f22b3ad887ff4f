/*
 * Callback for two parent-lock operations, each reporting a tag, an error string and a model.
 */
package unnamed;

import vn.brivinia.mytvb2c.model.InfoParentLockModel;
import vn.brivinia.mytvb2c.model.UpdateParentLockModel;

public interface ParentLockListener extends ApiCallback {
    void onData(int tag, String error, InfoParentLockModel data);

    void onUpdate(int tag, String error, UpdateParentLockModel data);
}
