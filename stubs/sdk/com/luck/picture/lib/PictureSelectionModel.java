// Stand-in for PictureSelector 2.x's PictureSelectionModel (no registry serves it): the builder keeps the
// called options; forResult opens the system image picker (ACTION_GET_CONTENT) for a result, copies the
// pick into the app's cache as it is (path), center-crops it to the aspect ratio when crop is on (cutPath),
// writes a smaller JPEG when compression is on (compressPath), and answers on the main thread.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class PictureSelectionModel {
    private static final String TAG = "PictureSelector";
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private static final int CROP_MAX_SIDE = 2048;
    private static final int COMPRESS_MAX_SIDE = 1280;
    private static final int COMPRESS_QUALITY = 60;

    private final Activity activity;
    /**
     * Stored but never read, so the system picker always asks for images; PictureSelector uses the
     * chosen mode to offer images, video, audio or all.
     */
    private final int chooseMode;
    /**
     * Never read: the system picker shows its own list, whereas PictureSelector loads its gallery
     * thumbnails through this engine.
     */
    private ImageEngine imageEngine;
    /**
     * Never read, so a single image comes back even in multiple mode, where PictureSelector lets
     * the user pick several.
     */
    private int selectionMode;
    private boolean enableCrop;
    private int aspectRatioX;
    private int aspectRatioY;
    private boolean isCompress;

    PictureSelectionModel(Activity activity, int chooseMode) {
        this.activity = activity;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        this.imageEngine = engine;
        return this;
    }

    public PictureSelectionModel selectionMode(int mode) {
        this.selectionMode = mode;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        this.enableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        this.aspectRatioX = x;
        this.aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        this.isCompress = compress;
        return this;
    }

    /** The activity must be a ComponentActivity (its result registry carries the pick back). */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ComponentActivity host = (ComponentActivity) activity;
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<Intent> picker = host.getActivityResultRegistry().register(
                "picture_selector_" + NEXT_KEY.getAndIncrement(),
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    launcher[0].unregister();
                    Uri uri = result.getData() != null ? result.getData().getData() : null;
                    if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
                        listener.onCancel();
                        return;
                    }
                    new Thread(() -> deliver(uri, listener), TAG).start();
                });
        launcher[0] = picker;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        try {
            picker.launch(intent);
        } catch (ActivityNotFoundException e) {
            picker.unregister();
            listener.onCancel();
        }
    }

    private void deliver(Uri uri, OnResultCallbackListener<LocalMedia> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            File dir = new File(activity.getCacheDir(), "picture_selector");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("no dir " + dir);
            String name = "IMG_" + System.currentTimeMillis();
            File picked = new File(dir, name);
            copy(uri, picked);
            File source = picked;
            String cutPath = null;
            if (enableCrop) {
                File cut = new File(dir, name + "_cut.jpg");
                // No crop screen is shown; the largest centered region of the ratio is cut at
                // once, whereas PictureSelector opens an interactive crop screen for the user.
                writeJpeg(centerCrop(decode(source, CROP_MAX_SIDE)), cut, 90);
                cutPath = cut.getAbsolutePath();
                source = cut;
            }
            String compressPath = null;
            if (isCompress) {
                File compressed = new File(dir, name + "_compress.jpg");
                writeJpeg(decode(source, COMPRESS_MAX_SIDE), compressed, COMPRESS_QUALITY);
                compressPath = compressed.getAbsolutePath();
            }
            LocalMedia media = new LocalMedia(picked.getAbsolutePath(), cutPath, compressPath);
            main.post(() -> listener.onResult(Collections.singletonList(media)));
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "pick failed: " + uri, e);
            main.post(listener::onCancel);
        }
    }

    private void copy(Uri uri, File target) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            if (in == null) throw new IOException("no stream for " + uri);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
        }
    }

    private static Bitmap decode(File file, int maxSide) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        decodeStream(file, options);
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = decodeStream(file, options);
        if (bitmap == null) throw new IOException("not an image: " + file);
        return bitmap;
    }

    private static Bitmap decodeStream(File file, BitmapFactory.Options options) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The largest centered region with the aspect ratio (the whole image when no ratio was given). */
    private Bitmap centerCrop(Bitmap bitmap) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) return bitmap;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = (int) ((long) w * aspectRatioY / aspectRatioX);
        if (ch > h) {
            ch = h;
            cw = (int) ((long) h * aspectRatioX / aspectRatioY);
        }
        return Bitmap.createBitmap(bitmap, (w - cw) / 2, (h - ch) / 2, Math.max(1, cw), Math.max(1, ch));
    }

    private static void writeJpeg(Bitmap bitmap, File target, int quality) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)) throw new IOException("jpeg " + target);
        }
    }
}
