/*
 * Keeps one shared manager that pushes its last message string to every registered
 * ObjectSaveListener. sendMsg stores the message and notifies all listeners. Registering also
 * notifies every listener, not just the new one, with the current message, which is null until the
 * first sendMsg.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

import java.util.ArrayList;

public class ObjectSaveManager {

    private static ObjectSaveManager mManager;

    /**
     * The list is static and ignores which instance is used. Duplicates are kept, so a listener
     * added twice is called twice, and one remove drops only its first entry.
     */
    private static ArrayList<ObjectSaveListener> observerList = new ArrayList<ObjectSaveListener>();

    private String mMsg;

    public static synchronized ObjectSaveManager getInstance() {
        if (mManager == null) {
            mManager = new ObjectSaveManager();
        }
        return mManager;
    }

    public void sendMsg(String msg) {
        this.mMsg = msg;
        notifyAlls();
    }

    public void registrationObserver(ObjectSaveListener observer) {
        if (observerList != null && observer != null) {
            observerList.add(observer);
        }
         notifyAlls();
    }

    public void unregistrationObserver(ObjectSaveListener observer) {
        if (observerList != null && observer != null) {
            observerList.remove(observer);
        }
    }

    private void notifyAlls() {
        for (ObjectSaveListener observer : observerList) {
            if (observer != null) {
                observer.uploadSaveObject(mMsg);
            }
        }
    }
}
