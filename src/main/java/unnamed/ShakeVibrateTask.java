/*
 * Delayed task posted by TabShakeOnShakeListener that starts the activity's vibration once the 200
 * ms delay has passed.
 */
package unnamed;

final class ShakeVibrateTask implements Runnable {
    final TabShakeOnShakeListener listener;

    ShakeVibrateTask(TabShakeOnShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.startVibrato(); // 开始 震动
    }
}
