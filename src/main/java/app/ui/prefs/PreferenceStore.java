package app.ui.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The named SharedPreferences file that the screens read and write.
 */
public class PreferenceStore {
    public SharedPreferences sharedPreferences;

    public PreferenceStore(Context context, String name, int mode) {
        sharedPreferences = context.getSharedPreferences(name, mode);
    }
}
