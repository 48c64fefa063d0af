package com.syteto.sanFangDelivery.utils;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * File and folder helpers on external storage.
 */
public class FileUtils {

    /** Path separator used to join folder names. */
    public static final String SEP = File.separator;

    /** Root of external storage, ending with the separator, e.g. "/storage/emulated/0/". */
    public static final String SDPATH = Environment.getExternalStorageDirectory().getPath() + SEP;

    private FileUtils() {
    }

    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** Creates the folder and its parents; true when it exists afterwards. */
    public static boolean makeDirs(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        File dir = new File(path);
        return (dir.exists() && dir.isDirectory()) || dir.mkdirs();
    }

    public static boolean isFileExist(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isFile();
    }

    /** Names of the files and folders directly inside dir; empty when dir is missing. */
    public static List<String> getFileNameList(String dir) {
        List<String> names = new ArrayList<>();
        if (StringUtils.isEmpty(dir)) {
            return names;
        }
        String[] list = new File(dir).list();
        if (list != null) {
            for (String name : list) {
                names.add(name);
            }
        }
        return names;
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        return deleteFile(new File(path));
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }
}
