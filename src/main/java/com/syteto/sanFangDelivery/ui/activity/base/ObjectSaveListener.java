/*
 * Callback that ObjectSaveManager calls with its current message text.
 */
package com.syteto.sanFangDelivery.ui.activity.base;

public interface ObjectSaveListener {
    public void uploadSaveObject(String msg);
}
