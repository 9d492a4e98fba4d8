/*
 * Checks that ReadyFilter passes only while both static flags of DrawTestAdapter, primaryReady and
 * secondaryReady, are true.
 */
package com.zaltavia.module_video

import com.zaltavia.module_video.adapters.DrawTestAdapter
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ReadyFilterTest {
    /**
     * The flags are static, so they are cleared after each test to keep them from leaking into
     * others.
     */
    @After
    fun reset() {
        DrawTestAdapter.primaryReady = false
        DrawTestAdapter.secondaryReady = false
    }

    @Test
    fun passesOnlyWhenPrimaryAndSecondaryAreReady() {
        assertFalse(ReadyFilter.test(1L))
        DrawTestAdapter.primaryReady = true
        assertFalse(ReadyFilter.test(2L))
        DrawTestAdapter.secondaryReady = true
        assertTrue(ReadyFilter.test(3L))
        DrawTestAdapter.primaryReady = false
        assertFalse(ReadyFilter.test(4L))
    }
}
