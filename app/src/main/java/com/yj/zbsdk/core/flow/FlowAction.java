package com.yj.zbsdk.core.flow;

/**
 * One action of a task flow: a chain of steps. go(id) finishes the current step and starts the next, whose
 * onStep runs once the listener has seen its start, unless the flow was paused (it runs on resume) or stopped.
 */
public abstract class FlowAction {
    private TaskFlow flow;
    private FlowStep current;
    private int run;

    /** Starts the first step. */
    protected abstract void onBegin();

    /** Does the work of step id; ends, now or later, with go, fail or end. */
    protected abstract void onStep(int id);

    final void begin(TaskFlow flow) {
        this.flow = flow;
        run = flow.run;
        current = null;
        onBegin();
    }

    protected final void go(int id) {
        finish(FlowStep.State.SUCCESS);
        current = new FlowStep(id);
        flow.stepStarted(this, current);
        flow.proceed(run, () -> onStep(id));
    }

    /** The current step failed: the action ends unsuccessfully. */
    protected final void fail() {
        finish(FlowStep.State.ERROR);
        flow.completed(this, false);
    }

    protected final void end(boolean success) {
        finish(FlowStep.State.SUCCESS);
        flow.completed(this, success);
    }

    protected final void progress(float progress, float max) {
        flow.progress(this, progress, max);
    }

    /** Runs r on the main thread after delay ms, while this run of the flow goes on (any thread may call it). */
    protected final void later(long delay, Runnable r) {
        flow.post(run, delay, r);
    }

    protected final TaskFlow flow() {
        return flow;
    }

    private void finish(FlowStep.State state) {
        if (current == null) return;
        current.state = state;
        flow.stepFinished(this, current);
        current = null;
    }
}
