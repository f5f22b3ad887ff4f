/*
 * Debug logging over android.util.Log that can append Gson JSON of extra objects to a message. The
 * two-argument object overload tags with this class's simple name and forwards to the
 * three-argument form, which serializes.
 */
package unnamed;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Arrays;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class JsonLogger {
    public final Gson gson = new Gson();

    public void d(String tag, String message) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Log.d(tag, message);
    }

    public void d(String message, Object[] objects) {
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(objects, "objects");
        String simpleName = JsonLogger.class.getSimpleName();
        Intrinsics.checkNotNullExpressionValue(simpleName, "this::class.java.simpleName");
        d(simpleName, message, objects);
    }

    public void d(String tag, String message, Object[] objects) {
        boolean empty;
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(objects, "objects");
        if (objects.length == 0) {
            empty = true;
        } else {
            empty = false;
        }
        if (empty) {
            // With no objects the message is logged as is, but under this class's simple name, not
            // the given tag.
            Log.d(JsonLogger.class.getSimpleName(), message);
            return;
        }
        StringBuilder sb = new StringBuilder();
        // Each object becomes its JSON followed by a comma, so objects 1 and "x" give 1,"x", with
        // a trailing comma.
        for (Object obj : objects) {
            sb.append(this.gson.toJson(obj));
            sb.append(",");
        }
        Unit unit2 = Unit.INSTANCE;
        // For message "load" and those objects the logged text is load, objects: 1,"x",.
        String format = String.format("%s, objects: %s", Arrays.copyOf(new Object[]{message, sb.toString()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        Log.d(tag, format);
    }
}
