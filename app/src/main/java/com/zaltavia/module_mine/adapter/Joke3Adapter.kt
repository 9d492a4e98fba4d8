/*
 * Binds each DayHistoryData.BusData entry to an item_joke3 row. BaseQuickAdapter calls convert for
 * each bound position, and convert hands off to bindItem, which puts the year in tv_date and the
 * title in tv_title.
 */
package com.zaltavia.module_mine.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.data.DayHistoryData

class Joke3Adapter(data: ArrayList<DayHistoryData.BusData>) : BaseQuickAdapter<DayHistoryData.BusData, BaseViewHolder>(R.layout.item_joke3, data) {

    override fun convert(helper: BaseViewHolder, item: DayHistoryData.BusData) {
        bindItem(helper, item)
    }

    /**
     * Both views are looked up and written on every bind, so a recycled row always shows the
     * current item's year and title.
     */
    protected fun bindItem(holder: BaseViewHolder, item: DayHistoryData.BusData) {
        var tv_date = holder.getView<TextView>(R.id.tv_date)
        var tv_title = holder.getView<TextView>(R.id.tv_title)
        tv_date.text = item.year
        tv_title.text = item.title
    }
}
