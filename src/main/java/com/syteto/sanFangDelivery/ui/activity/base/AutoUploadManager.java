/*
 * Process-wide observer hub. getInstance lazily creates a single manager, and listeners are kept
 * in a static list. sendMsg stores a message and pushes it to every listener, and registering a
 * listener immediately replays the stored message to all of them.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import java.util.ArrayList;

/**
 * Description: 自动上传状态单利管理
 */
public class AutoUploadManager {
    /**
     * 实例
     */
    private static AutoUploadManager mManager;
    /**
     * 存放观察者的集合
     */
    private static ArrayList<AutoUploadListener> observerList = new ArrayList<>();

    /**
     * Last message sent. It is null until the first sendMsg, so an early registration delivers
     * null.
     */
    private String mMsg;

    public static synchronized AutoUploadManager getInstance() {
        if (null == mManager) {
            mManager = new AutoUploadManager();
        }
        return mManager;
    }

    public void sendMsg(String msg) {
        mMsg = msg;
        notifyAlls();
    }

    /**
     * 注册观察者
     *
     * @param observer
     */
    public void registrationObserver(AutoUploadListener observer) {
        if (null != observerList && null != observer) {
            // The same listener can be added more than once and is then notified once per entry;
            // remove drops only one entry.
            observerList.add(observer);
        }
        // The replay goes to every registered listener, not just the new one, so existing
        // listeners get the stored message again.
        notifyAlls();
    }

    /**
     * 注销观察者
     *
     * @param observer
     */
    public void unregistrationObserver(AutoUploadListener observer) {
        if (null != observerList && null != observer) {
            observerList.remove(observer);
        }
    }

    /**
     * 通知观察者
     */
    private void notifyAlls() {
        for (AutoUploadListener observer : observerList) {
            if (null != observer) {
                observer.autoUploadService(mMsg);
            }
        }
    }
}
