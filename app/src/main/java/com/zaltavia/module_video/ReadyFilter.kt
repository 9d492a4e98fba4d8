package com.zaltavia.module_video

import io.reactivex.functions.Predicate
import com.zaltavia.module_video.adapters.DrawTestAdapter

object ReadyFilter : Predicate<Long>{
    override fun test(t: Long): Boolean {
        return isReady(t)
    }

    // Passes only when both adapter-wide conditions hold; the tick value itself is ignored.
    fun isReady(it: Long): Boolean {
        // Short-circuits, so the secondary check runs only after primary reports ready.
        return DrawTestAdapter.isPrimaryReady() && DrawTestAdapter.isSecondaryReady()
    }
}
