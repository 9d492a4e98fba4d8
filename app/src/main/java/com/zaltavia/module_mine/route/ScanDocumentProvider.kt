/*
 * Links the ARouter path /moduleMine/ScanDocumentFragment to this provider. createFragment returns
 * the result of ScanDocumentFragment.newInstance().
 */
package com.zaltavia.module_mine.route

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.zaltavia.frame.common.provider.FragmentProvider
import com.zaltavia.module_mine.fragment.ScanDocumentFragment

@Route(path = "/moduleMine/ScanDocumentFragment", name = "扫描文档")
class ScanDocumentProvider : FragmentProvider {
    /**
     * Empty, so there is no order requirement before createFragment.
     */
    override fun onAttach(context: Context) {

    }

    override fun createFragment(): Fragment {
        return ScanDocumentFragment.newInstance()
    }
}
