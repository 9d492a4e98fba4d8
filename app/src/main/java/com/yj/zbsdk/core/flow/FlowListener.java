/*
 * Base listener with empty methods, so a caller overrides only the events it needs. TaskFlow calls
 * each one with the current action's index and the number of actions.
 */
package com.yj.zbsdk.core.flow;

/** What a task flow reports, on the main thread; the final completion comes with index == count. */
public class FlowListener {
    public void onActionStart(TaskFlow flow, FlowAction action, int index, int count, boolean isLast) {
    }

    public void onActionProgress(TaskFlow flow, FlowAction action, int index, int count, float progress, float max, boolean isLast) {
    }

    public void onStepStart(TaskFlow flow, FlowAction action, FlowStep task, int index, int count, boolean isLast) {
    }

    public void onStepFinish(TaskFlow flow, FlowAction action, FlowStep task, int index, int count, boolean isLast) {
    }

    /**
     * Called once for each finished action with its own index, and once more with index equal to
     * count after the last one succeeds; isCanceled is false in every call TaskFlow makes.
     */
    public void onActionComplete(TaskFlow flow, FlowAction action, int index, int count, boolean isSuccess, boolean isCanceled) {
    }

    public void onActionStop(TaskFlow flow, FlowAction action, int index, int count, boolean isLast) {
    }
}
