/*
 * A bare Fragment subclass, created through its argument-free newInstance() factory.
 */
package com.zaltavia.module_mine.fragment

import androidx.fragment.app.Fragment

class SkinHomePage11Fragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SkinHomePage11Fragment()
    }
}
