/*
 * The app's saved settings, on the default SharedPreferences of the context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigPreferences {
    public final SharedPreferences sharedPreferences;

    public ConfigPreferences(Context context) {
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public final void remove(String key) {
        sharedPreferences.edit().remove(key).apply();
    }
}
