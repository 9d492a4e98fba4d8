/*
 * A bare Fragment subclass; newInstance() builds it with no arguments.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class SkinSign2Fragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SkinSign2Fragment()
    }
}
