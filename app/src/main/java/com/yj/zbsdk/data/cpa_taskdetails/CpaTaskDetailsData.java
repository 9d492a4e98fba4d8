package com.yj.zbsdk.data.cpa_taskdetails;

import java.util.ArrayList;
import java.util.List;

/** A CPA task as the server gives it: the app to get from the app store and play, its steps and answer options. */
public class CpaTaskDetailsData {
    public String id = "";
    public String title = "";
    /** "3": the answer may be chosen once signed up, without playing. */
    public String download_type = "";
    /** "1": not signed up, "2": signed up. */
    public String sign_status = "";
    public String app_package_name = "";
    public String store_package_name = "";
    public TaskInfo task_info = new TaskInfo();
    public List<TaskSteps> steps = new ArrayList<>();
    public List<CpaAnswerOption> answers = new ArrayList<>();

    public static class TaskInfo {
        /** Seconds to play the app. */
        public int play_time;
        /** Pictures to hand in. */
        public int capture_num;
    }
}
