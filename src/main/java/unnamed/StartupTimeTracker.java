/*
 * Records named timestamps during app startup in one shared list and, on debug builds, sends the
 * gaps between consecutive checkpoints as one log event. start and checkTimeStartApp add
 * checkpoints in call order, and sendLogTimeStartAppTracking reports them and then clears them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytvb2c.data.models.TimeTrackingModel;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class StartupTimeTracker {
    public static final StartupTimeTracker INSTANCE = new StartupTimeTracker();
    public static final List<TimeTrackingModel> startTimeRecords = new ArrayList();

    public final void sendLogTimeStartAppTracking() {
        if (AppConfig2.INSTANCE.isUserDebug()) {
            List<TimeTrackingModel> records = startTimeRecords;
            // With fewer than two checkpoints there is no gap, so nothing is sent and the list is
            // kept.
            if (records.size() >= 2) {
                JsonObject json = new JsonObject();
                int size = records.size();
                long total = 0L;
                // Log the elapsed time between each pair of consecutive checkpoints
                for (int i = 1; i < size; i++) {
                    TimeTrackingModel previous = startTimeRecords.get(i - 1);
                    TimeTrackingModel current = startTimeRecords.get(i);
                    // Each key is the later checkpoint's name: checkpoints at 1000, 1300 and 1750
                    // ms give gaps of 300 and 450 and a total of 750. A repeated name replaces its
                    // earlier JSON entry, but both gaps still count in the total.
                    long elapsed = current.getTimeInMillis() - previous.getTimeInMillis();
                    json.addProperty(current.getName(), String.valueOf(elapsed));
                    total += elapsed;
                }
                DebugLogSender.INSTANCE.sendLogTimeApp(json, "start_app", total);
                // Cleared only after sending, so the next report starts from new checkpoints.
                startTimeRecords.clear();
            }
        }
    }

    public final void resetTimeStartAppTracking() {
        startTimeRecords.clear();
    }

    public final void start() {
        checkTimeStartApp("start");
    }

    public final void checkTimeStartApp(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        startTimeRecords.add(new TimeTrackingModel(name, System.currentTimeMillis()));
    }
}
