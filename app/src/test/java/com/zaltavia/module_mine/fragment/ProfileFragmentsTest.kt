/*
 * Launches MainActivity with a "path" extra naming a fragment route, against a StubServer started
 * before each test and stopped after it. The test then polls the main looper until the fragment
 * shows the server's data. Before each launch, open saves a token with TokenManager, and the
 * assertions expect token-1001 to load Ada and token-1002 to load Lin. server.settings and the
 * umeng.profile system property steer the server's answers and the WeChat login. Teardown clears
 * that property and resets RxJavaPlugins, so an error handler installed by one test does not reach
 * the next.
 */
package com.zaltavia.module_mine.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.zaltavia.app.MainActivity
import com.zaltavia.frame.api.http.TokenManager
import com.zaltavia.module_mine.R
import com.zaltavia.module_mine.adapter.Joke3Adapter
import com.zaltavia.stubs.AppApi
import com.zaltavia.stubs.StubServer
import com.zaltavia.utils.sp.SPUtils
import com.zaltavia.view.webview.X5WebView
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The profile, settings and history fragments opened through their routes, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileFragmentsTest {
    /**
     * Set anew by startServer before every test.
     */
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("umeng.profile")
        RxJavaPlugins.reset()
    }

    /**
     * The token is saved before the activity is built, so it is in place for the fragment's first
     * requests. setup() runs create, start and resume, so the route's fragment is attached on
     * return, though the server's answers arrive later (see waitFor).
     */
    private fun open(path: String, token: String = "token-1001"): Activity {
        TokenManager.saveToken(token)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("path", path)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Each round idles the main looper, so posted callbacks such as delivered answers run, then
     * sleeps 20 ms so background requests progress. The test fails with "timed out" after 10
     * seconds. Example: a condition that turns true on the third check costs about 40 ms of sleep.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun historyShowsTodayAndTheServersEventsOfTheDay() {
        // The server's event date is set here, but the year/month and day labels are expected to
        // show the device's current date, not this setting.
        server.settings.setProperty("history.date", "10-01")
        val activity = open("/moduleMine/HistoryDayFragment")
        waitFor { activity.text(R.id.tv_title).isNotEmpty() }
        val today = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1, and the label has no zero padding: month
        // index 2 gives "….3".
        assertEquals("${today.get(Calendar.YEAR)}.${today.get(Calendar.MONTH) + 1}", activity.text(R.id.tv_year_month))
        assertEquals("${today.get(Calendar.DAY_OF_MONTH)}", activity.text(R.id.tv_day))
        assertEquals("中华人民共和国成立", activity.text(R.id.tv_title))
        assertEquals("开国大典在北京天安门广场举行。", activity.text(R.id.tv_content))
        val list = activity.findViewById<RecyclerView>(R.id.recycle).adapter as Joke3Adapter
        // The list is expected to hold exactly one entry, of year 1908, besides the headline event
        // shown above.
        assertEquals(listOf("1908"), list.data.map { it.year })
    }

    @Test
    fun mineNew2ShowsTheUserAboutUsAndBindsAnInviteCodeButRefusesAnUnknownOne() {
        val activity = open("/moduleMine/MineFragmentNew2")
        waitFor { activity.text(R.id.tv_name) == "Ada" }
        assertEquals("ID：1001", activity.text(R.id.tv_id))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_login).visibility)
        activity.click(R.id.btn_about_us)
        // Robolectric records a started activity instead of launching it, so the test builds that
        // activity itself from the recorded intent's component class.
        val page = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val web = Robolectric.buildActivity(Class.forName(page.component!!.className) as Class<Activity>, page).setup().get()
        // X5WebView is expected to hold a plain WebView as its first child, and the about-us URL
        // is read from that child's shadow.
        assertEquals("http://user.company.example/au", shadowOf(web.findViewById<X5WebView>(R.id.webView).getChildAt(0) as WebView).lastLoadedUrl)
        activity.click(R.id.iv_icon1)
        val invite = ShadowDialog.getLatestDialog()
        fun bind(code: String) {
            invite.findViewById<EditText>(R.id.et_invitation_code).setText(code)
            invite.findViewById<View>(R.id.tv_binding).performClick()
        }
        // The stub refuses an unknown code with an error reply, which shows up here only as a log
        // under the RxAdapter tag. The invite dialog must stay open, and no new dialog may appear.
        bind("NOPE")
        waitFor { ShadowLog.getLogsForTag("RxAdapter").isNotEmpty() }
        assertTrue(invite.isShowing)
        assertSame(invite, ShadowDialog.getLatestDialog())

        // LIN1002 is expected to be Lin's invite code. Binding it replaces the invite dialog with
        // a reward dialog showing the server's invitation amount.
        bind("LIN1002")
        waitFor { ShadowDialog.getLatestDialog() !== invite }
        assertFalse(invite.isShowing)
        assertEquals("0.3元", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_amount).text.toString())
    }

    @Test
    fun answersThatComeAfterTheFragmentIsGoneThrowNothing() {
        val errors = mutableListOf<Throwable>()
        RxJavaPlugins.setErrorHandler { errors += it }
        // commitNow removes the fragment in android.R.id.content synchronously, so it is gone
        // before any answer arrives.
        fun AppCompatActivity.leave() = supportFragmentManager.run {
            beginTransaction().remove(findFragmentById(android.R.id.content)!!).commitNow()
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("path", "/moduleMine/HistoryDayFragment")
        // The activity is created and started without resume and left at once. Then 25 rounds of
        // idling and 20 ms sleeps, about half a second, give the history request time to answer
        // into the removed fragment.
        Robolectric.buildActivity(MainActivity::class.java, intent).create().start().get().leave()
        repeat(25) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val activity = open("/moduleMine/MineFragmentNew2") as AppCompatActivity
        waitFor { activity.text(R.id.tv_name) == "Ada" }
        activity.click(R.id.iv_icon1)
        val invite = ShadowDialog.getLatestDialog()
        invite.findViewById<EditText>(R.id.et_invitation_code).setText("LIN1002")
        invite.findViewById<View>(R.id.tv_binding).performClick()
        activity.leave()
        waitFor { !invite.isShowing }
        // The invite dialog closes, but no reward dialog may follow, because the fragment that
        // would show it is gone.
        assertSame(invite, ShadowDialog.getLatestDialog())

        // The WeChat profile the login reads in these tests; its name Wei is what a bound user is
        // later expected to show.
        System.setProperty("umeng.profile", """{"openid":"wx-9","name":"Wei","profile_image_url":"","gender":"男","unionid":"u-9"}""")
        val visitor = open("/moduleMine/MineFragmentNew4") as AppCompatActivity
        waitFor { visitor.text(R.id.tv_name) == "Ada" }
        visitor.click(R.id.tv_login)
        visitor.leave()
        // An empty token shows the visitor branch of the bind answer has run (Ada has no openid),
        // as the last test checks in full.
        waitFor { TokenManager.getToken() == "" }
        assertEquals(listOf<Throwable>(), errors)
    }

    @Test
    fun mineNew3TogglesRecommendationAndChecksTheServersVersion() {
        val activity = open("/moduleMine/MineFragmentNew3")
        waitFor { activity.text(R.id.tv_name) == "Ada" }
        assertEquals("当前版本1.0", activity.text(R.id.tv_current_version))
        val on = activity.findViewById<View>(R.id.iv_toggle1_checked)
        val off = activity.findViewById<View>(R.id.iv_toggle1_unchecked)
        on.performClick()
        assertEquals(View.VISIBLE, on.visibility)
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.tv_confirm).performClick()
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(on.visibility, off.visibility))
        // The default true makes a missing key fail this check, so it proves false was actually
        // stored; the check at the end of the block uses default false for the same reason.
        assertEquals(false, SPUtils.getInstance().get("is_recommend1", true))
        off.performClick()
        // Turning the toggle back on shows no confirm dialog; the latest dialog is still the one
        // confirmed above.
        assertSame(confirm, ShadowDialog.getLatestDialog())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(on.visibility, off.visibility))
        assertEquals(true, SPUtils.getInstance().get("is_recommend1", false))

        // With the stub's default appUpdate settings, the app shows an update dialog for V1.1.
        // Setting version_number to 1 instead leads to the up-to-date toast.
        activity.click(R.id.fl_update)
        waitFor { ShadowDialog.getLatestDialog() !== confirm }
        assertEquals("V1.1", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_version).text.toString())
        server.settings.setProperty("appUpdate.version_number", "1")
        activity.click(R.id.fl_update)
        waitFor { ShadowToast.getTextOfLatestToast() == "已是最新版本" }
    }

    @Test
    fun mineNew4WechatBindReloadsAVisitorAndRefreshesABoundUser() {
        System.setProperty("umeng.profile", """{"openid":"wx-9","name":"Wei","profile_image_url":"","gender":"男","unionid":"u-9"}""")
        val visitor = open("/moduleMine/MineFragmentNew4")
        waitFor { visitor.text(R.id.tv_name) == "Ada" }
        visitor.click(R.id.tv_login)
        waitFor { visitor.isFinishing }
        assertEquals("", TokenManager.getToken())
        // The AppApi registered on this server keys users by token; the visitor's record now holds
        // the WeChat openid.
        assertEquals("wx-9", server.area(AppApi::class.java).users["token-1001"]!!.get("openid").asString)

        // Lin already has an openid, so binding refreshes the shown name to Wei while the token
        // and activity stay.
        val bound = open("/moduleMine/MineFragmentNew4", "token-1002")
        waitFor { bound.text(R.id.tv_name) == "Lin" }
        bound.click(R.id.tv_login)
        waitFor { bound.text(R.id.tv_name) == "Wei" }
        assertFalse(bound.isFinishing)
        assertEquals("token-1002", TokenManager.getToken())
    }
}
