/*
 * Contract for a text-to-speech engine covering setup, callback registration, speaking, stopping,
 * playback-state query and resource release.
 */
package com.syteto.sanFangDelivery.utils;

public interface TTS {
    /**
     * 初始化TTS的实现类
     */
    void init();
    /**
     * 设置回调
     */
    void setCallback(ICallBack callback);
    /**
     * 朗读语音
     */
    void playText(String text);

    boolean isPlaying();
    /**
     * 停止播放语音
     */
    void stopSpeak();
    /**
     * 释放资源
     */
    void destroy();

}
