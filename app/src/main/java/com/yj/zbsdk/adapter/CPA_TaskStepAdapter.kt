/*
 * RecyclerView adapter that draws a task's steps as a vertical timeline. getItemViewType picks the
 * row layout: a step with a non-empty link gets a link row with open and copy buttons, and any
 * other step gets a text row with an optional image. bindItem then fills the shared number,
 * description and connector views, and wires the buttons for that row kind. The companion's
 * signStatus is one value shared by every instance and read by CPA_TaskChooseAnswerAdapter. Here
 * it only blocks link actions when it is "1".
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.ApiConfig
import com.yj.zbsdk.R
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.core.imageloader.core.ImageLoader
import com.yj.zbsdk.core.utils.ClipboardUtil
import com.yj.zbsdk.core.AppNavigator
import com.yj.zbsdk.data.cpa_taskdetails.TaskSteps
import com.yj.zbsdk.module.ImageViewerActivity

class CPA_TaskStepAdapter(var context: Context,
                          var datas: MutableList<TaskSteps>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    companion object {
        val TYPE_LINK: Int = 1
        val TYPE_IMAGE: Int = 2
        /**
         * Starts at "-1", which neither blocks link actions here nor enables answer taps in
         * CPA_TaskChooseAnswerAdapter, which needs "2".
         */
        var signStatus: String = "-1"
    }

    private var listener: OnStepActionListener? = null

    /**
     * 列表条目点击事件监听回调
     */
    interface OnStepActionListener {
        /**
         * Generic like the answer adapter's listener: T is fixed at each call site.
         */
        fun <T> onStepAction(item: T, position: Int)
    }

    fun getListener(): OnStepActionListener? {
        return listener
    }

    fun setListener(listener: OnStepActionListener?) {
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
        var itemView: View? = null;
        if (viewType == TYPE_LINK) {
            itemView = LayoutInflater.from(context).inflate(R.layout.zb_item_zb_task_step_url_link, parent, false)
        } else if (viewType == TYPE_IMAGE) {
            itemView = LayoutInflater.from(context).inflate(R.layout.cpa_item_task_step_img_text, parent, false)
        }

        // viewType comes from getItemViewType, which only returns TYPE_LINK or TYPE_IMAGE, so
        // itemView is set here; any other value would make the !! throw.
        return MyViewHolder(itemView!!)
    }

    override fun getItemViewType(position: Int): Int {
        // TextUtils.isEmpty is true for both null and "", so a step without a link becomes an
        // image row.
        if (!TextUtils.isEmpty(datas.get(position).link)) {
            return TYPE_LINK;
        } else {
            return TYPE_IMAGE;
        }
    }

    fun bindItem(holder: MyViewHolder, position: Int) {
        val itemTopView = holder.itemView.findViewById<View>(R.id.item_top_view)
        val itemStepNum = holder.itemView.findViewById<TextView>(R.id.item_step_num)
        val itemBottomView = holder.itemView.findViewById<View>(R.id.item_bottom_view)
        val itemDesc = holder.itemView.findViewById<TextView>(R.id.item_desc)

        itemStepNum.text = datas.get(position).step.toString()

        // The first row hides its top connector and the last row hides its bottom one, so a list
        // with one step shows neither.
        if (position == 0) {
            itemTopView.visibility = View.GONE
        } else {
            itemTopView.visibility = View.VISIBLE
        }

        // datas.size is read at bind time; because appendData refreshes every row, the old last
        // row gets its bottom connector back after new steps are added.
        if (position == datas.size - 1) {
            itemBottomView.visibility = View.GONE
        } else {
            itemBottomView.visibility = View.VISIBLE
        }

        itemDesc.text = datas.get(position).text

        if (TextUtils.isEmpty(datas.get(position).link)) {
            val fl_img = holder.itemView.findViewById<FrameLayout>(R.id.fl_img)
            val img = holder.itemView.findViewById<RoundedImageView>(R.id.img)
            // The stored img is a path that is appended to ApiConfig.getImageHost(); with no path
            // the image frame is hidden.
            if (!TextUtils.isEmpty(datas.get(position).img)) {
                fl_img.visibility = View.VISIBLE
                ImageLoader.getInstance().display(ApiConfig.getImageHost() + datas.get(position).img, img)
            } else {
                fl_img.visibility = View.GONE
            }
            // The listener is attached even when fl_img is GONE, but a hidden view receives no
            // taps, so the viewer opens only for rows that show an image.
            fl_img.setOnClickListener {
                var bundle = Bundle()
                // The viewer receives a one-element ArrayList of the full image URL under "data"
                // and the step text under "step_desc".
                bundle.putSerializable("data", arrayListOf(ApiConfig.getImageHost() + datas.get(position).img))
                bundle.putSerializable("step_desc", datas.get(position).text)
                AppNavigator.navigateTo(ImageViewerActivity::class.java, bundle)
            }
        } else {
            val btnOpenLink = holder.itemView.findViewById<TextView>(R.id.btnOpenLink)
            btnOpenLink.setOnClickListener {
                if (signStatus == "1") {
                    Toast.makeText(AppNavigator.getCurrentContext(), "请先报名！", Toast.LENGTH_SHORT).show()
                } else {
                    if (datas.get(position).link.startsWith("http"))
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(datas.get(position).link)))
                    else
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://" + datas.get(position).link)))
                }
            }

            val btnCopyLink = holder.itemView.findViewById<TextView>(R.id.btnCopyLink)
            btnCopyLink.setOnClickListener {

                if (signStatus == "1") {
                    Toast.makeText(AppNavigator.getCurrentContext(), "请先报名！", Toast.LENGTH_SHORT).show()
                } else {

                    // The copied text goes through the same scheme rule as opening, so the
                    // clipboard holds the same URL that the open button would launch.
                    if (datas.get(position).link.startsWith("http"))
                        ClipboardUtil.copy(datas.get(position).link)
                    else
                        ClipboardUtil.copy("http://" + datas.get(position).link)

                    Toast.makeText(AppNavigator.getCurrentContext(), "链接已经复制到粘贴板了", Toast.LENGTH_SHORT).show()
                }

            }
        }


    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    /**
     * The clear comes before the add, so the argument must be a different list from this.datas, or
     * the adapter ends up empty.
     */
    fun replaceData(datas: MutableList<TaskSteps>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }


    fun appendData(datas: MutableList<TaskSteps>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

}
