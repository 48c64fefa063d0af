/*
 * Shared base for printer drivers that holds the Context and Handler; connect, disconnect and
 * isConnected are left to subclasses.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.base;

import android.content.Context;
import android.os.Handler;

public abstract class BasePrinter implements IBasePrinter {
    /**
     * 打印机连接状态
     */
    public static final int CONNECT_SUCCESS = 787;
    public static final int CONNECT_FAILED = 1028;
    public static final int DISCONNECTED = 291;

    /**
     * Subclasses send the status codes above through this without a null check, so it must be set.
     */
    protected Handler printerHandler = null;
    protected Context context;

    public BasePrinter(Context context, Handler printerHandler) {
        this.context = context;
        this.printerHandler = printerHandler;
    }
}
