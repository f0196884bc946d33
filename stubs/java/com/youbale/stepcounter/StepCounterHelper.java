// Stand-in for the maker's step-counter library (com.youbale.stepcounter): counts today's steps with the
// device's step-counter sensor (Sensor.TYPE_STEP_COUNTER, steps since boot). The sensor reading at which today
// started is kept in SharedPreferences, so today's count = reading - offset; a new day, or a reboot that resets
// the sensor, moves the offset. One sensor listener per process; the latest OnStepCounterListener gets the updates.
package com.youbale.stepcounter;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.youbale.stepcounter.bean.StepEvent;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StepCounterHelper {

    public interface OnStepCounterListener {
        /** Whether step counting runs (false when the device has no step-counter sensor). */
        void onInit(boolean isStarted);

        void onStepChange(StepEvent stepEvent);
    }

    private static final String PREFS = "youbale_step_counter";
    private static final String KEY_DAY = "day";
    private static final String KEY_TODAY_STEPS = "today_steps";
    private static final String KEY_OFFSET = "offset";
    private static final String KEY_LAST_READING = "last_reading";

    private static OnStepCounterListener listener;
    private static SensorEventListener sensorListener;

    private StepCounterHelper() {
    }

    public static synchronized void startStepCount(Context context, OnStepCounterListener onStepCounterListener) {
        Context app = context.getApplicationContext();
        listener = onStepCounterListener;
        if (sensorListener == null) {
            SensorManager sensorManager = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
            Sensor sensor = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) : null;
            if (sensor != null) {
                SensorEventListener candidate = new SensorEventListener() {
                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        onReading(app, (long) event.values[0]);
                    }

                    @Override
                    public void onAccuracyChanged(Sensor s, int accuracy) {
                    }
                };
                if (sensorManager.registerListener(candidate, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
                    sensorListener = candidate;
                }
            }
        }
        if (onStepCounterListener != null) {
            onStepCounterListener.onInit(sensorListener != null);
        }
    }

    /** Sets today's count to stepNum from the latest sensor reading on. */
    public static synchronized void saveStepNum(int stepNum, Context context) {
        SharedPreferences prefs = prefs(context);
        SharedPreferences.Editor editor = prefs.edit()
                .putString(KEY_DAY, today())
                .putInt(KEY_TODAY_STEPS, stepNum);
        if (prefs.contains(KEY_LAST_READING)) {
            editor.putLong(KEY_OFFSET, prefs.getLong(KEY_LAST_READING, 0) - stepNum);
        }
        editor.apply();
    }

    /** Today's count as last stored; 0 when nothing was counted today. */
    public static synchronized int todaySteps(Context context) {
        SharedPreferences prefs = prefs(context);
        return today().equals(prefs.getString(KEY_DAY, null)) ? prefs.getInt(KEY_TODAY_STEPS, 0) : 0;
    }

    private static void onReading(Context context, long reading) {
        int steps;
        OnStepCounterListener target;
        synchronized (StepCounterHelper.class) {
            SharedPreferences prefs = prefs(context);
            String day = today();
            long offset;
            if (!day.equals(prefs.getString(KEY_DAY, null))) {
                offset = reading;                                   // a new day starts at this reading
            } else {
                int stored = prefs.getInt(KEY_TODAY_STEPS, 0);
                boolean rebooted = reading < prefs.getLong(KEY_LAST_READING, 0);
                offset = !prefs.contains(KEY_OFFSET) || rebooted ? reading - stored : prefs.getLong(KEY_OFFSET, 0);
            }
            steps = (int) Math.max(0, reading - offset);
            prefs.edit()
                    .putString(KEY_DAY, day)
                    .putLong(KEY_OFFSET, offset)
                    .putLong(KEY_LAST_READING, reading)
                    .putInt(KEY_TODAY_STEPS, steps)
                    .apply();
            target = listener;
        }
        if (target != null) {
            target.onStepChange(new StepEvent(steps, System.currentTimeMillis()));
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
    }
}
