package com.syteto.sanFangDelivery.utils;

import android.content.Context;
import android.util.Log;

import com.syteto.sanFangDelivery.network.Webservice;
import com.syteto.sanFangDelivery.network.request.entity.CargoLabelFormatInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.response.CargoLabelFormatInfoResp;
import com.syteto.sanFangDelivery.network.response.CargoLabelFormatInfoResp1;
import com.syteto.sanFangDelivery.preferences.Preferences;

import java.util.List;

import rx.Subscriber;

/**
 * Run after a first login: asks the server which cargo label formats this company prints
 * (CargoLabelFormatInfo, Webservice code 153) and stores the first of them as the label format
 * "huoqian" that KaidanPrintSettingActivity shows and the label printing reads. "First" is the
 * lowest Inturn; formats without a numeric Inturn come after, in reply order. The codes are those
 * of KaidanPrintSettingActivity's format buttons. Nothing is stored when the request fails or no
 * known format is offered.
 */
public class ObtainLabelFormat {

    /** Format names as the server sends them, at the index of their "huoqian" code. */
    private static final String[] FORMAT_NAMES = {
            "新打印机",          // ""  (the default button)
            "旧打印机",          // "1"
            "到站放大",          // "2"
            "8*6开单标准版",     // "3"
            "8*6开单格式1",      // "4"
            "8*6开单格式2",      // "5"
            "8*6开单格式3",      // "6"
            "芝柯7.5*9",         // "7"
            "佳博7.5*9横向版",   // "8"
            "新格式"             // "9"
    };

    private final Context context;

    public ObtainLabelFormat(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        obtain();
    }

    private void obtain() {
        Preferences configPre = Preferences.getDefaultPreferences();
        ReqHeader reqHeader = new ReqHeader();
        reqHeader.setUserName(configPre.getUserName());
        reqHeader.setPassword(configPre.getPassword());
        reqHeader.setSendTime(DateUtils.dateFormat());
        String version = AppUtils.getVersionName(context);
        reqHeader.setVersion(version == null ? "" : version);
        reqHeader.setUserID(SpUtils.getString(context, "user_id"));
        CargoLabelFormatInfoReq req = new CargoLabelFormatInfoReq();
        req.setReqHeader(reqHeader);

        new Webservice().Execute(153, req.getStringXml(), new Subscriber<CargoLabelFormatInfoResp>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(CargoLabelFormatInfoResp result) {
                if (result == null || result.getRespHeader() == null
                        || !"2".equals(result.getRespHeader().getFlag())) {
                    return;
                }
                String code = chooseCode(result.getCarInfoDetailRespList());
                if (code != null) {
                    Log.d("ObtainLabelFormat", "label format code " + code);
                    SpUtils.putString(context, "huoqian", code);
                }
            }
        });
    }

    /** The "huoqian" code of the first known format in list, or null when there is none. */
    static String chooseCode(List<CargoLabelFormatInfoResp1> list) {
        if (list == null) {
            return null;
        }
        String code = null;
        long bestTurn = Long.MAX_VALUE;
        for (CargoLabelFormatInfoResp1 item : list) {
            int index = indexOf(item.getFormatName());
            if (index < 0) {
                continue;
            }
            long turn = parseTurn(item.getInturn());
            if (code == null || turn < bestTurn) {
                code = index == 0 ? "" : String.valueOf(index);
                bestTurn = turn;
            }
        }
        return code;
    }

    private static int indexOf(String formatName) {
        for (int i = 0; i < FORMAT_NAMES.length; i++) {
            if (FORMAT_NAMES[i].equals(formatName)) {
                return i;
            }
        }
        return -1;
    }

    private static long parseTurn(String inturn) {
        if (inturn != null) {
            try {
                return Long.parseLong(inturn.trim());
            } catch (NumberFormatException ignored) {
                // not a number: ordered after the numbered ones
            }
        }
        return Long.MAX_VALUE;
    }
}
