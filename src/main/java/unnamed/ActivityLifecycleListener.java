/*
 * Declares callbacks for create, start, resume, pause, stop and destroy, each given the owner.
 */
package unnamed;

public interface ActivityLifecycleListener extends hw3 {
    void onCreate(iw3 owner);

    void onDestroy(iw3 owner);

    void onPause(iw3 owner);

    void onResume(iw3 owner);

    void onStart(iw3 owner);

    void onStop(iw3 owner);
}
