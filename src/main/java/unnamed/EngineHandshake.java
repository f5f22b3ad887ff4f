/*
 * Parses a handshake JSON message into a session id, a list of upgrade names and two ping timings.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngineHandshake {
    public String sid;
    public String[] upgrades;
    public long pingInterval;
    public long pingTimeout;

    public EngineHandshake(final String data) throws JSONException {
        this(new JSONObject(data));
    }

    public EngineHandshake(final JSONObject obj) throws JSONException {
        // Every key is required: if sid, upgrades, pingInterval or pingTimeout is missing or has
        // the wrong type, the constructor throws JSONException.
        JSONArray upgradesArr = obj.getJSONArray("upgrades");
        String[] upgrades = new String[upgradesArr.length()];
        // Upgrade names keep their array order, and an empty array gives a zero-length result.
        for (int i = 0; i < upgrades.length; i++) {
            upgrades[i] = upgradesArr.getString(i);
        }
        this.sid = obj.getString("sid");
        this.upgrades = upgrades;
        this.pingInterval = obj.getLong("pingInterval");
        this.pingTimeout = obj.getLong("pingTimeout");
    }

}
