package com.syteto.sanFangDelivery.utils;

import android.content.Context;

/**
 * Static form of {@link SaveObjectUtils} on the private file "object_save": lists of scans waiting
 * for upload, the saved printers, the login customer info.
 */
public class ObjectSaveUtils {

    public static final String FILE_NAME = "object_save";

    private ObjectSaveUtils() {
    }

    /** Stores a Serializable object (e.g. an ArrayList of Serializable beans); null removes it. */
    public static void saveObject(Context context, String key, Object object) {
        new SaveObjectUtils(context, FILE_NAME).setObject(key, object);
    }

    /** The object stored under key, or null. */
    public static Object getObject(Context context, String key) {
        return new SaveObjectUtils(context, FILE_NAME).getObject(key, Object.class);
    }
}
