package com.syteto.sanFangDelivery.preferences;

/**
 * Folder names of the app's files on external storage. AppConfig joins them as
 * SDPATH + CAE_ROOT_DIR / CAE_NAME_DIR / (CAE_DATA_DIR | CAE_FILE_DIR | CAE_IMG_DIR).
 */
public final class EnumResourceDataConfig {
    public static final String CAE_ROOT_DIR = "sanFangDelivery";
    public static final String CAE_NAME_DIR = "app";
    public static final String CAE_DATA_DIR = "data";
    public static final String CAE_FILE_DIR = "file";
    public static final String CAE_IMG_DIR = "img";

    private EnumResourceDataConfig() {
    }
}
