/*
 * Keeps app settings in the shared preferences file app_info_shared_file: one-time flags for the
 * battery tip animation and the evaluation result, plus two battery figures seeded once with
 * random values. The constructor assigns the static prefs field, so every instance reads and
 * writes the same file. getInstance creates the single instance lazily on first use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Random;

public class AppInfoPrefs {
    public static SharedPreferences prefs;
    public static AppInfoPrefs instance;

    public AppInfoPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        prefs = context.getSharedPreferences("app_info_shared_file", 0);
    }

    public static AppInfoPrefs getInstance(Context context) {
        if (instance == null) {
            instance = new AppInfoPrefs(context);
        }
        return instance;
    }

    public void markBatteryTipAnimShown() {
        prefs.edit().putBoolean("has_show_battery_tip_btn_anim", true).apply();
    }

    public int getBatteryRemainYears() {
        // The defaults 36 here and 90 below apply only until initRandomDataIfNeeded has stored
        // values.
        return prefs.getInt("battery_remain_years_cache", 36);
    }

    public void markEvaluationDone() {
        prefs.edit().putBoolean("has_evaluation_result", true).apply();
    }

    public int getBatteryHealthPercentage() {
        return prefs.getInt("battery_health_percentage", 90);
    }

    public boolean isEvaluationDone() {
        return prefs.getBoolean("has_evaluation_result", false);
    }

    public final int randomValue(boolean flag) {
        if (flag) {
            // True gives 24 to 36, because nextInt(13) yields 0 to 12; false gives 87 to 92,
            // because nextInt(6) yields 0 to 5.
            return (new Random()).nextInt(13) + 24;
        }
        return (new Random()).nextInt(6) + 87;
    }

    public void initRandomDataIfNeeded() {
        // The guard flag is written in the same editor batch as both values, so they are seeded
        // once and later calls keep the first numbers.
        if (!prefs.getBoolean("has_init_random_data_before", false)) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("has_init_random_data_before", true);
            editor.putInt("battery_remain_years_cache", randomValue(true));
            editor.putInt("battery_health_percentage", randomValue(false));
            editor.apply();
        }
    }

    public boolean isBatteryTipAnimShown() {
        return prefs.getBoolean("has_show_battery_tip_btn_anim", false);
    }
}
