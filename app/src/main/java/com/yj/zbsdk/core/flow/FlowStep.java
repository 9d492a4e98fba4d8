package com.yj.zbsdk.core.flow;

/** One step of an action, by its id; ERROR when its work failed. */
public class FlowStep {
    public enum State { RUNNING, SUCCESS, ERROR }

    private final int id;
    State state = State.RUNNING;

    FlowStep(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public State getState() {
        return state;
    }
}
