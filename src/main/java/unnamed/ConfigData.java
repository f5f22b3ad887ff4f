/*
 * Wraps a configuration JSON object and reads its "isVod" flag once, at construction. Equality,
 * hashing and the string form all go through the wrapped object, not the cached flag.
 */
package unnamed;

import org.json.JSONObject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigData {

    public static final String TAG = "ConfigData";
    public static final Companion companion = new Companion(null);
    /**
     * Mutable while vod is final, so reassigning data leaves isVod reporting the flag read from
     * the original object.
     */
    public JSONObject data;
    public final boolean vod;

    public static final class Companion {
        public Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker x0) {
            this();
        }
    }

    public ConfigData(JSONObject jsonObject2) {
        Intrinsics.checkParameterIsNotNull(jsonObject2, "data");
        this.data = jsonObject2;
        // optBoolean gives false when the "isVod" key is absent, so a config without it counts as
        // non-VOD.
        this.vod = jsonObject2.optBoolean("isVod");
    }

    public final boolean isVod() {
        return this.vod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ConfigData) {
            // Equality rests on the wrapped objects' equals, which keeps it consistent with
            // hashCode below.
            return Intrinsics.areEqual(this.data, ((ConfigData) obj).data);
        }
        return false;
    }

    @Override
    public int hashCode() {
        JSONObject jsonObject = this.data;
        if (jsonObject != null) {
            return jsonObject.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "ConfigData(data=" + this.data + ")";
    }
}
