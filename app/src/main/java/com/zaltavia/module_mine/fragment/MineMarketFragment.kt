/*
 * An empty fragment, where newInstance builds one with no arguments.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class MineMarketFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = MineMarketFragment()
    }
}
