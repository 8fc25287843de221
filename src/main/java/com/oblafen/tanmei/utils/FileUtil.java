package com.oblafen.tanmei.utils;

import com.oblafen.tanmei.app.MiChatApplication;

import java.io.File;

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
}
