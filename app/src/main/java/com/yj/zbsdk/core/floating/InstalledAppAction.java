package com.yj.zbsdk.core.floating;

import static com.yj.zbsdk.core.floating.AsoStepID.*;

import android.os.SystemClock;

/**
 * Plays the task's app once it is installed (until then the next action gets it installed): opens it, pushes
 * that it runs, then counts the seconds it stays in front up to task_info.play_time. Leaving it early ends the
 * flow at COUNT_APP_RUNNING_TIME1; the seconds counted stay for the flow's next run.
 */
public class InstalledAppAction extends CpaAction {
    /** Milliseconds played; counted: when they were last added up. */
    private long elapsed, counted;

    @Override
    protected void onBegin() {
        go(CHECK_TARGET_APP_RUNNING_CONDITION);
    }

    @Override
    protected void onStep(int id) {
        String app = task().app_package_name;
        switch (id) {
            case CHECK_TARGET_APP_RUNNING_CONDITION:
                if (!installed(app)) {
                    end(true);
                    break;
                }
                if (!inFront(app)) launch(app);
                waitUntil(() -> inFront(app), () -> go(TARGET_APP_IS_RUNNING));
                break;
            case TARGET_APP_IS_RUNNING:
                go(START_PUSH_APP_RUNNING_STEP);
                break;
            case START_PUSH_APP_RUNNING_STEP:
                push("app_running", PUSH_APP_RUNNING_STEP_SUCCESS, PUSH_TASK_STATE_FAILURE);
                break;
            case PUSH_APP_RUNNING_STEP_SUCCESS:
                go(COUNT_APP_RUNNING_TIME);
                break;
            case COUNT_APP_RUNNING_TIME:
                counted = SystemClock.elapsedRealtime();
                count();
                break;
            case APP_RUNNING_COMPLETE:
                end(true);
                break;
            default:
                end(false);
        }
    }

    private void count() {
        long now = SystemClock.elapsedRealtime();
        elapsed += now - counted;
        counted = now;
        int playTime = task().task_info.play_time;
        if (!inFront(task().app_package_name)) {
            go(COUNT_APP_RUNNING_TIME1);
            return;
        }
        progress(Math.min(elapsed / 1000, playTime), playTime);
        if (elapsed >= playTime * 1000L) go(APP_RUNNING_COMPLETE);
        else later(1000 - elapsed % 1000, this::count);
    }
}
