/*
 * Connects a printer off the main thread and reports the outcome through an IPrintResult.
 * onPreExecute sends a progress message first, doInBackground calls the printer's connect on a
 * worker thread, and onPostExecute maps the boolean result to onFinished or onFail on the UI
 * thread.
 */
package com.syteto.sanFangDelivery.utils.BluePrint.hm;

import android.content.Context;
import android.os.AsyncTask;

import com.syteto.sanFangDelivery.utils.BluePrint.base.BasePrinter;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IBasePrinter;
import com.syteto.sanFangDelivery.utils.BluePrint.base.IPrintResult;

public class HMPrintConnectTask extends AsyncTask<Void, Void, Boolean> {

    private Context context;
    private String address;
    private BasePrinter printer;
    private IPrintResult listener;

    public HMPrintConnectTask(Context context, String address, IBasePrinter printer, IPrintResult listener) {
        this.context = context;
        this.address = address;
        this.listener = listener;
        // Because of this cast, the printer passed in must be a BasePrinter subclass or
        // construction throws ClassCastException.
        this.printer = (BasePrinter) printer;
    }

    @Override
    protected void onPreExecute() {
        listener.onProcess("正在打印。。。");
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return printer.connect(context, address);
    }

    @Override
    protected void onPostExecute(Boolean isSuccess) {
        if (isSuccess) {
            listener.onFinished("打印机连接成功！");
        } else {
            listener.onFail("打印机连接失败！");
        }
    }
}
