/*
 * Hosts a WebView that loads the stored task URL. Each file input's callback is kept in a field
 * while a dialog offers the gallery or a cancel, and the dialog's two listeners take over from
 * there. The picked image comes back through onActivityResult. There it is compressed to
 * imagePath, and its file Uri is sent to whichever callback is waiting. Both callbacks are then
 * cleared.
 */
package com.mzq.jtrw.sobot;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alnenix.task.FileChooserCancelListener;
import com.alnenix.task.ImageDialogListener;
import com.mzq.jtrw.user.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The SDK's task page (the mission URL the gateway gave); its file inputs take an image from the gallery.
 */
public class SobotMainActivity extends Activity {
    /**
     * Single-Uri callback of the older openFileChooser path. It is null when no chooser is
     * waiting.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback of onShowFileChooser. It is null when no chooser is waiting.
     */
    public ValueCallback<Uri[]> uploadMessages;
    /**
     * Destination of the compressed copy. If it is null when a code-2 result arrives, the
     * FileOutputStream throws, and the input gets an empty answer.
     */
    public String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            // Called by the WebView before Android 5.
            public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
                uploadMessage = callback;
                showImageDialog();
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                uploadMessages = callback;
                showImageDialog();
                // Returning true takes over the chooser, so the WebView waits until uploadMessages
                // receives a value; it must receive one exactly once for later file inputs to
                // work.
                return true;
            }
        });
        setContentView(webView);
        String url = UserInfo.getInstance().getDoTaskUrl(this);
        // When no URL has been stored, the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    private void showImageDialog() {
        // The dialog cannot be cancelled, so the user must pick an item or press the cancel
        // button, and either listener then takes over.
        new AlertDialog.Builder(this)
                .setItems(new String[]{"从相册选择"}, new ImageDialogListener(this))
                .setNegativeButton("取消", new FileChooserCancelListener(this))
                .setCancelable(false)
                .show();
    }

    /** The picked image (request code 2), compressed to imagePath, answers the waiting file input. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 2) {
            return;
        }
        Uri uri = null;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(imagePath)) {
                // decodeStream returns null for data it cannot decode. The call then throws, uri
                // stays null, and the input gets an empty answer.
                BitmapFactory.decodeStream(in).compress(Bitmap.CompressFormat.JPEG, 80, out);
                uri = Uri.fromFile(new File(imagePath));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (uploadMessage != null) {
            // Failures are answered as well, with Uri.EMPTY or an empty array, so the WebView's
            // chooser is always released.
            uploadMessage.onReceiveValue(uri == null ? Uri.EMPTY : uri);
        }
        if (uploadMessages != null) {
            uploadMessages.onReceiveValue(uri == null ? new Uri[0] : new Uri[]{uri});
        }
        // Clearing both callbacks stops a later result from answering a chooser that is already
        // finished.
        uploadMessage = null;
        uploadMessages = null;
    }
}
