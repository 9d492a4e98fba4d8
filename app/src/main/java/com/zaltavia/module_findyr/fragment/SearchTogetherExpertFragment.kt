/*
 * An empty fragment, where newInstance returns a fresh one with no arguments.
 */
package com.zaltavia.module_findyr.fragment

import androidx.fragment.app.Fragment

class SearchTogetherExpertFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = SearchTogetherExpertFragment()
    }
}
