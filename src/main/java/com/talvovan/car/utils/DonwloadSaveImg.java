package com.talvovan.car.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a picture from the network into the public pictures folder.
 */
public class DonwloadSaveImg {

    /** Downloads url on a new thread, saves it as a JPEG and tells the user how it went. */
    public static void donwloadImg(Context context, String url) {
        Context appContext = context.getApplicationContext();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            Bitmap bitmap = ImageUtils.getBitmap(url);
            if (bitmap != null) {
                File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File file = new File(dir, System.currentTimeMillis() + ".jpg");
                dir.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    // Lets the gallery find the new picture.
                    appContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            boolean ok = saved;
            mainHandler.post(() -> Toast.makeText(appContext, ok ? "图片已保存到相册" : "图片保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }
}
