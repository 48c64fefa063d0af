/*
 * Callbacks that report a printer operation's progress, success or failure as text.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.base;

public interface IPrintResult {

    void onProcess(String msg);

    void onFinished(String msg);

    void onFail(String msg);
}
