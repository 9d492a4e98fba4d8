package com.yj.zbsdk.core.flow;

import java.util.HashMap;
import java.util.Map;

/** The running task flows, by id. */
public final class FlowManager {
    static final Map<Object, TaskFlow> FLOWS = new HashMap<>();

    /** A builder of the flow with this id, handing data to its actions. */
    public static TaskFlow.Builder create(Object id, Object data) {
        return new TaskFlow.Builder(id, data);
    }

    public static void remove(Object id) {
        FLOWS.remove(id);
    }
}
