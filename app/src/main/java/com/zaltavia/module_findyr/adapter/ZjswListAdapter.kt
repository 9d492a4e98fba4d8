/*
 * Binds list items to item_zjsw_task rows: convert copies each item's title, intro and price into
 * three text views. Implementing LoadMoreModule gives the adapter BaseQuickAdapter's load-more
 * support.
 */
package com.zaltavia.module_findyr.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.frame.api.bean.ZjswTaskListData
import com.zaltavia.module_findyr.R

class ZjswListAdapter(data: MutableList<ZjswTaskListData.Data>) :
    BaseQuickAdapter<ZjswTaskListData.Data, BaseViewHolder>(R.layout.item_zjsw_task, data), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: ZjswTaskListData.Data) {
        holder.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_intro, item.intro)
            .setText(R.id.tv_price, item.price)
    }
}
