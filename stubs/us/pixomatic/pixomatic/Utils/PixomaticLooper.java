package us.pixomatic.pixomatic.Utils;

/**
 * A thread that calls inLoop() again and again until it is interrupted: at once after toggle(),
 * otherwise every INTERVAL_MS, so work that had to wait is picked up on a later pass.
 */
public abstract class PixomaticLooper extends Thread {
    private static final long INTERVAL_MS = 50;
    private final Object lock = new Object();
    private boolean toggled;

    protected abstract void inLoop();

    public void toggle() {
        synchronized (lock) {
            toggled = true;
            lock.notifyAll();
        }
    }

    @Override
    public void run() {
        try {
            while (!isInterrupted()) {
                inLoop();
                synchronized (lock) {
                    if (!toggled) lock.wait(INTERVAL_MS);
                    toggled = false;
                }
            }
        } catch (InterruptedException e) {
            // Interrupted while waiting: the loop ends.
        }
    }
}
