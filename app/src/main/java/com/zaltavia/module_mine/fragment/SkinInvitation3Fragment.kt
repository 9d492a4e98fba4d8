/*
 * A bare Fragment subclass; newInstance() builds it with no arguments.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class SkinInvitation3Fragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SkinInvitation3Fragment()
    }
}
