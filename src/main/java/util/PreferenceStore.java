package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Keeps values in the app's shared preferences as JSON, each under its key. An absent Boolean
 * reads as false, since the callers unbox it.
 */
public class PreferenceStore {

    private static final Gson GSON = new Gson();

    private final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("havucum", Context.MODE_PRIVATE);
    }

    public <T> T get(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        if (json == null && type == Boolean.class) {
            return type.cast(Boolean.FALSE);
        }
        return json == null ? null : GSON.fromJson(json, type);
    }

    public void put(String key, Object value) {
        preferences.edit().putString(key, GSON.toJson(value)).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
