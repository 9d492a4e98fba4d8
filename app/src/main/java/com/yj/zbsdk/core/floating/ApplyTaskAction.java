/*
 * A short CpaAction chain: onBegin goes to APPLY_TASK, and the request's result picks the next
 * step id. On success, the sign status is stored on the task and on the step adapter, and
 * APPLY_TASK_SUCCESS ends the flow with true. Every other id falls to default and ends it with
 * false.
 */
package com.yj.zbsdk.core.floating;

import static com.yj.zbsdk.core.floating.AsoStepID.*;

import com.yj.zbsdk.ApiConfig;
import com.yj.zbsdk.adapter.CPA_TaskStepAdapter;
import com.yj.zbsdk.core.net.HttpClient;
import com.yj.zbsdk.core.utils.ResponseUtil;

/** Applies for the task on the server (the user's sign-up); a refusal, e.g. of an expired task, ends the flow. */
public class ApplyTaskAction extends CpaAction {
    @Override
    protected void onBegin() {
        go(APPLY_TASK);
    }

    @Override
    protected void onStep(int id) {
        switch (id) {
            case APPLY_TASK:
                request(HttpClient.request(ApiConfig.cpaApplyUrl()), (ok, body) -> {
                    if (ok) {
                        // Reads data from the body, then sign_status inside data.
                        task().sign_status = ResponseUtil.getString(ResponseUtil.getString(body, "data"), "sign_status");
                        // The adapter's copy is updated as well, so the task and the adapter hold
                        // the same value.
                        CPA_TaskStepAdapter.Companion.setSignStatus(task().sign_status);
                    }
                    // A refused apply reuses PUSH_TASK_STATE_FAILURE, which reaches default and
                    // ends the flow with false.
                    go(ok ? APPLY_TASK_SUCCESS : PUSH_TASK_STATE_FAILURE);
                });
                break;
            case APPLY_TASK_SUCCESS:
                end(true);
                break;
            default:
                end(false);
        }
    }
}
