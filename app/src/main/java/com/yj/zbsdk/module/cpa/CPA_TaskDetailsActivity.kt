/*
 * Shows a CPA task and drives it. onCreate wires two lists, then posts for the detail; the reply
 * fills the lists, sets the title and only then attaches the apply listener. Before the task has
 * ended, apply starts the floating-window flow; afterwards it posts the selected answer index and
 * toasts the server's message. Both requests go through post, which adds the intent's id and the
 * user's token. post hands a reply to done only when its code is 200 and otherwise toasts its msg.
 */
package com.yj.zbsdk.module.cpa

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.yj.zbsdk.ApiConfig
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.CPA_TaskChooseAnswerAdapter
import com.yj.zbsdk.adapter.CPA_TaskStepAdapter
import com.yj.zbsdk.core.base.BaseActivity
import com.yj.zbsdk.core.floating.CpaFloatingWindow
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.net.HttpClient
import com.yj.zbsdk.core.net.simple.JsonCallback
import com.yj.zbsdk.core.net.simple.Response
import com.yj.zbsdk.core.utils.JsonUtil
import com.yj.zbsdk.core.utils.ResponseUtil
import com.yj.zbsdk.core.utils.ToastUtil
import com.yj.zbsdk.core.utils.prefs.PreferenceStore
import com.yj.zbsdk.data.cpa_taskdetails.CpaTaskDetailsData

import kotlinx.android.synthetic.main.cpa_activity_task_details.*

import org.json.JSONObject

/**
 * The CPA task of the intent's "id": its steps and answer options. The apply button runs the task flow
 * (CpaFloatingWindow); once the task has ended it submits the chosen answer.
 */
class CPA_TaskDetailsActivity : BaseActivity() {
    companion object {
        /**
         * Set only from the detail reply and kept in the companion, so it outlives this instance;
         * the apply listener is attached after it, so apply and isTaskEnded never read it unset.
         */
        lateinit var taskDetail: CpaTaskDetailsData
    }

    private val floatingWindow = CpaFloatingWindow()
    private val stepAdapter = CPA_TaskStepAdapter(this, mutableListOf())
    private val answerAdapter = CPA_TaskChooseAnswerAdapter(this, mutableListOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cpa_activity_task_details)
        rv_steps.layoutManager = LinearLayoutManager(this)
        rv_steps.adapter = stepAdapter
        rv_answers.layoutManager = LinearLayoutManager(this)
        rv_answers.adapter = answerAdapter
        answerAdapter.setListener(object : CPA_TaskChooseAnswerAdapter.OnAnswerSelectedListener {
            override fun <T> onAnswerSelected(item: T, position: Int) {
                // Marks only the tapped option as selected, so at most one answer is chosen, then
                // redraws all rows.
                answerAdapter.datas.forEachIndexed { i, option -> option.isSelect = i == position }
                answerAdapter.notifyDataSetChanged()
            }
        })
        post(ApiConfig.cpaTaskDetailUrl(), null) { reply ->
            taskDetail = JsonUtil.parseObject(reply.optJSONObject("data"), CpaTaskDetailsData::class.java)
            title = taskDetail.title
            // The step adapter reads the sign status from a static field, which is set before the
            // steps are handed over.
            CPA_TaskStepAdapter.signStatus = taskDetail.sign_status
            stepAdapter.replaceData(taskDetail.steps)
            answerAdapter.replaceData(taskDetail.answers)
            btnApply.setOnClickListener { apply() }
            // An ended task shows the submit label in the button's tip text right away.
            if (isTaskEnded()) tvNormalTips.text = "立即提交"
        }
    }

    /** The task flow ended here, or on an earlier visit (the end flag CpaFloatingWindow stores per task). */
    private fun isTaskEnded() =
        floatingWindow.isTaskEnded || PreferenceStore.getInstance().get("cpa_key_task_is_end" + taskDetail.id, false)

    private fun apply() {
        if (isTaskEnded()) {
            // The first selected option's index, or null when none is selected; e.g. options A, B
            // and C with B picked sends 1.
            val answer = answerAdapter.datas.indexOfFirst { it.isSelect }.takeIf { it >= 0 }
            post(ApiConfig.cpaSubmitUrl(), answer) { reply -> ToastUtil.getInstance().show(reply.optString("msg")) }
        } else {
            // The window is released before each show, so a repeated tap starts from a released
            // window.
            floatingWindow.release()
            floatingWindow.show(this, taskDetail)
        }
    }

    /** Posts the task's id (and the answer) as the signed-in user; a refusal's message is shown. */
    private fun post(url: String, answer: Int?, done: (JSONObject) -> Unit) {
        HttpClient.request(url).addParam("id", intent.getStringExtra("id")).addParam("answer", answer)
            .addHeader("authorization", ConfigManager.getInstance().token)
            .perform(object : JsonCallback<String>() {
                override fun onSuccess(response: Response<String, String>) {
                    val reply = JSONObject(response.data)
                    if (ResponseUtil.isSuccess(response)) done(reply) else ToastUtil.getInstance().show(reply.optString("msg"))
                }
            })
    }

    override fun onDestroy() {
        floatingWindow.release()
        super.onDestroy()
    }
}
