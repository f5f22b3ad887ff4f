/*
 * Reads and writes system settings and the device serial, but only on two hard-coded set-top box
 * models, each matched by Build model and manufacturer. checkIsBox2 devices use Settings.System
 * and getIsBox3 devices use Settings.Secure. Every other device gets empty strings or no-ops.
 * getInfo, loadSerial and saveInfo catch and print any Exception, so callers never see a failure.
 */
package unnamed;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfo2 {
    public static final DeviceInfo2 INSTANCE = new DeviceInfo2();

    public static final boolean getIsBox3() {
        if (Intrinsics.areEqual(Build.MODEL, "VNPT SmartBox 3") && Intrinsics.areEqual(Build.MANUFACTURER, "SDMC")) {
            return true;
        }
        return false;
    }

    public static final boolean checkIsBox2() {
        if (Intrinsics.areEqual(Build.MODEL, "VNPT SmartBox 2x") && Intrinsics.areEqual(Build.MANUFACTURER, "SDMC")) {
            return true;
        }
        return false;
    }

    public static final String getInfo(String key) {
        String str = "";
        Intrinsics.checkNotNullParameter(key, "key");
        try {
            String value;
            if (checkIsBox2()) {
                value = Settings.System.getString(vn.brivinia.mytvb2c.common.App.Companion.getInstance().getContentResolver(), key);
            } else if (getIsBox3()) {
                value = Settings.Secure.getString(vn.brivinia.mytvb2c.common.App.Companion.getInstance().getContentResolver(), key);
            } else {
                value = "";
            }
            // A null setting fails this check, and the throw is caught below, so a missing key
            // yields an empty string.
            Intrinsics.checkNotNullExpressionValue(value, "{\n            if (checkI\u2026\"\n            }\n        }");
            str = value;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return str;
    }

    /**
     * Replaces App's android id with the device serial after first saving the current id as the
     * old one. The model checks run here in the order box 3, then box 2.
     */
    public static final void loadSerial() {
        String serial;
        try {
            if (getIsBox3()) {
                serial = ErrorCodeHelper.INSTANCE.getDeviceSerial();
            } else if (checkIsBox2()) {
                serial = Settings.System.getString(vn.brivinia.mytvb2c.common.App.Companion.getInstance().getContentResolver(), "Device.DeviceInfo.SerialNumber");
            } else {
                serial = "";
            }
            // TextUtils.isEmpty also covers a null serial. Any case spelling of "unknown", for
            // example "UNKNOWN", is lowercased and rejected, which leaves both ids unchanged.
            if (!TextUtils.isEmpty(serial)) {
                Intrinsics.checkNotNullExpressionValue(serial, "serial");
                String lowerCase = serial.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                if (!Intrinsics.areEqual(lowerCase, "unknown")) {
                    // The current id must be saved before the next line overwrites it.
                    vn.brivinia.mytvb2c.common.App.Companion.setAndroidIdOld(vn.brivinia.mytvb2c.common.App.Companion.getAndroidId());
                    vn.brivinia.mytvb2c.common.App.Companion.setAndroidId(serial);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * On other models nothing is written. A write the platform refuses, such as a
     * SecurityException, is printed and ignored.
     */
    public static final void saveInfo(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        try {
            if (checkIsBox2()) {
                Settings.System.putString(vn.brivinia.mytvb2c.common.App.Companion.getInstance().getContentResolver(), key, value);
            } else if (getIsBox3()) {
                Settings.Secure.putString(vn.brivinia.mytvb2c.common.App.Companion.getInstance().getContentResolver(), key, value);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Equivalent to checkIsBox2() || getIsBox3(): either model name together with the matching
     * manufacturer.
     */
    public static final boolean isVNPTAndroidTV() {
        return (Intrinsics.areEqual(Build.MODEL, "VNPT SmartBox 2x") || Intrinsics.areEqual(Build.MODEL, "VNPT SmartBox 3")) && Intrinsics.areEqual(Build.MANUFACTURER, "SDMC");
    }
}
