/*
 * Serves ScanMainFragment through the ARouter path /moduleMine/ScanMainFragment. createFragment
 * obtains it from ScanMainFragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.ScanMainFragment

@Route(path = "/moduleMine/ScanMainFragment", name = "扫描主页")
class ScanMainProvider : FragmentProvider {
    /**
     * The Context passed in is neither stored nor used.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return ScanMainFragment.newInstance()
    }
}
