/*
 * Makes HistoryDayFragment reachable through ARouter: a lookup of the annotated path yields this
 * provider, whose createFragment returns the fragment built by the fragment's newInstance factory.
 */
package com.zaltavia.module_mine.route

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route

import com.zaltavia.frame.common.provider.FragmentProvider

import com.zaltavia.module_mine.fragment.HistoryDayFragment

@Route(path = "/moduleMine/HistoryDayFragment", name = "历史上的今天")
class HistoryDayRouteProvider : FragmentProvider {
    /**
     * No setup happens here, so createFragment never depends on this having been called first.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return HistoryDayFragment.newInstance()
    }
}
