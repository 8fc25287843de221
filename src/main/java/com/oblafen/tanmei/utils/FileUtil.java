package com.oblafen.tanmei.utils;

import android.content.Context;
import android.net.Uri;

import com.oblafen.tanmei.app.MiChatApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Folders of the app's own storage.
 */
public class FileUtil {

    /**
     * Cached videos; the path ends with a separator. The folder is made if missing.
     */
    public static final String VIDEO_PATH;

    static {
        File dir = new File(MiChatApplication.getContext().getFilesDir(), "video");
        dir.mkdirs();
        VIDEO_PATH = dir.getAbsolutePath() + File.separator;
    }

    /**
     * The bytes behind a content uri; null when they can't be read.
     */
    public static byte[] read(Context context, Uri uri) {
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
