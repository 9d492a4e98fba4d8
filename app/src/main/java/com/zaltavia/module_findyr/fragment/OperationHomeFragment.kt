/*
 * An empty fragment, where newInstance builds one with no arguments.
 */
package com.zaltavia.module_findyr.fragment

import androidx.fragment.app.Fragment

class OperationHomeFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = OperationHomeFragment()
    }
}
