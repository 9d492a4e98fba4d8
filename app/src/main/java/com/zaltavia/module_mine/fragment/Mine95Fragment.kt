/*
 * An empty fragment, where newInstance builds one with no arguments.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class Mine95Fragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = Mine95Fragment()
    }
}
