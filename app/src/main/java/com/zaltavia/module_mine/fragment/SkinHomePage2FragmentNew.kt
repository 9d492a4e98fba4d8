/*
 * A bare Fragment subclass; the static newInstance() builds it with no arguments.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class SkinHomePage2FragmentNew : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SkinHomePage2FragmentNew()
    }
}
