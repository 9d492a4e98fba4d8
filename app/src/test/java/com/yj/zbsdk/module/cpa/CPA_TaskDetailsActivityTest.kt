/*
 * Drives the CPA task-details screen under Robolectric against a local StubServer. Each test
 * builds the activity for task id "1" and steps the main looper while HTTP replies arrive on real
 * threads. It then clicks views and checks toasts, started intents, dialogs and the steps the
 * server recorded for the task. Installed packages and the app in front are faked through the
 * package-manager and usage-stats shadows. Time spent playing is advanced with the looper clock,
 * not real time.
 */
package com.yj.zbsdk.module.cpa

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.ApiConfig
import com.yj.zbsdk.R
import com.yj.zbsdk.adapter.CPA_TaskChooseAnswerAdapter
import com.yj.zbsdk.adapter.CPA_TaskStepAdapter
import com.yj.zbsdk.core.manager.ConfigManager
import com.yj.zbsdk.core.utils.prefs.PreferenceStore
import com.yj.zbsdk.view.NineRecylerView2
import com.zaltavia.stubs.CpaApi
import com.zaltavia.stubs.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CPA_TaskDetailsActivityTest {
    /**
     * The Robolectric application, shared by setup and by the helpers that shadow its system
     * services.
     */
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var activity: CPA_TaskDetailsActivity

    @Before
    fun open() {
        // Port 0 lets the server take any free port; close() stops it, so each test starts from
        // fresh server state.
        server = StubServer.start(0)
        // The token given here is the one steps() asks the server about, so the two must change
        // together.
        ConfigManager.getInstance().init("app", "7", "token-7")
        // Allowing the usage-stats op lets the activity see the resume events that front() adds.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // Overlay drawing is allowed by default; only the overlay test withdraws it, to reach the
        // permission dialog.
        ShadowSettings.setCanDrawOverlays(true)
        val intent = Intent(app, CPA_TaskDetailsActivity::class.java).putExtra("id", "1")
        activity = Robolectric.buildActivity(CPA_TaskDetailsActivity::class.java, intent).setup().get()
        // Waiting for the four answer rows means every test starts with the task details already
        // loaded from the server.
        waitFor { list(R.id.rv_answers).childCount == 4 }
    }

    @After
    fun close() {
        server.stop()
    }

    @Test
    fun stepPictureLinksAndAnswersWaitForSignUp() {
        // The second step row carries the step picture, which loads on its own after the list is
        // bound.
        val picture = list(R.id.rv_steps).getChildAt(1).findViewById<ImageView>(R.id.img)
        waitFor { picture.drawable != null }
        list(R.id.rv_steps).getChildAt(0).findViewById<View>(R.id.btnOpenLink).performClick()
        // Before sign-up the link only toasts and starts no activity, as the next line checks.
        assertEquals("请先报名！", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)
        list(R.id.rv_answers).getChildAt(1).performClick()
        // The count is still one, so tapping an answer before sign-up adds no toast of its own.
        assertEquals(1, ShadowToast.shownToastCount())

        activity.findViewById<View>(R.id.btnApply).performClick()
        // Sign-up is judged done by the static signStatus on the step adapter, not by any view.
        waitFor { CPA_TaskStepAdapter.signStatus == "2" }
        list(R.id.rv_steps).getChildAt(0).findViewById<View>(R.id.btnOpenLink).performClick()
        // After sign-up the same button starts an intent whose data is the store page URI.
        assertEquals(Uri.parse("http://market.example.com/starpop"), shadowOf(app).nextStartedActivity.data)
        list(R.id.rv_steps).getChildAt(1).findViewById<View>(R.id.fl_img).performClick()
        // The picture tap passes the full image address, the image host plus the step's path, in a
        // one-item list under "data".
        assertEquals(arrayListOf(ApiConfig.getImageHost() + "/cpa/img/search.png"), shadowOf(app).nextStartedActivity.getSerializableExtra("data"))
        list(R.id.rv_answers).getChildAt(1).performClick()
        assertEquals("请先完成任务！", ShadowToast.getTextOfLatestToast())
        // The tap shows a toast and leaves option 1 unselected until the task is finished.
        assertFalse(option(1).isSelect)
    }

    @Test
    fun flowPausesForTheOverlayAndRunsToTheSubmit() {
        // With overlays refused, applying stops at the permission dialog and sends nothing, so
        // steps() is still empty.
        ShadowSettings.setCanDrawOverlays(false)
        activity.findViewById<View>(R.id.btnApply).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_content)).contains("浮窗权限"))
        assertEquals(emptyList<String>(), steps())
        // The permission is restored before the dialog button is pressed, so the flow goes on
        // instead of asking again.
        ShadowSettings.setCanDrawOverlays(true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_notice_button).performClick()

        // peekNextStartedActivity leaves the install intent queued; the APK MIME type marks the
        // end of the download.
        waitFor { shadowOf(app).peekNextStartedActivity()?.type == "application/vnd.android.package-archive" }
        assertEquals(100, activity.findViewById<ProgressBar>(R.id.progress).progress)
        assertEquals("继续任务", text(R.id.tvDownProgress))
        // Installing the store and bringing it to the front is what records "store_running".
        install("com.example.appstore")
        front("com.example.appstore")
        waitFor { "store_running" in steps() }
        assertEquals("打开试玩2分钟", text(R.id.tvDownProgress))
        install("com.example.starpop")
        front("com.example.starpop")
        waitFor { text(R.id.tvDownProgress) == "继续试玩2分钟" }
        // The full order of steps recorded by the server for one run from apply to play.
        assertEquals(listOf("apply", "store_running", "app_download", "app_installed", "app_running"), steps())

        // 31 s of looper time moves the label from two minutes to one and sets the floating view's
        // tv_detail to "59.0".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertEquals("继续试玩1分钟", text(R.id.tvDownProgress))
        assertEquals("59.0", text(floating()))
        // Another 60 s ends play; the button then shows the submit text and the end flag is stored
        // in PreferenceStore.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        waitFor { text(R.id.tvNormalTips) == "立即提交" }
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnApply).visibility)
        assertTrue(PreferenceStore.getInstance().get("cpa_key_task_is_end1", false))

        // the ended task, reopened, submits the chosen answer
        activity = Robolectric.buildActivity(CPA_TaskDetailsActivity::class.java, activity.intent).setup().get()
        // The rebuilt activity reuses the old intent, so it loads task "1" again and waits for its
        // four answers.
        waitFor { list(R.id.rv_answers).childCount == 4 }
        assertEquals("立即提交", text(R.id.tvNormalTips))
        list(R.id.rv_answers).getChildAt(1).performClick()
        // Once the task has ended, the same tap that was refused before now selects the option.
        assertTrue(option(1).isSelect)
        activity.findViewById<View>(R.id.btnApply).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "提交成功" }
        // The submit is the last step recorded, after the five steps of the play run.
        assertEquals("submit", steps().last())
    }

    @Test
    fun leavingTheAppEarlyAsksToContinueAndKeepsTheTimePlayed() {
        // Installing and fronting the app before applying skips the store and download, so only
        // "apply" and "app_running" get recorded.
        install("com.example.starpop")
        front("com.example.starpop")
        activity.findViewById<View>(R.id.btnApply).performClick()
        waitFor { text(R.id.tvDownProgress) == "继续试玩2分钟" }
        // After 40 s in the app another package comes to the front, and one more second lets the
        // screen react.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40))
        front("com.example.other")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // With 40 s of the two minutes played, the dialog still asks for one more minute.
        assertEquals("试玩时间不足，还需试玩1分钟", text(ShadowDialog.getLatestDialog().findViewById(R.id.tv_notice_content)))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_notice_button).performClick()
        front("com.example.starpop")
        // Returning to the app restarts the floating count at "45.0" and records a second
        // "app_running".
        waitFor { text(floating()) == "45.0" }
        assertEquals(listOf("apply", "app_running", "app_running"), steps())
    }

    @Test
    fun refusedTaskShowsTheExpiredDialog() {
        // The server's CPA area marks task "1" as expired, so the apply request is refused.
        server.area(CpaApi::class.java).expire("1")
        activity.findViewById<View>(R.id.btnApply).performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("任务已失效，请重新申请任务", text(dialog.findViewById(R.id.tv_notice_content)))
        dialog.findViewById<View>(R.id.tv_notice_button).performClick()
        // The dialog button closes the screen instead of retrying.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickedVideoIsShownAndDeleted() {
        // The grid is added to the activity by hand and starts with one child, the tile that opens
        // the picker, as the final check shows.
        val grid = NineRecylerView2(activity)
        activity.addContentView(grid, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        idle()
        grid.getChildAt(0).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The picker is started for a result with request code 200 and asks only for video files.
        assertEquals(200, pick.requestCode)
        assertEquals("video/*", pick.intent.type)

        // 2048 bytes are shown as "2.0KB", that is 2048 / 1024 with one decimal.
        val video = File(activity.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(2048)) }
        val frame = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        // The frame is registered for the file's path, so the metadata retriever returns it as the
        // thumbnail.
        ShadowMediaMetadataRetriever.addFrame(video.path, 1, frame)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        idle()
        assertEquals(listOf("clip.mp4" to "2.0KB"), grid.getDatas().map { it.name to it.size })
        assertTrue(frame.sameAs((grid.getChildAt(0).findViewById<ImageView>(R.id.item_img).drawable as BitmapDrawable).bitmap))

        grid.getChildAt(0).findViewById<View>(R.id.item_del).performClick()
        idle()
        assertEquals(emptyList<Any>(), grid.getDatas())
        // Deleting the only video empties the data but keeps the picker tile, so one child is
        // left.
        assertEquals(1, grid.childCount)
    }

    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Reads the selection state straight from the answer adapter's data, not from the row view.
     */
    private fun option(position: Int) = (list(R.id.rv_answers).adapter as CPA_TaskChooseAnswerAdapter).datas[position]

    private fun text(id: Int) = text(activity.findViewById(id))

    private fun text(view: TextView) = view.text.toString()

    /**
     * Searches every view added to the window manager for the first one holding tv_detail, the
     * floating view; it throws if none is found.
     */
    private fun floating() = Shadow.extract<ShadowWindowManagerImpl>(activity.windowManager).views.firstNotNullOf { it.findViewById<TextView>(R.id.tv_detail) }

    /**
     * The steps the server recorded for this token and task id, in the order they arrived.
     */
    private fun steps() = server.area(CpaApi::class.java).steps("token-7", "1")

    private fun install(packageName: String) = shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /**
     * The resume event is dated one second back, so it already counts as the latest app in front.
     */
    private fun front(packageName: String) = shadowOf(app.getSystemService(UsageStatsManager::class.java))
        .addEvent(packageName, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED)

    /**
     * Moves the looper clock on by 50 ms and runs every task that falls due in that time.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Runs the main looper (50 ms of its clock a round) until done; the HTTP answers come on real threads. */
    private fun waitFor(done: () -> Boolean) {
        // 300 rounds give up to 15 s of looper time; the 20 ms sleeps add about 6 s of real time
        // for replies from other threads.
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }
}
