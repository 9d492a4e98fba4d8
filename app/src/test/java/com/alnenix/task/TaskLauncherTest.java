/*
 * Robolectric tests of how TaskLauncher initializes a user against a StubServer. Before each test,
 * both static initialized flags are reset, a fresh server is started, and an activity is built
 * with storage permission granted and app id and secret stored. Each test then launches a task and
 * reads the answers that InitCallback puts in a queue. The tests check what the gateway saved,
 * what lands in the mzq_task preferences, and how the flags and the PermissionActivity step behave
 * on a repeat launch, a denied permission and a refused save.
 */
package com.alnenix.task;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.google.gson.JsonObject;
import com.mzq.jtrw.user.UserInfo;
import com.zaltavia.stubs.StubServer;
import com.zaltavia.stubs.TaskGateway;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User init against the stub gateway. */
@RunWith(RobolectricTestRunner.class)
public class TaskLauncherTest {
    /**
     * A blocking queue because answers may come from another thread; tests poll it with a timeout
     * to wait for them.
     */
    private final BlockingQueue<String> answers = new LinkedBlockingQueue<>();
    /**
     * Each callback reduces its result to one string, such as failure 400 followed by the URL, so
     * one assertEquals checks both the kind and the details.
     */
    private final InitCallback callback = new InitCallback() {
        public void onInitSuccess(String taskId) {
            answers.add("success " + taskId);
        }

        public void onInitFailure(int code, String msg, String url) {
            answers.add("failure " + code + " " + url);
        }

        public void onInitException(Exception e, String msg) {
            answers.add("exception " + msg);
        }
    };
    private StubServer server;
    private Activity activity;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        // The flags are static, so without this reset one test's launch would make the next test's
        // launch return early.
        TaskLauncher.typeOneInitialized = false;
        TaskLauncher.otherTypeInitialized = false;
        server = StubServer.start(0);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Granted here; aDeniedStoragePermissionStillInits revokes it to reach PermissionActivity.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs = activity.getSharedPreferences("mzq_task", Context.MODE_PRIVATE);
        // app1 forms the first half of the gateway's user key, as app1/u1 below shows.
        UserInfo.getInstance().setAppId(activity, "app1");
        UserInfo.getInstance().setAppSecret(activity, "secret");
    }

    @After
    public void tearDown() {
        // Stopping the server after each test leaves setUp free to start a fresh one.
        server.stop();
    }

    @Test
    public void initStoresTheUserAndASecondLaunchReturnsEarly() throws Exception {
        UserInfo.getInstance().setThirdUserId(activity, "u1");
        UserInfo.getInstance().setNickName(activity, "Ada");
        new TaskLauncher(callback).launchTask(activity, "t1", 1);
        assertEquals("success t1", answers.poll(10, TimeUnit.SECONDS));
        JsonObject saved = server.area(TaskGateway.class).users.get("app1/u1");
        // A granted type-1 launch saves userType 0; the denied type-2 launch in the next test
        // saves 1.
        assertEquals(0, saved.get("userType").getAsInt());
        assertEquals("Ada", saved.getAsJsonObject("params").get("nickName").getAsString());
        // mzq_task_info holds the stored JSON, whose token must equal the separately stored token
        // key.
        JSONObject info = new JSONObject(prefs.getString("mzq_task_info", null));
        // The stored userId is the string 1, not the third-party id u1.
        assertEquals("1", prefs.getString("userId", null));
        assertEquals(info.getString("token"), prefs.getString("token", null));
        // Each pair maps a preference key to the path its URL must end in under
        // server.url()/sdk/1/, so doTaskUrl must be server.url()/sdk/1/mission.
        String[][] urls = {{"doTaskUrl", "mission"}, {"publicTaskUrl", "order"}, {"myOrderUrl", "my-order"}, {"myMissionUrl", "my-mission"}};
        for (String[] url : urls) {
            assertEquals(server.url() + "/sdk/1/" + url[1], prefs.getString(url[0], null));
        }
        assertTrue(TaskLauncher.typeOneInitialized);

        // The stored user answers at once; the set flag stops before the permission check.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new TaskLauncher(callback).launchTask(activity, "t2", 1);
        // poll without a timeout: the answer must already be queued, so the early return answers
        // synchronously.
        assertEquals("success t2", answers.poll());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aDeniedStoragePermissionStillInits() throws Exception {
        UserInfo.getInstance().setThirdUserId(activity, "u2");
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Type 2 with the permission denied: the launch starts PermissionActivity and waits for
        // its result.
        new TaskLauncher(callback).launchTask(activity, "t3", 2);
        // The recorded intent is turned into a real PermissionActivity so the test can drive its
        // result by hand.
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        // Request code 1 with a denial; initialization must carry on and still report success.
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("success t3", answers.poll(10, TimeUnit.SECONDS));
        // userType 1 here, against 0 in the granted type-1 test.
        assertEquals(1, server.area(TaskGateway.class).users.get("app1/u2").get("userType").getAsInt());
    }

    @Test
    public void aRefusedSaveClearsTheFlagAndReportsFailure() throws Exception {
        // With no third user id set in this test, the save at /api/gateway/user/save is refused
        // with 400, and the failure answer carries that code and URL.
        new TaskLauncher(callback).launchTask(activity, "t1", 1);
        assertEquals("failure 400 " + server.url() + "/api/gateway/user/save", answers.poll(10, TimeUnit.SECONDS));
        // The flag may still be set when the failure arrives, so the test waits up to 100 rounds
        // of 10 ms, about one second, before asserting.
        for (int i = 0; i < 100 && TaskLauncher.typeOneInitialized; i++) {
            Thread.sleep(10);
        }
        assertEquals(false, TaskLauncher.typeOneInitialized);
        // A failed init stores no userId.
        assertNull(prefs.getString("userId", null));
    }
}
