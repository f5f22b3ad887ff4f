/*
 * Declares how a ParsedObject is built from a JSON object and a parse context, and allows a
 * JSONException to be thrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface PlayListModelFactory {
	public ParsedObject buildFromJson(ParseContext parseContext, JSONObject jsonObject) throws JSONException;
}
