/*
 * Repeats on a main-looper handler: the constructor posts the first run after delay seconds, and
 * each run reposts itself before ticking.
 */
package com.yj.zbsdk.helper;

import android.os.Handler;
import android.os.Looper;

/** Ticks on the main thread every delay seconds (counter 1, 2, 3, ...) from its creation until cancelled. */
public class PollTask implements Runnable {
    public interface Listener {
        void onTick(int counter);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final long delayMillis;
    private final Listener listener;
    private int counter;

    public PollTask(int delay, Listener listener) {
        this.delayMillis = delay * 1000L;
        this.listener = listener;
        handler.postDelayed(this, delayMillis);
    }

    @Override
    public void run() {
        // Reposting before onTick lets a cancel from inside onTick remove the next run.
        handler.postDelayed(this, delayMillis);
        listener.onTick(++counter);
    }

    public void cancel(boolean mayInterruptIfRunning) {
        // Removes the pending run; onFinish is called on every cancel call.
        handler.removeCallbacks(this);
        listener.onFinish();
    }
}
