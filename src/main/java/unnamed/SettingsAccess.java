/*
 * Static shortcuts that look up the SettingsStore instance for a context and read one value from
 * it.
 */
package unnamed;

import android.content.Context;

public class SettingsAccess {
    public static String getCachedString(Context context){
        return SettingsStore.getInstance(context).getCachedString();
    }

    public static boolean isFlagSet(Context context) {
        return SettingsStore.getInstance(context).isFlagSet();
    }

}
