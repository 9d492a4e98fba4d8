/*
 * Runs as a chain of step ids through go. onBegin counts the images added since this action was
 * created. onStep then moves through compression, one-by-one uploads, the captures push and the
 * complete push, and ends with true only after PUSH_COMPLETE_SUCCESS. files first holds gallery
 * paths and is overwritten in place with compressed copies, while urls collects server paths in
 * upload order. Any failure id reaches default and ends the flow with false.
 */
package com.yj.zbsdk.core.floating;

import static com.yj.zbsdk.core.floating.AsoStepID.*;

import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.yj.zbsdk.ApiConfig;
import com.yj.zbsdk.core.net.HttpClient;
import com.yj.zbsdk.core.net.MultipartBuilder;
import com.yj.zbsdk.core.utils.ImageCompressor;
import com.yj.zbsdk.core.utils.ResponseUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hands in the task's captures, the pictures taken on the device since the task began (at least
 * task_info.capture_num): compressed, uploaded, pushed; then pushes the task's completion. A task that asks
 * for none goes straight to completion.
 */
public class CaptureTaskAction extends CpaAction {
    /**
     * Creation time in seconds, because DATE_ADDED in MediaStore is in seconds. Images added at or
     * after this moment count.
     */
    private final long since = System.currentTimeMillis() / 1000;
    private final List<String> files = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();

    @Override
    protected void onBegin() {
        int needed = task().task_info.capture_num;
        // A count of zero or less skips the gallery query and goes straight to completion.
        if (needed <= 0) {
            go(DIRECT_TO_COMPLETE_TASK_WITHOUT_CAPTURE);
            return;
        }
        // The list is cleared so that a repeated onBegin does not count paths twice.
        files.clear();
        try (Cursor cursor = context().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, MediaStore.Images.Media.DATE_ADDED + " >= ?", new String[]{String.valueOf(since)}, null)) {
            while (cursor != null && cursor.moveToNext()) files.add(cursor.getString(0));
        }
        // For example, capture_num 2 with three new images enables the upload, and all three
        // images are then compressed and uploaded.
        go(files.size() >= needed ? ENABLE_UPLOAD_CAPTURE : DISABLE_UPLOAD_CAPTURE);
    }

    @Override
    protected void onStep(int id) {
        switch (id) {
            case ENABLE_UPLOAD_CAPTURE:
                go(COMPRESS_CAPTURE);
                break;
            case COMPRESS_CAPTURE:
                // Copies are written to cache/cpa as capture0.jpg, capture1.jpg and so on,
                // overwriting the files of any earlier run.
                File dir = new File(context().getCacheDir(), "cpa");
                dir.mkdirs();
                for (int i = 0; i < files.size(); i++) {
                    String compressed = new File(dir, "capture" + i + ".jpg").getPath();
                    // The first failed compression stops the loop and ends the flow; entries
                    // replaced before it keep their compressed paths.
                    if (!ImageCompressor.compress(files.get(i), 720, 1280, 80, compressed)) {
                        go(COMPRESS_CAPTURE_FAILURE);
                        return;
                    }
                    // Replacing the entry in place makes upload send the compressed copy.
                    files.set(i, compressed);
                }
                go(COMPRESS_CAPTURE_SUCCESS);
                break;
            case COMPRESS_CAPTURE_SUCCESS:
                // urls is reset, so a repeated upload chain starts from an empty list.
                urls.clear();
                upload(0);
                break;
            case UPLOAD_CAPTURE_SUCCESS:
                go(START_PUSH_CAPTURE_STEP);
                break;
            case START_PUSH_CAPTURE_STEP:
                // The server paths are joined with commas in upload order, for example
                // "a.jpg,b.jpg".
                request(HttpClient.request(ApiConfig.cpaPushUrl()).addParam("step", "captures").addParam("captures", TextUtils.join(",", urls)),
                        (ok, body) -> go(ok ? PUSH_CAPTURE_STEP_SUCCESS : PUSH_CAPTURE_STEP_FAILURE));
                break;
            case PUSH_CAPTURE_STEP_SUCCESS:
            // The capture and no-capture paths meet here and share the complete push.
            case DIRECT_TO_COMPLETE_TASK_WITHOUT_CAPTURE:
                go(START_PUSH_COMPLETE);
                break;
            case START_PUSH_COMPLETE:
                push("complete", PUSH_COMPLETE_SUCCESS, PUSH_COMPLETE_FAILURE);
                break;
            case PUSH_COMPLETE_SUCCESS:
                end(true);
                break;
            default:
                end(false);
        }
    }

    private void upload(int i) {
        // Reaching the list size ends the chain. From onBegin, it only gets here with at least
        // capture_num files.
        if (i == files.size()) {
            go(UPLOAD_CAPTURE_SUCCESS);
            return;
        }
        // Each file is sent alone as the multipart part named file.
        request(HttpClient.request(ApiConfig.uploadImageUrl()).setBody(MultipartBuilder.newBuilder().addFile("file", new File(files.get(i))).build()), (ok, body) -> {
            if (!ok) {
                go(UPLOAD_CAPTURE_FAILURE);
                return;
            }
            // The server path is read from the response's Path field.
            urls.add(ResponseUtil.getString(body, "Path"));
            // The next upload starts only inside the previous callback. Uploads therefore run one
            // at a time, and urls keeps the same order as files.
            upload(i + 1);
        });
    }
}
