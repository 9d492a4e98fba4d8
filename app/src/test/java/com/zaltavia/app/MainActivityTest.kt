/*
 * Checks that the launcher activity, given a route in the "path" extra, puts the matching fragment
 * into the content view; "/moduleMine/MineFragment7" must give an added MineFragment7.
 */
package com.zaltavia.app

import android.content.Intent
import com.zaltavia.module_mine.fragment.MineFragment7
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherShowsTheFragmentOfTheGivenRoute() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("path", "/moduleMine/MineFragment7")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // The fragment is looked up by the container id android.R.id.content, where the launcher
        // is expected to have placed it.
        val shown = activity.supportFragmentManager.findFragmentById(android.R.id.content)
        assertTrue(shown is MineFragment7 && shown.isAdded)
    }
}
