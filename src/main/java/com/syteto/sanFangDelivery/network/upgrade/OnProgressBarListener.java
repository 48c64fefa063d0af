/*
 * Callback that receives a maximum and a current progress value.
 */
package com.syteto.sanFangDelivery.network.upgrade;

/**
 * Apk下载监听
 */

public interface OnProgressBarListener {
    void onProgressChange(int maxProgress, int curProgress);
}
