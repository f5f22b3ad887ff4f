/*
 * Pairs the package name, pid and uid kept by RemoteUserBase with an Android RemoteUserInfo that
 * either holds or is built from the same three values.
 */
package unnamed;

import android.media.session.MediaSessionManager.RemoteUserInfo;

public final class RemoteUserHolder extends RemoteUserBase
{

    public final RemoteUserInfo remoteUserInfo;

    public RemoteUserHolder(String packageName, int pid, int uid)
    {
        super(packageName, pid, uid);
        // MediaSessionManager.RemoteUserInfo exists only from Android 9 (API 28), so this
        // constructor needs that API level.
        remoteUserInfo = new RemoteUserInfo(packageName, pid, uid);
    }

    public RemoteUserHolder(RemoteUserInfo remoteUserInfo)
    {
        super(remoteUserInfo.getPackageName(), remoteUserInfo.getPid(), remoteUserInfo.getUid());
        this.remoteUserInfo = remoteUserInfo;
    }

    public static String getPackageName(RemoteUserInfo remoteUserInfo1)
    {
        // Static helper: it reads the package name of the argument, not of this holder.
        return remoteUserInfo1.getPackageName();
    }
}
