/*
 * Watches the accelerometer and magnetometer and reports when the device lies face down. Each
 * sensor callback stores its latest reading and recomputes orientation from the pair. Once more
 * than 150 ms have passed since the first reading after startMotionDetection, a roll near ±180°
 * with pitch near 0° sends "finish" to the registered callback. startMotionDetection must run
 * before any events arrive, and stopMotionDetection unregisters both listeners.
 */
package com.garlator.lib_base.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.garlator.lib_base.listener.OnStrCallbackListener;

public class MotionDetector {
    private Context context;

    private SensorManager sensorManager;
    private Sensor accelerometerSensor;
    private Sensor magneticSensor;
    private SensorEventListener accelerometerListener;
    private SensorEventListener magneticListener;

    /**
     * Both readings start as zeros, so results before each sensor has reported at least once are
     * computed from a zero vector.
     */
    private float[] accelerometerValues = new float[3];
    private float[] magneticValues = new float[3];

    private float oldPitch = 0;
    private float pitch = 0;

    private float oldRoll = 0;
    private float roll = 0;

    /**
     * Static, so it is shared by all instances, and startMotionDetection resets it to 0 to restart
     * the 150 ms window.
     */
    public static long oldTime = 0;

    private OnStrCallbackListener onStrCallbackListener;

    public void setOnStrCallbackListener(OnStrCallbackListener onStrCallbackListener) {
        this.onStrCallbackListener = onStrCallbackListener;
    }

    public MotionDetector(Context context) {
        this.context = context;

        initSensors();
    }

    private void initSensors() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magneticSensor = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);

        accelerometerListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Each listener replaces only its own reading, so the rotation always pairs the
                // newest value from each sensor.
                accelerometerValues = event.values;
                calculateRotation();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // Do nothing
            }
        };

        magneticListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                magneticValues = event.values;
                calculateRotation();
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
                // Do nothing
            }
        };
    }

    public void startMotionDetection() {
        oldTime = 0;
        // Both sensors use the normal delay rate and feed the same calculateRotation.
        sensorManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
        sensorManager.registerListener(magneticListener, magneticSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopMotionDetection() {
        sensorManager.unregisterListener(accelerometerListener);
        sensorManager.unregisterListener(magneticListener);
    }

    private void calculateRotation() {
        float[] rotationMatrix = new float[9];
        float[] orientationAngles = new float[3];

        // The inclination matrix is not needed, so null is passed. The boolean result is not
        // checked, so a failed computation still goes on to getOrientation.
        SensorManager.getRotationMatrix(rotationMatrix, null, accelerometerValues, magneticValues);
        SensorManager.getOrientation(rotationMatrix, orientationAngles);

        // 设备翻转（屏幕朝下）时通知退出
        if (oldTime == 0) {
            oldTime = System.currentTimeMillis();
        } else {
            if ((System.currentTimeMillis() - oldTime) > 150) {
                pitch = (float) Math.toDegrees(orientationAngles[1]);
                roll = (float) Math.toDegrees(orientationAngles[2]);
                // Roll must exceed 170° either way and pitch stay within 10°. For example, roll
                // −175° with pitch 3° triggers the callback, but roll 160° does not.
                if (Math.abs(roll) > 170f && Math.abs(pitch) < 10) {
                    LogUtil.d("退出应用");
                    if (onStrCallbackListener != null) {
                        onStrCallbackListener.setOnSuccStrCallbackListener("finish");
                    }
                }
            }
        }
    }
}
