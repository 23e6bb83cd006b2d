/*
 * Detects shakes from the accelerometer and reports them to an OnShakeListener. The constructor
 * calls start, which registers this object for accelerometer events at game rate; stop unregisters
 * it. Each accepted event is compared with the previous sample, and onShake fires when the change
 * per unit time reaches a fixed threshold.
 */
package com.zallenor.app.widget;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 手机横向摇动、上下摇动、整体摇动检测
 */

public class ShakeListener implements SensorEventListener {
	private SensorManager sensorManager;
	private Sensor sensor;
	private long lastShakeTime;
	private float lastX;
	private float lastY;
	private float lastZ;
	private Context mContext = null;
	private OnShakeListener onShakeListener = null;

	public ShakeListener(Context c) {
		mContext = c;
		start();

	}

	public void start() {
		sensorManager = (SensorManager) mContext
				.getSystemService(Context.SENSOR_SERVICE);
		if (sensorManager != null)
			sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);

		if (sensor != null)
			sensorManager.registerListener(this, sensor,
					SensorManager.SENSOR_DELAY_GAME);

	}

	public void stop() {
		sensorManager.unregisterListener(this);
	}

	public void setOnShakeListener(OnShakeListener listener) {
		onShakeListener = listener;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int i) {
	}

	@Override
	public void onSensorChanged(SensorEvent e) {
		int UPTATE_INTERVAL_TIME = 70;
		long currentTime = System.currentTimeMillis();
		long timeInterval = currentTime - lastShakeTime;
		// Events within 70 ms of the last processed one are dropped; lastShakeTime starts at 0, so
		// the first event always passes.
		if (timeInterval < UPTATE_INTERVAL_TIME)
			return;
		lastShakeTime = currentTime;

		float x = e.values[0];
		float y = e.values[1];
		float z = e.values[2];

		float deltaX = x - lastX;
		float deltaY = y - lastY;
		float deltaZ = z - lastZ;

		lastX = x;
		lastY = y;
		lastZ = z;
		// Size of the change divided by the elapsed ms, times 10000: a change of 21 over 70 ms
		// gives 21 / 70 * 10000 = 3000, which is enough to fire.
		double speed = Math.sqrt(deltaX * deltaX + deltaY * deltaY + deltaZ
				* deltaZ)
				/ timeInterval * 10000;
		int SPEED_SHRESHOLD = 3000;
		if (speed >= SPEED_SHRESHOLD) {
			onShakeListener.onShake();
		}
	}

	/**
	 * 手机横向摇动、上下摇动、整体摇动回调接口
	 */
	public interface OnShakeListener {
		public void onShake();
	}

}
