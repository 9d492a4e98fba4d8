/*
 * RecyclerView adapter that lists a task's answer options as lettered rows, colours the selected
 * ones and passes taps to a registered listener. A tap only reaches the listener when the step
 * adapter's shared signStatus is "2", and either the current task's download_type is "3" or a
 * per-task finished flag is stored. It reads that state from CPA_TaskStepAdapter's companion, from
 * CPA_TaskDetailsActivity.taskDetail and from PreferenceStore. The adapter never changes isSelect
 * itself: the listener must update the options and refresh the adapter so the highlight moves.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.cpa_taskdetails.CpaAnswerOption
import com.yj.zbsdk.module.cpa.CPA_TaskDetailsActivity
import com.yj.zbsdk.core.AppNavigator
import com.yj.zbsdk.core.utils.prefs.PreferenceStore

class CPA_TaskChooseAnswerAdapter(var context: Context,
                                  var datas: MutableList<CpaAnswerOption>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Stays null until setListener is called; while null, taps that pass every check still do
     * nothing.
     */
    private var listener: OnAnswerSelectedListener? = null

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * 列表条目点击事件监听回调
     */
    interface OnAnswerSelectedListener {
        /**
         * T is chosen at each call; the click handler below passes the whole datas list, not the
         * tapped option.
         */
        fun <T> onAnswerSelected(item: T, position: Int)
    }

    fun getListener(): OnAnswerSelectedListener? {
        return listener
    }

    fun setListener(listener: OnAnswerSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as MyViewHolder, position)
    }

    override fun getItemCount(): Int = datas.size

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        var itemView = LayoutInflater.from(context).inflate(R.layout.cpa_item_task_choose_answer, parent, false)
        return MyViewHolder(itemView)
    }

    /**
     * Binds one option row. Letters A, B, C ... come from the row index, so the order of datas fixes
     * which letter an option shows.
     */
    fun bindItem(holder: MyViewHolder, position: Int) {
        val ll = holder.itemView.findViewById<LinearLayout>(R.id.ll)
        val tvContent = holder.itemView.findViewById<TextView>(R.id.tv_content)

        // Positions 0 to 3 are spelled out; later rows add the position to 'A' as a Char, so
        // position 4 gives "E. " and position 5 gives "F. ".
        when (position) {
            0 -> tvContent.text = "A. " + datas.get(position).answer
            1 -> tvContent.text = "B. " + datas.get(position).answer
            2 -> tvContent.text = "C. " + datas.get(position).answer
            3 -> tvContent.text = "D. " + datas.get(position).answer
            else -> tvContent.text = "${'A' + position}. " + datas.get(position).answer
        }

        // Rows are recycled, so both branches set background and text colour; if either branch
        // skipped one, a reused row would keep the previous row's style.
        if (datas.get(position).isSelect) {
            ll.setBackgroundResource(R.drawable.zb_bg_5dp_blue)
            tvContent.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            ll.setBackgroundResource(R.drawable.cpa_bg_5dp_gray)
            tvContent.setTextColor(Color.parseColor("#080C0D"))
        }
        // Clicks are ignored unless CPA_TaskStepAdapter.signStatus is "2". Download type
        // "3" allows choosing at once; other types need the stored per-task finished flag, which
        // defaults to false.
        holder.itemView.setOnClickListener {
            if (CPA_TaskStepAdapter.signStatus == "2") {
                if (CPA_TaskDetailsActivity.taskDetail.download_type.equals("3")) {
                    // The listener gets the full list plus the index and must look up the tapped
                    // option itself.
                    listener?.onAnswerSelected(datas, position);
                } else {
                    // The key is the fixed prefix plus the task id, so each task has its own flag.
                    val isAllFinished = PreferenceStore.getInstance().get("cpa_key_task_is_end" + CPA_TaskDetailsActivity.taskDetail.id, false)
                    if (isAllFinished) {
                        listener?.onAnswerSelected(datas, position);
                    } else {
                        Toast.makeText(AppNavigator.getCurrentContext(), "请先完成任务！", Toast.LENGTH_SHORT).show()
                    }
                }
            }


        }
    }

    fun replaceData(datas: MutableList<CpaAnswerOption>) {
        // datas must be a different list from this.datas. clear() runs first, so passing this.datas
        // itself would leave it empty.
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }


    /**
     * notifyDataSetChanged rebinds every row, so the letters and click handlers are recomputed
     * from positions after the new items are added.
     */
    fun appendData(datas: MutableList<CpaAnswerOption>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }


}
