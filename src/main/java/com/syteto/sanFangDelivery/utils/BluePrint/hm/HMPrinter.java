/*
 * Bluetooth printer driver built on the HPRTPrinterHelper SDK. connect opens a port for a device
 * address, disconnect closes it, and both post a status code to the shared Handler; isConnected
 * asks the SDK whether its port is open.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.hm;

import HPRTAndroidSDKA300.HPRTPrinterHelper;

import android.content.Context;
import android.os.Handler;

import com.syteto.sanFangDelivery.utils.BluePrint.base.BasePrinter;

public class HMPrinter extends BasePrinter {

    public HMPrinter(Context context, Handler printerHandler) {
        super(context, printerHandler);
    }

    @Override
    public boolean connect(Context context, String address) {
        // 0 means the port was opened; an exception leaves it as failed
        int isOpened = -1;
        try {
            new HPRTPrinterHelper(context, HPRTPrinterHelper.PRINT_NAME_A300);
            // The port string is "Bluetooth," followed by the device address.
            isOpened = HPRTPrinterHelper.PortOpen("Bluetooth," + address);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        System.out.println("IsOpened:"+HPRTPrinterHelper.IsOpened()+address);

        // Posts CONNECT_SUCCESS only when PortOpen returned 0; an exception or any other code
        // posts CONNECT_FAILED.
        printerHandler.obtainMessage(isOpened == 0 ? CONNECT_SUCCESS : CONNECT_FAILED).sendToTarget();
        System.out.println("IsOpened =="+isOpened);
        return isOpened == 0;
    }
    @Override
    public void disconnect() {
        try {
            HPRTPrinterHelper.PortClose();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // DISCONNECTED is posted even if PortClose threw.
        printerHandler.obtainMessage(DISCONNECTED).sendToTarget();
    }

    public boolean isConnected() {
        return HPRTPrinterHelper.IsOpened();
    }
}
