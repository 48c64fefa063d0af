/*
 * Contract for a printer link: open by address, close, query state.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.base;

import android.content.Context;

public interface IBasePrinter {

    boolean connect(Context context, String address);

    void disconnect();

    boolean isConnected();
}
