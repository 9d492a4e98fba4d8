/*
 * Tests the task-wall list and web page activities, each opened the way the app opens routes.
 * MainActivity gets the path and starts the target activity, and the intent it started is then
 * built into a second activity. Task-wall state lives in the server's TaskWallApi area, where
 * tests add tasks, read the tokens handed out and change the sign key. Setup gives the device an
 * ANDROID_ID and user id 1002 and grants storage and phone-state permissions.
 */
package com.zaltavia.module_findyr

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zaltavia.app.MainActivity
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_findyr.adapter.ZjswListAdapter
import com.zaltavia.stubs.StubServer
import com.zaltavia.stubs.TaskWallApi
import com.zaltavia.view.webview.X5WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import retrofit2.HttpException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ZjswActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the area of the server started for the current test.
     */
    private val wall get() = server.area(TaskWallApi::class.java)

    @Before
    fun setUp() {
        server = StubServer.start(0)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        TokenManager.saveUserId("1002")
    }

    @After
    fun tearDown() = server.stop()

    /** Opens a route path through the app's launcher, as the start does, with the page address as the extra "obj". */
    @Suppress("UNCHECKED_CAST")
    private fun open(path: String, url: String? = null): Activity {
        val launcher = Intent(app, MainActivity::class.java).putExtra("path", path).putExtra("obj", url)
        // nextStartedActivity takes the launcher's intent off the queue, so each open starts from
        // the newest launch.
        val intent = shadowOf(Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
    }

    /**
     * Bounded by 10 s of real time, moving the looper 20 ms at each round.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
        // done() is checked once more, so a timeout fails here as an assertion.
        assertTrue(done())
    }

    @Test
    fun taskWallShowsPagesAndRefreshesToPageOne() {
        // Adds tasks "task 0" to "task 146"; with 150 rows at the end, the area already held 3
        // tasks before these.
        repeat(147) { wall.tasks.add(JsonObject().apply { addProperty("title", "task $it") }) }
        val activity = open("/moduleCoreFindyr/ZjswTaskActivity")
        val list = activity.findViewById<RecyclerView>(R.id.mRecylerview)
        val adapter = list.adapter as ZjswListAdapter
        // The first page holds 100 tasks.
        waitFor { adapter.data.size == 100 }
        // The user id saved in setup reaches the server as "mt_uid" on the token request.
        assertEquals("1002", wall.tokens.values.first()["mt_uid"])
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row is one of the tasks already held by the area, not one added above.
        assertEquals("注册体验 App", first.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("+1.50元", first.findViewById<TextView>(R.id.tv_price).text)

        adapter.loadMoreModule.loadMoreToLoading()
        waitFor { adapter.data.size == 150 }
        // The second page adds 50 more, and the last row is the last task added.
        assertEquals("task 146", adapter.data[149].title)

        activity.findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        // Refreshing replaces the list with page one instead of adding to it.
        waitFor { adapter.data.size == 100 }
    }

    @Test
    fun noTasksOrNoDeviceIdShowsTheEmptyViewAndAWrongSignIsRefused() {
        wall.tasks.clear()
        val noTasks = open("/moduleCoreFindyr/ZjswTaskActivity").findViewById<View>(R.id.fl_empty)
        waitFor { noTasks.isShown }
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, null)
        val noDeviceId = open("/moduleCoreFindyr/ZjswTaskActivity").findViewById<View>(R.id.fl_empty)
        // Without an ANDROID_ID the empty view shows, and the token count stays 1, so this open
        // asked for no token.
        waitFor { noDeviceId.isShown }
        assertEquals(1, wall.tokens.size)

        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // A different sign key makes the server refuse the request, which RxAdapter logs with the
        // HttpException.
        server.settings.setProperty("taskwall.sign_key", "another key")
        open("/moduleCoreFindyr/ZjswTaskActivity")
        waitFor { ShadowLog.getLogsForTag("RxAdapter").isNotEmpty() }
        // The refused request adds no token either.
        assertEquals(403, (ShadowLog.getLogsForTag("RxAdapter")[0].throwable as HttpException).code())
        assertEquals(1, wall.tokens.size)
    }

    @Test
    fun webPageLoadsTheGivenUrlWithItsStoragePaths() {
        val activity = open("/moduleCoreFindyr/ZjswWebViewActivity", "http://page.example/withdraw")
        val webView = activity.findViewById<X5WebView>(R.id.webView)
        // X5WebView holds a platform WebView as its first child, and that child loaded the address
        // passed as "obj".
        assertEquals("http://page.example/withdraw", shadowOf(webView.getChildAt(0) as WebView).lastLoadedUrl)
        // The paths are compared as strings, so each directory name, including the space at the
        // end of "appcache ", must match exactly.
        assertEquals(activity.getDir("appcache ", Context.MODE_PRIVATE).path, webView.settings.appCachePath)
        assertEquals(activity.getDir("databases", Context.MODE_PRIVATE).path, webView.settings.databasePath)
        assertEquals(activity.getDir("geolocation", Context.MODE_PRIVATE).path, webView.settings.geolocationDatabasePath)
    }
}
