/*
 * Records one API call's timing: it is created with the path and start time, and the setters later
 * fill in the app and server timings and the end time. Only the path and start have getters here;
 * the other fields are written out by Gson under their SerializedName keys.
 */
package vn.brivinia.mytvb2c.model;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One API call of a tracked user action (ActionTracker): its path, when it started and ended, the
 * time the app spent on it and the server's own timings. Sent as JSON in the action log; the keys
 * follow the other entries of that log ("key", "start", "end", one per timing) and are chosen here.
 */
public final class APICallModel {
    @SerializedName("key")
    private String apiPath;
    @SerializedName("app_exec")
    private long appExec;
    @SerializedName("api_exec")
    private String apiExec;
    @SerializedName("api_timelog")
    private JsonObject apiTimelog;
    @SerializedName("start")
    private long start;
    @SerializedName("end")
    private long end;

    /**
     * Stores the arguments as given, nulls included; nothing is checked or copied.
     */
    public APICallModel(String apiPath, long appExec, String apiExec, JsonObject apiTimelog, long start, long end) {
        this.apiPath = apiPath;
        this.appExec = appExec;
        this.apiExec = apiExec;
        this.apiTimelog = apiTimelog;
        this.start = start;
        this.end = end;
    }

    // Every argument whose bit is set in defaultsMask takes its default: 0 for the times, "" for
    // apiExec and null for apiTimelog (bit 1 is apiPath, 2 appExec and so on). The marker is not read.
    public APICallModel(String apiPath, long appExec, String apiExec, JsonObject apiTimelog, long start, long end,
                        int defaultsMask, DefaultConstructorMarker marker) {
        // Example: mask 60 (bits 4, 8, 16 and 32) keeps path "p" and appExec 5 from the arguments
        // and yields ("p", 5, "", null, 0, 0).
        this((defaultsMask & 1) != 0 ? "" : apiPath,
                (defaultsMask & 2) != 0 ? 0L : appExec,
                (defaultsMask & 4) != 0 ? "" : apiExec,
                (defaultsMask & 8) != 0 ? null : apiTimelog,
                (defaultsMask & 16) != 0 ? 0L : start,
                (defaultsMask & 32) != 0 ? 0L : end);
    }

    public String getApiPath() {
        return apiPath;
    }

    public long getStart() {
        return start;
    }

    /**
     * Each setter overwrites one field; nothing ties end to start or checks the values.
     */
    public void setAppExec(long appExec) {
        this.appExec = appExec;
    }

    public void setApiExec(String apiExec) {
        this.apiExec = apiExec;
    }

    public void setApiTimelog(JsonObject apiTimelog) {
        this.apiTimelog = apiTimelog;
    }

    public void setEnd(long end) {
        this.end = end;
    }
}
