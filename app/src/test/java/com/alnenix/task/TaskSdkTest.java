/*
 * Robolectric tests of three task SDK paths: a failed network request reaching its download's
 * listener, PermissionActivity answering a PermissionCallback, and the web page's file chooser
 * through a gallery pick, a cancel and a denial. Each test builds real objects, drives the
 * callback or activity result by hand and idles the main looper where delivery is posted. It then
 * checks the answers gathered in lists, and for the network case that the shared registries,
 * DownloadTask.runningTasks and TaskManager's tasks, no longer hold the entries.
 */
package com.alnenix.task;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mzq.jtrw.sobot.SobotMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TaskSdkTest {
    /** A failed network task reaches its download's listener and is released. */
    @Test
    public void networkErrorReachesTheDownloadListener() {
        List<String> errors = new ArrayList<>();
        // The listener collects error messages; the download's key is file-1.
        DownloadTask download = new DownloadTask("file-1", errors::add);
        // A non-zero status lets the test see it reset to 0 after the failure.
        download.status = 3;
        // Registered in the static runningTasks so the test can check that the failure removes it.
        DownloadTask.runningTasks.put(download.key, download);
        NetworkTask task = new NetworkTask(new RequestBuilder());
        // RequestHandler ties the network task to the download, the route the error takes to the
        // listener.
        task.callback = new DownloadTask.RequestHandler(download);
        task.taskId = 7;
        // Registered under its taskId 7 so the test can check that the manager drops it.
        TaskManager.getInstance().tasks.put(7, task);
        ErrorInfo error = new ErrorInfo();
        // The cause's message, timeout, is the text the listener must receive.
        error.cause = new java.io.IOException("timeout");

        task.onError(error);
        // Idling runs whatever onError posted to the main thread before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(RequestState.FAILED, task.state);
        assertEquals(Arrays.asList("timeout"), errors);
        assertEquals(0, download.status);
        assertFalse(DownloadTask.runningTasks.containsKey("file-1"));
        assertFalse(TaskManager.getInstance().tasks.containsKey(7));
    }

    /** PermissionActivity asks and its result answers the waiting callback. */
    @Test
    public void permissionResultAnswersTheCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> answers = new ArrayList<>();
        PermissionCallback callback = new PermissionCallback() {
            public void onGranted(List<String> permissions) {
                answers.add("granted " + permissions);
            }

            public void onDenied(List<String> permissions) {
                answers.add("denied " + permissions);
            }
        };
        // The permissions InitPermissionRequest asks for; the final assertion expects each
        // callback to list only wanted[0].
        String[] wanted = new InitPermissionRequest().permissions();
        // One round granted, one denied, each through a new request from the helper.
        for (int result : new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}) {
            PermissionHelper.getInstance().request(activity, new InitPermissionRequest(), callback);
            // The helper starts PermissionActivity through an intent; building the activity from
            // that intent lets the test deliver its result.
            PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class,
                    shadowOf(activity).getNextStartedActivity()).setup().get();
            // The activity must request exactly the wanted permissions.
            assertArrayEquals(wanted, shadowOf(asking).getLastRequestedPermission().requestedPermissions);
            asking.onRequestPermissionsResult(1, wanted, new int[]{result});
            // The activity finishes after each answer.
            assertTrue(asking.isFinishing());
        }
        // Order matters: granted first, then denied, each listing wanted[0] in brackets as
        // List.toString prints it.
        assertEquals(Arrays.asList("granted [" + wanted[0] + "]", "denied [" + wanted[0] + "]"), answers);
    }

    /** The page's file chooser: gallery pick, cancel and denial. */
    @Test
    public void fileChooserAnswersWithThePickedImageOrEmpty() throws Exception {
        SobotMainActivity activity = Robolectric.buildActivity(SobotMainActivity.class).setup().get();
        // The web view is the first child of the content view.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        WebChromeClient client = shadowOf(web).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        String[] image = new ImagePermissionRequest().permissions();
        // With the image permissions granted, the gallery pick starts without PermissionActivity.
        shadowOf(activity.getApplication()).grantPermissions(image);

        // The chooser first shows an AlertDialog of choices, and the answer goes to the answers
        // list.
        client.onShowFileChooser(web, answers::add, null);
        // Item 0 leads to the gallery, as the request checked below shows.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 2 and the images content URI identify the gallery pick.
        assertEquals(2, pick.requestCode);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri picked = Uri.parse("content://media/external/images/media/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // An 8 by 8 PNG is registered as the picked URI's content so the activity can decode and
        // compress it.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // The compressed copy is written to cache/image/compress.jpg under the external cache, and
        // the answer is that file's URI.
        File compressed = new File(activity.getExternalCacheDir(), "cache/image/compress.jpg");
        assertArrayEquals(new Uri[]{Uri.fromFile(compressed)}, answers.get(0));
        assertTrue(compressed.length() > 0);

        client.onShowFileChooser(web, answers::add, null);
        // The negative button cancels, and the chooser must then answer with an empty array.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, answers.get(1).length);

        // With the image permissions denied, choosing the gallery goes through PermissionActivity.
        shadowOf(activity.getApplication()).denyPermissions(image);
        client.onShowFileChooser(web, answers::add, null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        PermissionActivity asking = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        // A denial must also answer with an empty array, so the page's chooser still gets a reply.
        asking.onRequestPermissionsResult(1, image, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(0, answers.get(2).length);
    }
}
