/*
 * Times one user action and the API calls made during it, then sends the result as a log event.
 * All state is static and shared, so calls must follow one order. start clears the call list and
 * stamps the action start. addApi and apiResponse record each request's start and finish.
 * startSetLink and end stamp the player and action ends. sendAction builds a JSON array from the
 * recorded calls plus summary entries and hands it to LogActionSender.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import vn.brivinia.mytvb2c.model.APICallModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import kotlin.jvm.internal.Intrinsics;

public final class ActionTracker {

    public static final ActionTracker INSTANCE = new ActionTracker();
    /**
     * Filled by addApi, updated by apiResponse, and emptied by both start and sendAction.
     */
    public static final List<APICallModel> apiCallList = new ArrayList();

    public static String action = "";
    public static long actionStartTime;
    public static long actionEndTime;
    public static long linkStartTime;
    public static int isAds;

    public final void addApi(String apiPath) {
        Intrinsics.checkNotNullParameter(apiPath, "apiPath");

        // Records the path and the current time as the call's start; the finish fields are filled
        // in later by apiResponse.
        apiCallList.add(new APICallModel(apiPath, 0L, null, null, System.currentTimeMillis(), 0L, 46, null));
    }

    public final void apiResponse(String apiPath, String apiExec, JsonObject apiTimeLog) {
        Intrinsics.checkNotNullParameter(apiPath, "apiPath");
        Intrinsics.checkNotNullParameter(apiExec, "apiExec");
        Intrinsics.checkNotNullParameter(apiTimeLog, "apiTimeLog");

        try {
            long endtime = System.currentTimeMillis();

            // Every entry with a matching path is updated, so repeated calls to one path all get
            // the same end time; e.g. start 1000 and end 1250 give an app execution time of 250.
            for (APICallModel apiCallModel : apiCallList) {
                if (Intrinsics.areEqual(apiPath, apiCallModel.getApiPath())) {
                    apiCallModel.setAppExec(endtime - apiCallModel.getStart());
                    apiCallModel.setApiExec(apiExec);
                    apiCallModel.setApiTimelog(apiTimeLog);
                    apiCallModel.setEnd(endtime);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public final void sendAction() {
        // Total action time in milliseconds, e.g. start 10000 and end 13500 give 3500, sent below
        // as t_all.
        long actionExec = actionEndTime - actionStartTime;


        Gson gson = new Gson();
        final String json = gson.toJson(apiCallList);
        JsonArray actionTimeArray = CommonExtensionsKt.toJsonArr(json);

        //Thêm time player
        if (Intrinsics.areEqual(action, "PlayContent")) {
            JsonObject playerTime = new JsonObject();
            playerTime.addProperty("key", "player");
            playerTime.addProperty("start", linkStartTime);
            playerTime.addProperty("end", actionEndTime);
            // Player time runs from startSetLink to end, so startSetLink must be called during
            // this action.
            playerTime.addProperty("player", actionEndTime - linkStartTime);

            actionTimeArray.add(playerTime);

            JsonObject adsTime = new JsonObject();
            adsTime.addProperty("is_ads", isAds);

            actionTimeArray.add(adsTime);
        }

        JsonObject actionObj = new JsonObject();
        actionObj.addProperty("key", "t_akk");
        actionObj.addProperty("t_all", actionExec);

        actionTimeArray.add(actionObj);

        JsonObject logparams = PageBuilderParams.INSTANCE.buildDefaultParamsAsJsonObject();
        logparams.add("time", actionTimeArray);
        logparams.addProperty("app_action ", action);

        LogActionSender.INSTANCE.sendLogAction(logparams);
        // Clearing here keeps one action's calls out of the next report; the action name and
        // timestamps are left as they are.
        apiCallList.clear();
    }

    public final void setAction(String action) {
        Intrinsics.checkNotNullParameter(action, "action");

        ActionTracker.action = action;

    }

    public final void start() {
        apiCallList.clear();
        actionStartTime = System.currentTimeMillis();
    }

    public final void end() {
        actionEndTime = System.currentTimeMillis();
    }

    public final void setIsAds(Integer is_ads) {
        // A null flag is stored as 0.
        isAds = (is_ads != null) ? is_ads : 0;
    }

    public final void startSetLink() {
        linkStartTime = System.currentTimeMillis();
    }
}
