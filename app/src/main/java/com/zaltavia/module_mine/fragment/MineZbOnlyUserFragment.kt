/*
 * A bare Fragment subclass; newInstance() builds it with no arguments.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class MineZbOnlyUserFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = MineZbOnlyUserFragment()
    }
}
