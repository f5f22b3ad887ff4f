/*
 * Static helpers that copy between Java lists, JSONArray and Object arrays. The list conversions
 * skip nulls or failing elements, while the array conversion keeps positions.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public abstract class JsonArrayUtils {

    public static JSONArray toJsonArray(List<?> list){
        JSONArray ar = new JSONArray();
        for (Object o : list){
            // Null elements are dropped, so the JSON array can be shorter than the list.
            if (o != null) ar.put(o);
        }
        return ar;
    }

    public static ArrayList<?> toList(JSONArray array){
        ArrayList<Object> ar = new ArrayList<>();
        for (int i = 0; i < array.length(); i++){
            try {
                // A failing element is logged and skipped, shifting later elements down.
                ar.add(array.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return ar;
    }

    public static <T> Object[] toArray(JSONArray jsonArray) {
        Object[] arr = new Object[jsonArray.length()];
        // The try encloses the loop, so after a failure the remaining slots stay null.
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                arr[i] = jsonArray.get(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return arr;
    }
}
