/*
 * Passes a parent-lock password, unchanged, into a single-event live data that observers reach
 * through getPassword.
 */
package unnamed;

import vn.brivinia.mytvb2c.widget.SingleLiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ParentLockViewModel extends BaseViewModel {
    public final SingleLiveData<String> passwordLiveData = new SingleLiveData<>();

    public final void getInfoParentLock(String password) {
        Intrinsics.checkNotNullParameter(password, "password");
        // Passing null would fail at the check above first.
        this.passwordLiveData.postValue(password);
    }

    public final SingleLiveData<String> getPassword() {
        return this.passwordLiveData;
    }
}
