/*
 * Delayed action that ShakeDetectedListener posts 200 ms after a shake. It starts vibration on the
 * listener's activity.
 */
package unnamed;

final class ShakeVibratoRunnable implements Runnable {

	final ShakeDetectedListener listener;
	ShakeVibratoRunnable(ShakeDetectedListener listener){
		this.listener = listener;
	}
	
	@Override
	public void run() {
		listener.activity.startVibrato();
	}
}
