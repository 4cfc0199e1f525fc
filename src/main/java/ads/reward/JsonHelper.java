/*
 * Static helpers that read typed fields from a JSONObject with a fallback default, and test
 * whether a string parses as a JSON array or object.
 */
package ads.reward;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHelper {

    public static String optString(JSONObject json, String fieldName, String defValue)
    {
        // defValue is returned when json is null, the field is absent, or the value cannot be read
        // as the requested type, because the JSONException is swallowed.
        String strField = defValue;
        if (json != null && json.has(fieldName)) {
            try {
                strField = json.getString(fieldName);
            } catch (JSONException e) {}
        }

        return strField;
    }

    static public int optInt(JSONObject json, String fieldName, int defValue)
    {
        int nField = defValue;
        if (json != null && json.has(fieldName)) {
            try {
                nField = json.getInt(fieldName);
            } catch (JSONException e) {}
        }

        return nField;
    }


    static public float optFloat(JSONObject json, String fieldName, float defValue)
    {
        float fField = defValue;
        if (json != null && json.has(fieldName)) {
            try {
                // The value is read as a double and narrowed, so it loses precision, and a value
                // beyond float range becomes infinity.
                fField = (float)json.getDouble(fieldName);
            } catch (JSONException e) {}
        }

        return fField;
    }

    static public boolean optBoolean(JSONObject json, String fieldName, boolean defValue)
    {
        boolean bField = defValue;
        if (json != null && json.has(fieldName)) {
            try {
                bField = json.getBoolean(fieldName);
            } catch (JSONException e) {}
        }

        return bField;
    }

    static public boolean isJsonArray(String jsonString)
    {
        // Gives true exactly when the JSONArray constructor accepts the text. A JSONException
        // gives false, and other exceptions propagate.
        boolean bArray = true;
        try
        {
            new JSONArray(jsonString);
        }
        catch (JSONException e)
        {
            bArray = false;
        }

        return bArray;
    }

    static public boolean isJsonObject(String jsonString)
    {
        // Same test for objects: "[1]" gives false here but true from isJsonArray.
        boolean bObject = true;
        try
        {
            new JSONObject(jsonString);
        }
        catch (JSONException e)
        {
            bObject = false;
        }

        return bObject;
    }
}
