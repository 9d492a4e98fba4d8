package com.yj.zbsdk.core.floating.action;

/** The CPA task flow's actions that report progress, with their index in the flow. */
public enum AsoActionStep {
    RUN_APP(2), STORE_CHECK(3);

    public final int step;

    AsoActionStep(int step) {
        this.step = step;
    }
}
