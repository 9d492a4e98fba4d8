/*
 * Host driver of the app's start (see README): runs under Robolectric with StubServer running and app.server
 * set, opens the activity class or the route path given in the system property "start" (a path goes to the
 * app's launcher, found through the PackageManager, as its "path" extra; an activity the launcher starts is
 * opened in turn) with the extras of the system properties extra.NAME, prints the view tree and the fragments
 * shown, and writes target/start.png. The app is signed in as the user of the server setting start.token.
 */
package com.zaltavia.stubs;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start(Integer.getInteger("stub.port", 0));
        try {
            // the host app's signed-in user, handed to the crowdsourcing SDK (its chat server takes a token as a user)
            com.yj.zbsdk.core.manager.ConfigManager.getInstance().init("zaltavia", "1", "start-user");
            String target = System.getProperty("start", "");
            android.content.Context context = RuntimeEnvironment.getApplication();
            // the app's signed-in user: a token of app-users.json and its user's id, where TokenManager reads them
            String token = System.getProperty("start.token", server.settings.getProperty("start.token"));
            com.zaltavia.frame.api.http.TokenManager.saveToken(token);
            com.zaltavia.frame.api.http.TokenManager.saveUserId(server.area(AppApi.class).users.get(token).get("id").getAsString());
            // The device has an ANDROID_ID, and its user has granted the permissions the manifest asks for.
            android.provider.Settings.Secure.putString(context.getContentResolver(), "android_id", "start-device");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
            Intent intent;
            if (target.startsWith("/")) {
                intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
                intent.putExtra("path", target);
            } else {
                intent = new Intent(context, Class.forName(target));
            }
            // each system property extra.NAME as the string extra NAME (e.g. -Dextra.id=1: the CPA task screen's task)
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("extra.")) intent.putExtra(name.substring("extra.".length()), System.getProperty(name));
            }
            Activity activity = open(intent);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) activity = open(next);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            View root = activity.getWindow().getDecorView();
            System.out.println("== " + activity.getClass().getName() + " (" + target + ") " + activity.getIntent().getExtras());
            print(root, "");
            if (activity instanceof FragmentActivity) {
                for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    System.out.println("== fragment: " + fragment.getClass().getName());
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screenshot: target/start.png");
        } finally {
            server.stop();
        }
    }

    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        return activity;
    }

    private static void print(View view, String indent) {
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view.getVisibility() != View.VISIBLE) line.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
