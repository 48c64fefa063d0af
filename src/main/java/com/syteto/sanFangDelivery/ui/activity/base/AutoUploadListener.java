/*
 * Callback through which AutoUploadManager passes its latest message to each registered listener.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

public interface AutoUploadListener {
    void autoUploadService(String msg);
}
