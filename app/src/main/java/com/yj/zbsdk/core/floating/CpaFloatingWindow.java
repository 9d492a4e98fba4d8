/*
 * Runs one app-trial task and mirrors its progress on screen. show builds a five-action TaskFlow
 * through FlowManager, binds views from the hosting activity, and attaches a floating overlay. The
 * flow listener carries state from the flow into the UI: action progress drives the store download
 * bar or the remaining-minutes text, step starts open permission or expiry dialogs, and step
 * finishes update button text or offer a restart dialog. When the final action completes, a toast
 * sends the user back and a per-task end flag is written to PreferenceStore, which restartTask
 * clears before restarting the flow. show must run first, since every other method reads the task,
 * activity or views it sets.
 */
package com.yj.zbsdk.core.floating;

import android.app.Activity;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.yj.zbsdk.R;
import com.yj.zbsdk.core.AppNavigator;
import com.yj.zbsdk.core.app.MainHandler;
import com.yj.zbsdk.core.base.BaseActivity;
import com.yj.zbsdk.core.floating.action.AsoActionStep;
import com.yj.zbsdk.core.flow.FlowAction;
import com.yj.zbsdk.core.flow.FlowListener;
import com.yj.zbsdk.core.flow.FlowManager;
import com.yj.zbsdk.core.flow.FlowStep;
import com.yj.zbsdk.core.flow.TaskFlow;
import com.yj.zbsdk.core.utils.ScreenUtils;
import com.yj.zbsdk.core.utils.prefs.PreferenceStore;
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData;
import com.yj.zbsdk.dialog.CpaInstallTipsDialog;
import com.yj.zbsdk.dialog.CpaTimeEnoughTipsDialog;
import com.yj.zbsdk.dialog.NoticeDialog;
import com.yj.zbsdk.host.HostAppInfo;
import com.yj.zbsdk.view.CustomProgressBar;

public class CpaFloatingWindow {
    /**
     * Set in show and cleared by release; the dialogs, the view lookups and the overlay inflation
     * all use it.
     */
    private Activity activity;
    private CpaTaskDetailsData taskDetails;
    /**
     * Built by startFlow and used by restartTask and release; callbacks from it drive every UI
     * change below.
     */
    private TaskFlow flow;
    /**
     * These views belong to the activity's own layout and are looked up in show; the listener
     * toggles their visibility and text as the flow moves.
     */
    private LinearLayout applyButton;
    private FrameLayout downProgressBox;
    private TextView downProgressText;
    private TextView detailText;
    private CustomProgressBar progressBar;
    private TextView normalTipsText;
    /**
     * Becomes true only in onActionComplete when index equals count; show and release reset it to
     * false, and isTaskEnded returns it.
     */
    private Boolean taskEnded = false;
    /**
     * Holds the index from the latest onActionStart callback.
     */
    private int currentStep;
    /**
     * Overlay created in show; release and dismissPopup destroy it and set it to null.
     */
    private FloatingWindow popupWindow;
    /**
     * Remaining play time in whole minutes, first rounded from play_time in show and then replaced
     * on each RUN_APP progress callback; the time-enough dialog displays it.
     */
    private int playMinutes = 0;
    private SparseArray<String> stepMessages = new SparseArray<>();
    /**
     * Overlay content inflated in show; detailText is found inside it rather than in the activity.
     */
    View floatView;
    int reserved = 0;

    /**
     * Called from show after taskDetails is assigned, because several entries format
     * taskDetails.app_package_name and would fail on a null taskDetails. Keys are AsoStepID
     * values; a later put with the same id replaces the earlier text.
     */
    private void initStepMessages() {
        stepMessages.put(AsoStepID.ERROR, "");
        stepMessages.put(AsoStepID.REQUEST_USAGE, "正在申请应用查看使用情况权限");
        stepMessages.put(AsoStepID.REQUEST_USAGE_SUCCESS, "申请应用查看使用情况权限成功");
        stepMessages.put(AsoStepID.REQUEST_FLOATING, "正在申请悬浮窗权限");
        stepMessages.put(AsoStepID.REQUEST_FLOATING_SUCCESS, "申请悬浮窗权限成功");
        stepMessages.put(AsoStepID.REQUEST_EXTERNAL_STORAGE, "正在申请读写外存储权限");
        stepMessages.put(AsoStepID.REQUEST_EXTERNAL_STORAGE_SUCCESS, "申请读写外存储权限成功");
        stepMessages.put(AsoStepID.APPLY_TASK, "任务申请中......");
        stepMessages.put(AsoStepID.APPLY_TASK_SUCCESS, "申请任务成功");
        stepMessages.put(AsoStepID.PUSH_TASK_STATE_FAILURE, "");
        // The package name is formatted in when the map is filled, so these texts stay tied to the
        // taskDetails passed to show.
        stepMessages.put(AsoStepID.CHECK_TARGET_APP_RUNNING_CONDITION, String.format("正在检查%s的运行状况", taskDetails.app_package_name));
        stepMessages.put(AsoStepID.TARGET_APP_IS_RUNNING, String.format("%s已经打开", taskDetails.app_package_name));
        stepMessages.put(AsoStepID.START_PUSH_APP_RUNNING_STEP, "");
        stepMessages.put(AsoStepID.PUSH_APP_RUNNING_STEP_SUCCESS, "");
        stepMessages.put(AsoStepID.COUNT_APP_RUNNING_TIME, "%s");
        stepMessages.put(AsoStepID.APP_RUNNING_COMPLETE, "运行任务已完成");
        stepMessages.put(AsoStepID.CHECK_APP_STORE_INSTALL_CONDITION, "正在检查应用商城是否安装");
        stepMessages.put(AsoStepID.DOWNLOAD_APP_STORE, "开始下载应用商城");
        stepMessages.put(AsoStepID.DOWNLOAD_APP_STORE_SUCCESS, "应用商城下载成功");
        stepMessages.put(AsoStepID.START_INSTALL_APP_STORE, "正在安装应用商城");
        stepMessages.put(AsoStepID.INSTALL_APP_STORE_SUCCESS, "已经安装应用商城");
        stepMessages.put(AsoStepID.CHECK_APP_STORE_RUNNING_CONDITION, "正在检查应用商城的运行状况");
        stepMessages.put(AsoStepID.LAUNCH_APP_STORE, "正在打开应用商城");
        stepMessages.put(AsoStepID.APP_STORE_RUNNING, "已经进入应用商城");
        stepMessages.put(AsoStepID.START_PUSH_APP_STORE_RUNNING, "");
        stepMessages.put(AsoStepID.PUSH_APP_STORE_RUNNING_SUCCESS, "");
        stepMessages.put(AsoStepID.CHECK_TARGET_APP_INSTALL_CONDITION, "");
        stepMessages.put(AsoStepID.TARGET_APP_INSTALLED, String.format("%s已安装成功", taskDetails.app_package_name));
        stepMessages.put(AsoStepID.START_PUSH_TARGET_APP_DOWNLOAD_STEP, "");
        stepMessages.put(AsoStepID.PUSH_TARGET_APP_DOWNLOAD_STEP_SUCCESS, "");
        stepMessages.put(AsoStepID.START_PUSH_TARGET_APP_INSTALLED, "");
        stepMessages.put(AsoStepID.PUSH_TARGET_APP_INSTALLED_SUCCESS, "");
        stepMessages.put(AsoStepID.UNINSTALL_TARGET_APP, "正在卸载已经存在的任务软件");
        stepMessages.put(AsoStepID.UNINSTALL_TARGET_APP_SUCCESS, "卸载完成, 点击继续");
        stepMessages.put(AsoStepID.ENABLE_UPLOAD_CAPTURE, "正在准备截图上传");
        stepMessages.put(AsoStepID.DISABLE_UPLOAD_CAPTURE, "截图数量不足");
        stepMessages.put(AsoStepID.COMPRESS_CAPTURE, "");
        stepMessages.put(AsoStepID.COMPRESS_CAPTURE_SUCCESS, "");
        stepMessages.put(AsoStepID.COMPRESS_CAPTURE_FAILURE, "截图压缩失败，请检查图片");
        stepMessages.put(AsoStepID.START_PUSH_CAPTURE_STEP, "");
        stepMessages.put(AsoStepID.PUSH_CAPTURE_STEP_SUCCESS, "");
        stepMessages.put(AsoStepID.PUSH_CAPTURE_STEP_FAILURE, "");
        stepMessages.put(AsoStepID.UPLOAD_CAPTURE_SUCCESS, "%s");
        stepMessages.put(AsoStepID.UPLOAD_CAPTURE_FAILURE, "%s");
        stepMessages.put(AsoStepID.START_PUSH_COMPLETE, "");
        stepMessages.put(AsoStepID.PUSH_COMPLETE_SUCCESS, "");
        stepMessages.put(AsoStepID.PUSH_COMPLETE_FAILURE, "更新任务状态失败,任务停止");
        stepMessages.put(AsoStepID.DIRECT_TO_COMPLETE_TASK_WITHOUT_CAPTURE, "");
    }

    /**
     * Order matters: taskDetails is assigned before initStepMessages reads it, and the views and
     * overlay the listener touches are assigned after startFlow, so the listener relies on them
     * being set before its first callback.
     */
    public void show(Activity activity, CpaTaskDetailsData taskDetails) {
        this.activity = activity;
        this.taskDetails = taskDetails;
        initStepMessages();
        taskEnded = false;
        startFlow();
        // These lookups need the activity to have inflated a layout with these ids; any missing id
        // leaves the field null and the listener's calls on it fail.
        applyButton = activity.findViewById(R.id.btnApply);
        normalTipsText = activity.findViewById(R.id.tvNormalTips);
        downProgressBox = activity.findViewById(R.id.boxDownProgress);
        downProgressText = activity.findViewById(R.id.tvDownProgress);
        progressBar = activity.findViewById(R.id.progress);

        // play time is given in seconds; round up to whole minutes
        if (taskDetails.task_info.play_time % 60 == 0) {
            this.playMinutes = taskDetails.task_info.play_time / 60;
        } else {
            this.playMinutes = taskDetails.task_info.play_time / 60 + 1;
        }

        // The overlay sits at x 0 and y three elevenths of the screen height from the top-left; a
        // 2200 px tall screen gives 2200 * 3 / 11 = 600 px.
        popupWindow = FloatingWindow.create(0, ScreenUtils.getScreenHeight() * 3 / 11, Gravity.LEFT | Gravity.TOP);
        floatView = LayoutInflater.from(activity).inflate(R.layout.zb_cpa_layout_floating_window, null, false);
        // The activity is cast to BaseActivity, so passing any other Activity throws
        // ClassCastException here.
        popupWindow.attach((BaseActivity) activity, floatView);
        detailText = floatView.findViewById(R.id.tv_detail);
    }

    /**
     * Tears down in a fixed order: UI references and the overlay first, then the flow is removed
     * from FlowManager by id, stopped if still unfinished, and released.
     */
    public void release() {
        activity = null;
        taskEnded = false;
        applyButton = null;
        downProgressBox = null;
        floatView = null;
        if (popupWindow != null) {
            popupWindow.destroy();
            popupWindow = null;
        }
        // Nothing more to undo when show never built a flow.
        if (flow == null) return;
        FlowManager.remove(flow.getId());
        if (!flow.isFinished()) {
            flow.stop();
        }
        flow.release();
    }

    /**
     * Unlike release, only the overlay is destroyed; the flow and the activity views stay bound.
     */
    public void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.destroy();
            popupWindow = null;
        }
    }

    /**
     * Actions run in the order added: permissions, task application, installed-app,
     * uninstalled-app and capture; the flow is keyed by taskDetails.id so release can remove it
     * from FlowManager.
     */
    private void startFlow() {
        if (taskDetails == null) return;
        flow = FlowManager.create(taskDetails.id, taskDetails)
                .addAction(new PermissionAction())
                .addAction(new ApplyTaskAction())
                .addAction(new InstalledAppAction())
                .addAction(new UninstalledAppAction())
                .addAction(new CaptureTaskAction())
                .build()
                .setListener(new FlowListener() {
                    @Override
                    public void onActionStart(TaskFlow flow, FlowAction action, int index, int count, boolean isLast) {
                        super.onActionStart(flow, action, index, count, isLast);
                        currentStep = index;
                    }

                    @Override
                    public void onActionProgress(TaskFlow flow, FlowAction action, int index, int count, float progress, float max, boolean isLast) {
                        super.onActionProgress(flow, action, index, count, progress, max, isLast);
                        // Progress during the STORE_CHECK action is treated as a download
                        // percentage: the bar and box show while the apply button hides, and only
                        // when the truncated value reaches exactly 100 does the bar hide and the
                        // text switch to continue; 99.9 truncates to 99 and keeps the bar.
                        if (index == AsoActionStep.STORE_CHECK.step) {
                            progressBar.setVisibility(View.VISIBLE);
                            progressBar.setProgress((int) progress);
                            downProgressBox.setVisibility(View.VISIBLE);
                            applyButton.setVisibility(View.GONE);
                            // The box stays disabled during the download; onStepFinish re-enables
                            // it after the next finished step.
                            downProgressBox.setEnabled(false);
                            if ((int) progress == 100) {
                                progressBar.setVisibility(View.GONE);
                                downProgressText.setText("继续任务");
                            }
                        } else if (index == AsoActionStep.RUN_APP.step) {
                            // max - progress is the remaining run time in seconds. For example,
                            // max 300 and progress 130 leave 170 s, which the rounding below turns
                            // into 2 + 1 = 3 minutes.
                            detailText.setText(String.valueOf(max - progress));
                            // Every RUN_APP progress tick shows the overlay again, so hiding it
                            // elsewhere lasts only until the next tick.
                            popupWindow.show();
                            downProgressBox.setVisibility(View.VISIBLE);
                            applyButton.setVisibility(View.GONE);
                            int runTime = (int) (max - progress);

                            // remaining seconds rounded up to whole minutes
                            int minutes = 0;
                            if (runTime % 60 == 0) {
                                minutes = runTime / 60;
                            } else {
                                minutes = runTime / 60 + 1;
                            }

                            downProgressText.setText(String.format("继续试玩%s分钟", minutes));
                            // Kept so the time-enough dialog in onStepFinish shows the latest
                            // remaining minutes rather than the full play time.
                            playMinutes = minutes;
                        }
                    }

                    @Override
                    public void onStepStart(TaskFlow flow, FlowAction action, FlowStep task, int index, int count, boolean isLast) {
                        // Dispatches on the step id; steps not listed here do nothing when they
                        // start.
                        if (task.getId() == AsoStepID.START_INSTALL_APP_STORE) {
                            // The text change is posted through MainHandler rather than set
                            // directly inside the callback.
                            MainHandler.with(this).post(() -> showContinueText());
                        } else if (task.getId() == AsoStepID.REQUEST_USAGE) {
                            // showActionDialog pauses the flow, so the permission steps wait until
                            // the user taps the button.
                            showActionDialog(flow, "您的手机没有开启使用情况访问权限\n请开启后再试", "现在去开启");
                        } else if (task.getId() == AsoStepID.REQUEST_FLOATING) {
                            showActionDialog(flow, "您的手机没有授予浮窗权限，\n开启后可提示每个步骤任务哦~", "现在去开启");
                        } else if (task.getId() == AsoStepID.PUSH_TASK_STATE_FAILURE || task.getId() == AsoStepID.PUSH_CAPTURE_STEP_FAILURE || task.getId() == AsoStepID.PUSH_COMPLETE_FAILURE) {
                            // Any of the three push failures opens the expiry dialog, whose every
                            // exit finishes the activity.
                            showTaskExpiredDialog();
                        } else if (task.getId() == AsoStepID.DISABLE_UPLOAD_CAPTURE) {
                            // Too few screenshots stops the flow outright instead of pausing it.
                            flow.stop();
                        }
                    }

                    private void showContinueText() {
                        downProgressText.setText("继续任务");
                    }

                    @Override
                    public void onStepFinish(TaskFlow flow, FlowAction action, FlowStep task, int index, int count, boolean isLast) {
                        // Steps that finished in ERROR skip every id branch but still fall through
                        // to re-enable the progress box.
                        if (task.getState() != FlowStep.State.ERROR) {
                            if (task.getId() == AsoStepID.INSTALL_APP_STORE_SUCCESS) {
                                progressBar.setVisibility(View.GONE);
                                int minutes;
                                int runTime = taskDetails.task_info.play_time;
                                // rounded up to whole minutes: 120 s gives 2 and 150 s gives 3
                                minutes = runTime % 60 == 0 ? runTime / 60 : runTime / 60 + 1;
                                downProgressText.setText("打开试玩" + minutes + "分钟");
                            } else if (task.getId() == AsoStepID.DOWNLOAD_APP_STORE) {
                                // The install tips dialog appears unless key_remind_cpa_dialog has
                                // been stored as false; an absent key defaults to true.
                                if (PreferenceStore.getInstance().get("key_remind_cpa_dialog", true)) {
                                    CpaInstallTipsDialog.with(activity).show();
                                }
                            } else if (task.getId() == AsoStepID.TARGET_APP_INSTALLED) {
                                Log.e("XXXXXXXXX", "install complete");
                            } else if (task.getId() == AsoStepID.COUNT_APP_RUNNING_TIME) {
                                // nothing to do while the running time is still being counted
                            } else if (task.getId() == AsoStepID.COUNT_APP_RUNNING_TIME1) {
                                // The dialog shows the last remaining-minutes value set by RUN_APP
                                // progress, or the rounded play time from show. Continuing
                                // restarts the whole task.
                                CpaTimeEnoughTipsDialog.with(activity)
                                        .setMinutes(String.valueOf(playMinutes))
                                        .setOnContinueListener(new CpaTimeEnoughTipsDialog.OnContinueListener() {
                                            @Override
                                            public void onContinue() {
                                                restartTask();
                                            }
                                        }).show();
                            }
                        }
                        downProgressBox.setEnabled(true);
                    }

                    @Override
                    public void onActionComplete(TaskFlow flow, FlowAction action, int index, int count, boolean isSuccess, boolean isCanceled) {
                        // Only the callback whose index equals count marks the task ended, hides
                        // the overlay and shows the return toast; other action completions change
                        // nothing here.
                        if (index == count) {
                            taskEnded = true;
                            popupWindow.hide();
                            showReturnToAppToast();
                        }
                    }

                    @Override
                    public void onActionStop(TaskFlow flow, FlowAction action, int index, int count, boolean isLast) {

                    }
                });
    }

    /**
     * Reflects only the in-memory flag; hasStoredTaskEnd reads the persisted one.
     */
    public Boolean isTaskEnded() {
        return taskEnded;
    }

    /**
     * Both paths leave the same state: progress box hidden, apply button shown with submit text,
     * and the end flag stored under the task id; only the toast differs, with the fallback
     * dropping the app name and colour.
     */
    private void showReturnToAppToast() {
        try {
            String text = "请返回" + HostAppInfo.getAppName() + "应用";
            SpannableStringBuilder spannableString = new SpannableStringBuilder(text);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#E4301E"));
            // highlight the host app name that follows the 3-character prefix
            spannableString.setSpan(foregroundColorSpan, 3, HostAppInfo.getAppName().length() + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Toast.makeText(AppNavigator.getCurrentContext(), spannableString, Toast.LENGTH_SHORT).show();

            downProgressBox.setVisibility(View.GONE);
            normalTipsText.setText("立即提交");
            applyButton.setVisibility(View.VISIBLE);
            // hasStoredTaskEnd reads this key, and clearTaskEndFlag resets it when the task
            // restarts.
            PreferenceStore.getInstance().put("cpa_key_task_is_end" + taskDetails.id, true);
        } catch (Exception e) {
            downProgressBox.setVisibility(View.GONE);
            normalTipsText.setText("立即提交");
            applyButton.setVisibility(View.VISIBLE);
            PreferenceStore.getInstance().put("cpa_key_task_is_end" + taskDetails.id, true);
            Toast.makeText(AppNavigator.getCurrentContext(), "请返回应用", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The close action and the button both finish the activity, so the task cannot continue from
     * this screen.
     */
    private void showTaskExpiredDialog() {
        NoticeDialog.with(activity)
                .setContent("任务已失效，请重新申请任务")
                .setOnCloseListener(new NoticeDialog.OnCloseListener() {
                    @Override
                    public void onClose() {
                        activity.finish();
                    }
                })
                .setButton("知道了", new NoticeDialog.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        activity.finish();
                    }
                }).show();
    }

    /**
     * The flow is paused before the dialog is posted; only the button resumes it, and closing the
     * dialog leaves the flow paused.
     */
    private void showActionDialog(TaskFlow flow, String title, String action) {
        flow.pause();
        MainHandler.with(this).post(new Runnable() {
            @Override
            public void run() {
                NoticeDialog.with(activity)
                        .setTitle("温馨提示")
                        .setContent(title)
                        .setButton(action, new NoticeDialog.OnButtonClickListener() {
                            @Override
                            public void onClick() {
                                flow.resume();
                            }
                        })
                        .setOnCloseListener(new NoticeDialog.OnCloseListener() {
                            @Override
                            public void onClose() {

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Does nothing until startFlow has built a flow; both flags are cleared before restarting so
     * the restarted flow does not start from a stored end or install state.
     */
    public void restartTask() {
        if (flow == null) return;
        clearTaskEndFlag();
        clearInstallFlag();
        flow.restart();
    }


    /**
     * Defaults to false when the key was never written; needs taskDetails from show to build the
     * key.
     */
    public boolean hasStoredTaskEnd() {
        return PreferenceStore.getInstance().get("cpa_key_task_is_end" + taskDetails.id, false);
    }

    public void clearTaskEndFlag() {
        PreferenceStore.getInstance().put("cpa_key_task_is_end" + taskDetails.id, false);
    }

    /**
     * The install key is global rather than per task, so clearing it affects every task that reads
     * it.
     */
    public void clearInstallFlag() {
        PreferenceStore.getInstance().put("cpa_key_is_install", false);
    }


    /**
     * Writes -1L under a key made of cpa_install_time_ followed by the package name; no timestamp
     * is taken.
     */
    public void saveInstallTime(String appPackageName) {
        PreferenceStore.getInstance().put("cpa_install_time_" + appPackageName, -1L);
    }
}
