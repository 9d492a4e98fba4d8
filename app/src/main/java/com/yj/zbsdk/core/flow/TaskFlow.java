/*
 * Runs a list of FlowActions on the main thread. Every delayed or cross-thread callback goes
 * through post and proceed, tagged with the run number it was scheduled under; restart and release
 * move run on, so callbacks from an older run are dropped. While paused, the next callback is
 * parked in held, and resume runs it. After each action completes, the flow stops, posts the next
 * action, or marks itself finished.
 */
package com.yj.zbsdk.core.flow;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs its actions one after the other on the main thread, from the moment its listener is set. An action
 * that ends unsuccessfully stops the flow; restart runs it again from the first action.
 */
public class TaskFlow {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Object id;
    private final Object data;
    private final List<FlowAction> actions;
    private FlowListener listener = new FlowListener();
    /**
     * Package-visible so that FlowAction can copy it when it begins and tag its own callbacks with
     * it.
     */
    int run;
    private int index;
    private boolean paused, stopped, finished;
    /**
     * Holds only one callback: a second one arriving while paused replaces the first.
     */
    private Runnable held;

    public static final class Builder {
        private final Object id;
        private final Object data;
        private final List<FlowAction> actions = new ArrayList<>();

        Builder(Object id, Object data) {
            this.id = id;
            this.data = data;
        }

        public Builder addAction(FlowAction action) {
            actions.add(action);
            return this;
        }

        public TaskFlow build() {
            TaskFlow flow = new TaskFlow(id, data, actions);
            // Registers the flow under its id, replacing any flow built earlier with the same id;
            // release does not unregister it.
            FlowManager.FLOWS.put(id, flow);
            return flow;
        }
    }

    private TaskFlow(Object id, Object data, List<FlowAction> actions) {
        this.id = id;
        this.data = data;
        this.actions = actions;
    }

    /** Sets the listener and starts the flow. */
    public TaskFlow setListener(FlowListener listener) {
        this.listener = listener;
        // Every call starts a fresh run from the first action.
        restart();
        return this;
    }

    public Object getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    public boolean isFinished() {
        return finished;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
        Runnable r = held;
        held = null;
        // held is cleared before the callback runs, so a callback that pauses the flow again can
        // park a new one.
        if (r != null) r.run();
    }

    public void stop() {
        if (stopped || finished) return;
        stopped = true;
        held = null;
        // Reports onActionStop for the current action. stopped then blocks every callback until a
        // restart.
        listener.onActionStop(this, actions.get(index), index, actions.size(), isLast(index));
    }

    public void restart() {
        int current = ++run;
        index = 0;
        paused = stopped = finished = false;
        held = null;
        // The first action is posted rather than started directly, so it starts on the main thread
        // and under the new run.
        post(current, 0, () -> begin(0));
    }

    public void release() {
        stop();
        // Unlike stop, this also moves run on and swaps in an empty listener, so any listener call
        // that still gets through reaches nothing.
        run++;
        listener = new FlowListener();
    }

    private void begin(int i) {
        index = i;
        listener.onActionStart(this, actions.get(i), i, actions.size(), isLast(i));
        actions.get(i).begin(this);
    }

    void post(int run, long delay, Runnable r) {
        MAIN.postDelayed(() -> proceed(run, r), delay);
    }

    void proceed(int run, Runnable r) {
        // Drops callbacks from an older run and everything after a stop.
        if (run != this.run || stopped) return;
        if (paused) held = r;
        else r.run();
    }

    void stepStarted(FlowAction action, FlowStep step) {
        listener.onStepStart(this, action, step, index, actions.size(), isLast(index));
    }

    void stepFinished(FlowAction action, FlowStep step) {
        listener.onStepFinish(this, action, step, index, actions.size(), isLast(index));
    }

    void progress(FlowAction action, float progress, float max) {
        listener.onActionProgress(this, action, index, actions.size(), progress, max, isLast(index));
    }

    void completed(FlowAction action, boolean success) {
        int count = actions.size();
        listener.onActionComplete(this, action, index, count, success, false);
        if (!success) {
            // A failed action stops the flow without an onActionStop call.
            stopped = true;
        } else if (index + 1 < count) {
            int next = index + 1;
            // next is copied into a final local so the lambda can capture it.
            post(run, 0, () -> begin(next));
        } else {
            finished = true;
            // This second call, with index equal to count, marks the end of the whole flow.
            listener.onActionComplete(this, action, count, count, true, false);
        }
    }

    private boolean isLast(int i) {
        // Example: with three actions, only index 2 is last.
        return i == actions.size() - 1;
    }
}
