/*
 * Inflates one picture cell per entry and loads its img through the shared ImageLoader into a
 * rounded image view. A tap goes to the optional itemClickListener with the entry and its
 * position.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.imageloader.core.ImageLoader
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.zb_my_message.Zb_MessageImgData

/** A message's pictures; tapping one reports its Zb_MessageImgData. */
class ZB_CommonChatImgAdapter(val context: Context, headImg: String, val datas: MutableList<Zb_MessageImgData>, isLeft: Boolean) :
    RecyclerView.Adapter<ZB_CommonChatImgAdapter.MyViewHolder>() {
    var itemClickListener: ItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.zb_item_chat_img, parent, false))
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val iv_img = holder.itemView.findViewById<RoundedImageView>(R.id.iv_img)
        // A recycled view gets a new image request on every bind.
        ImageLoader.getInstance().display(datas[position].img, iv_img)
        // position is captured when the view is bound, so the click reports the entry at that
        // position as of the last bind.
        iv_img.setOnClickListener { itemClickListener?.onItemClick(datas[position], position) }
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    interface ItemClickListener {
        /**
         * T is not checked; the Zb_MessageImgData entry is passed as it is.
         */
        fun <T> onItemClick(item: T, position: Int)
    }

    class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
