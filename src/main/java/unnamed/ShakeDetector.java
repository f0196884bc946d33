package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.blankj.utilcode.util.Utils;

public class ShakeDetector {
    public SensorEventListener sensorListener;
    public static ShakeDetector instance;
    public static final String TAG = StringCipher.decrypt("");
    public final Vibrator vibrator;
    public SensorManager sensorManager;
    public static int shakeCount = 0;
    public static int shakeThreshold = 1500;
    public static boolean listening = false;
    public static long lastShakeTime = 0;

    public float lastX, lastY, lastZ;
    public long lastTime;

    public ShakeDetector(Context context) {
        initSensor(context);
        vibrator = (Vibrator) context.getSystemService(StringCipher.decrypt(""));
    }

    public static void ensureInstance() {
        if (instance == null) {
            instance = new ShakeDetector(Utils.getApp());
        }
    }

    public static void setShakeThreshold(int threshold) {
        if (threshold > 0) {
            shakeThreshold = threshold;
        }
    }

    public static void setShakeEnabled(boolean enable) {
        if (instance == null) {
            ensureInstance();
        }
        if (enable) {
            if (shakeCount == 0) {
                instance.startListening();
            }
            shakeCount++;
            Logger3.logDebug(TAG, StringCipher.decrypt("") + shakeCount);
        } else {
            if (shakeCount > 0) {
                --shakeCount;
                if (shakeCount == 0) {
                    instance.stopListening(); // 释放传感器
                }
                Logger3.logDebug(TAG, StringCipher.decrypt("") + shakeCount);
            }
        }
    }

    public final void startListening() {
        if (listening) {
            return;
        }
        if (sensorListener != null && sensorManager != null) {
            listening = true;
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    SensorManager.SENSOR_DELAY_UI);
        }
    }

    public final void stopListening() {
        if (!listening) {
            return;
        }
        if (sensorListener != null && sensorManager != null) {
            listening = false;
            sensorManager.unregisterListener(sensorListener);
        }
    }

    public final void vibrate() {
        if (vibrator == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            vibrator.vibrate(VibrationEffect.createWaveform(new long[]{75, 150, 75}, new int[]{64, 255, 64}, -1));
        } else {
            vibrator.vibrate(300);
        }
    }

    public final void initSensor(Context context) {
        sensorManager = (SensorManager) context.getSystemService(StringCipher.decrypt(""));

        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                long currentTime = System.currentTimeMillis();
                long timeInterval = currentTime - lastTime;

                if (timeInterval < 100) {
                    return;
                }

                lastTime = currentTime;

                float currentX = event.values[0];
                float currentY = event.values[1];
                float currentZ = event.values[2];

                float deltaX = currentX - lastX;
                float deltaY = currentY - lastY;
                float deltaZ = currentZ - lastZ;

                lastX = currentX;
                lastY = currentY;
                lastZ = currentZ;

                double acceleration = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ) / timeInterval * 10000;

                if (acceleration >= getShakeThreshold()) {
                    long now = System.currentTimeMillis();

                    if (now - lastShakeTime < 1500) {
                        return;
                    }

                    Logger3.logDebug(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    AppBootstrap.postRequest(StringCipher.decrypt(""), StringCipher.decrypt(""));
                    triggerVibration(ShakeDetector.this);
                    setLastShakeTime(now);
                }
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
    }

    public static int getShakeThreshold() { return shakeThreshold; }
    public static float getLastX(ShakeDetector detector) { return detector.lastX; }
    public static float setLastZ(ShakeDetector detector, float lastZ) { return detector.lastZ = lastZ; }
    public static float setLastX(ShakeDetector detector, float lastX) { return detector.lastX = lastX; }
    public static long setLastTime(ShakeDetector detector, long lastTime) { return detector.lastTime = lastTime; }
    public static long getLastShakeTime() { return lastShakeTime; }
    public static void triggerVibration(ShakeDetector detector) { detector.vibrate(); }
    public static long setLastShakeTime(long lastShakeTime) { return ShakeDetector.lastShakeTime = lastShakeTime; }
    public static float getLastY(ShakeDetector detector) { return detector.lastY; }
    public static long getLastTime(ShakeDetector detector) { return detector.lastTime; }
    public static float getLastZ(ShakeDetector detector) { return detector.lastZ; }
    public static float setLastY(ShakeDetector detector, float lastY) { return detector.lastY = lastY; }
}
