/*
 * Binds each group's title and rebuilds its row views on every bind. The select flag on the data
 * items is the only open or closed state, so a group's expansion survives view recycling. A title
 * tap flips that group, clears every other group, rebinds the whole list and scrolls the enclosing
 * NestedScrollView to the bottom.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.zb_my_message.Zb_MessageQuestionData

/**
 * The groups of the common-question card. Tapping a group's title opens it (and closes the others), showing
 * its questions; tapping a question reports its Zb_MessageRowsData.
 */
class ZB_ChatQuestionAdapter(val context: Context, val datas: MutableList<Zb_MessageQuestionData>, val scrollView: NestedScrollView) :
    RecyclerView.Adapter<ZB_ChatQuestionAdapter.MyViewHolder>() {
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_chat_question, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = datas[position]
        val tv_title = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val ll_rows = holder.itemView.findViewById<LinearLayout>(R.id.ll_rows)
        tv_title.text = data.title
        tv_title.setOnClickListener {
            // The value is read before the loop because the loop also clears this item's flag.
            val select = !data.select
            for (item in datas) item.select = false
            data.select = select
            // The whole list is refreshed because any other group may have just closed.
            notifyDataSetChanged()
            // The scroll is posted so that it runs after the new layout. Scrolling against the old
            // layout could stop above the opened rows.
            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        }
        ll_rows.visibility = if (data.select) View.VISIBLE else View.GONE
        // Old rows are removed first because a recycled holder still holds the previous group's
        // rows.
        ll_rows.removeAllViews()
        for ((index, row) in data.rows.withIndex()) {
            val tv_row = LayoutInflater.from(context).inflate(R.layout.zb_item_chat_question_row, ll_rows, false) as TextView
            tv_row.text = row.title
            // index is the row's position inside its group, not an adapter position.
            tv_row.setOnClickListener { itemClickListener?.onItemClick(row, index) }
            ll_rows.addView(tv_row)
        }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    interface ItemClickListener {
        /**
         * T is not checked; the row object is passed as it is.
         */
        fun <T> onItemClick(item: T, position: Int)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
