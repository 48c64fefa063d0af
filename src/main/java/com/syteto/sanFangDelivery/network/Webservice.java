/*
 * Sends an image to an OCR service and turns the text it returns into a short list of values, and
 * routes numbered request codes to calls on the inherited client field. ocrPost builds a JSON
 * request around the image, sends it through the shared syncClient, and reads back the text that
 * the response callback stores in the results field. It then cuts the "name" and "num" values out
 * of that text by plain string searching. createWebReqObservable returns the Observable for a
 * code, and Execute subscribes one for the caller through subscribeOnCreate, so the work runs on a
 * new thread and the results arrive on the Android main thread. The two methods keep separate code
 * tables that do not match.
 */
package com.syteto.sanFangDelivery.network;

import com.alibaba.cloudapi.sdk.BaseApiClientBuildParam;
import com.alibaba.cloudapi.sdk.SdkConstant;
import com.syteto.sanFangDelivery.network.orcapi.AsyncOcrApiClient;
import com.syteto.sanFangDelivery.network.orcapi.SyncOcrApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Response;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Concrete AbsWebservice that fills in the request-code dispatch and adds the OCR call; the client
 * field used by both switch methods comes from the superclass.
 */
public class Webservice extends AbsWebservice {

    /**
     * Media type for JSON request bodies sent as UTF-8; it is public and static, so other code can
     * use it without an instance.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static AsyncOcrApiClient asyncClient = null;
    /**
     * Static, so every Webservice instance shares the one OCR client built in the static block
     * below.
     */
    private static SyncOcrApiClient syncClient = null;
    Observable<Object> processObserv;

    static {
        // Runs once when the class loads, so syncClient exists before any ocrPost call. The key
        // and secret must be set on param before build, because build reads them from the param
        // object.
        BaseApiClientBuildParam param = new BaseApiClientBuildParam();
        param.setAppKey("YOUR_APP_KEY");
        param.setAppSecret("YOUR_APP_SECRET");
        syncClient = SyncOcrApiClient.build(param);
    }

    /**
     * Returns up to two strings, the "name" value and then the "num" value, found in the OCR
     * response text. It returns an empty list when no response text has been stored or when
     * parsing throws, because every exception inside the try is caught.
     */
    public  List<String> ocrPost(String img) {
        // Starts empty and only gains entries as each key is found, so the caller must check the
        // size and not assume index 0 is the name.
        List<String> result= new ArrayList<>();
        // Clears the text left by an earlier call, so a stale response is never parsed again for a
        // new image.
        results = "";
        try {
            // One input with the image and a configure block whose dataValue is itself a JSON
            // object written as an escaped string, sent as {"side":"face"}. img is spliced in
            // between quotes as-is, so it must not contain a quote or backslash, or the body is no
            // longer valid JSON.
            String body = "{" +
                    "    \"inputs\":[" +
                    "        {" +
                    "            \"image\": {" +
                    "                \"dataType\": 50," +
                    "                \"dataValue\": \"" + img + "\"" +
                    "            }," +
                    "            \"configure\": {" +
                    "                \"dataType\": 50," +
                    "                \"dataValue\": \"{\\\"side\\\":\\\"face\\\"}\"" +
                    "            }" +
                    "        }" +
                    "    ]" +
                    "}";
            // The body is turned into bytes with the SDK's own encoding constant, so the byte form
            // matches what the client library expects. The outcome comes back only through this
            // Callback, which writes into the results field.
            syncClient.orcRequest(body.getBytes(SdkConstant.CLOUDAPI_ENCODING),new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The message is read and dropped, so a failed request leaves results as ""
                    // and ocrPost returns an empty list.
                    e.getMessage();
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // Only a 200 response is turned into text, so results is never filled from an
                    // error reply.
                    if (response.code() == 200) {
                        // getResultString consumes the response body, and its text goes into the
                        // instance field that ocrPost reads after the request call.
                        results = getResultString(response);
                    } else {
                        // A non-200 body is closed without being read, which releases the response
                        // and leaves results at "".
                        response.body().close();
                    }
                }
            });
            // Takes whatever text onResponse has stored in results at the moment this line runs;
            // if nothing has been stored yet, this is the "" set at the start of the method.
            String resp = results;
            System.out.print("resp:" + resp);
            // With no text there is nothing to search, so the empty list goes back at once.
            if (resp.equals("")) {
                return result;
            }
            // Pull the "name" and "num" values out of the raw response text
            int nameIndex = resp.indexOf("name");
            // The first occurrence of "name" anywhere in the text is used. Example: if resp holds
            // name\":\"AB\",... then temp is name\":\"AB\", the slice after the colon is \"AB, and
            // removing the escaped quote leaves AB.
            if (nameIndex != -1) {
                // If no comma follows the key, indexOf gives -1, substring throws, and the catch
                // below returns whatever was already added.
                int spliIndex = resp.indexOf(",", nameIndex);
                String temp = resp.substring(nameIndex, spliIndex);
                // Starts just after the first colon and stops one character before the last quote,
                // which drops the backslash before that quote; in the example, the slice of
                // name\":\"AB\" is \"AB.
                String name = temp.substring(temp.indexOf(":") + 1, temp.lastIndexOf("\"") - 1);
                if (!name.equals("")) {
                    // Strips the escaped quote pair that is left at the front of the slice,
                    // turning \"AB into AB.
                    name = name.replace("\\\"", "");
                }
                // Added even when empty, so a found key with a blank value still takes a slot in
                // the list.
                result.add(name);
            }
            // Same steps as for name, searched from the start of the text again. If "name" was not
            // found, the num value becomes index 0 of the list.
            int numIndex = resp.indexOf("num");
            if (numIndex != -1) {
                int spliIndex = resp.indexOf(",", numIndex);
                String temp = resp.substring(numIndex, spliIndex);
                String num = temp.substring(temp.indexOf(":") + 1, temp.lastIndexOf("\"") - 1);
                if (!num.equals("")) {
                    num = num.replace("\\\"", "");
                }
                result.add(num);
            }
        } catch (Exception ex) {
            // Any parsing or request exception ends up here, and the method returns the partly
            // filled list, not null.
            ex.printStackTrace();
        }
        // Holds zero, one or two entries in name-then-num order.
        return result;
    }

    /**
     * Shared between ocrPost and the anonymous Callback. The callback writes it on a 200 response,
     * and ocrPost resets it and then reads it.
     */
    private String results = "";

    /**
     * Builds a labelled text block: a fixed heading, then the HTTP status after "ResultCode:", an
     * error reason for a non-200 status, and the body decoded with the SDK encoding after
     * "ResultBody:". ocrPost later searches this whole block for keys, and the label words it adds
     * contain neither "name" nor "num".
     */
    private static String getResultString(Response response) throws IOException {
        StringBuilder result = new StringBuilder();
        result.append("【服务器返回结果为】");
        result.append("\n");
        result.append("\n");
        result.append("ResultCode:");
        result.append("\n");
        result.append(response.code());
        result.append("\n");
        result.append("\n");
        // The error reason is read from the X-Ca-Error-Message response header. In this class the
        // method is only called after a 200 check, so ocrPost never gets this branch.
        if(response.code() != 200) {
            result.append("错误原因：");
            result.append(response.header("X-Ca-Error-Message"));
            result.append("\n");
            result.append("\n");
        }
        result.append("ResultBody:");
        result.append("\n");
        // Reading bytes() consumes the body, so this method can only be called once per response.
        result.append(new String(response.body().bytes(), SdkConstant.CLOUDAPI_ENCODING));

        return result.toString();
    }
    /**
     * Returns the Observable for a request code without subscribing to it, so the caller chooses
     * the threads. Any code with no case returns null, and the caller must check for it.
     */
    @Override
    public Observable createWebReqObservable(int requestCode, String json) {
        // This table is separate from the one in Execute, and the same number can mean a different
        // call in each; when adding or changing a code, check both switches.
        switch (requestCode) {
            case 1:
                return client.login(json);
            case 2:
                return client.orderCost(json);
            case 3:
                return client.scanUpload(json);
            case 4:
                return client.customerInfo(json);
            // Here code 5 returns orderUpload, while Execute sends code 5 to stationInfo and uses
            // 85 for orderUpload; codes 6 and 7 are likewise one step off from Execute.
            case 5:
                return client.orderUpload(json);
            case 6:
                return client.stationInfo(json);
            case 7:
                return client.stationAreaInfo(json);
            case 8:
                return client.OrderInfo(json);
            case 9:
                return client.snCustomerInfo(json);
            case 10:
                return client.urlMenuInfo(json);
            case 11:
                return client.register(json);
            case 12:
                return client.versionInfo(json);
            case 14:
                return client.payTypeInfo(json);
            case 15:
                return client.ImgTypeInfo(json);
            case 16:
                return client.waitScanInfo(json);
            case 17:
                return client.carInfo(json);
            case 18:
                return client.storeInfo(json);//订单模块
            case 20:
                return  client.getSearchInfo(json);//查询模块
            case 21:
                return  client.getDsfareInfo(json);//第三方费用弹窗
            case 22:
                return  client.getDsfareUploadInfo(json);//第三方费用上传
            case 23:
                return  client.getAccountInfo(json);//账号验证
            case 24:
                return  client.getGoodsNameInfo(json);//货物名称
            case 25:
                return  client.upShuJuCaiJi(json);//数据采集
            case 26:
                return  client.getTaskInfo(json);
            case 27:
                return  client.scanUploadPDA(json);//ＰＤＡ扫码
            case 28:
                return  client.downKHDM(json);
            case 29:
                return  client.downSendCustomerInfo(json);//客户发下载
            case 30:
                return  client.downReveiveCustomerInfo(json);
            case 31:
                return client.UploadTask(json);//上传任务
            // Code 34 exists only in this table; Execute has no case for it and does nothing.
            case 34:
                return client.BatchStoreInfo(json);//批量打单
            case 35:
                return client.getTransComInfo(json);//获取转运公司
            case 36:
                return client.getCheckInfo(json);//核体积上传
            // Covers 13, 19, 32, 33 and every code above 36, so these come back null from this
            // method even though Execute handles most of them.
            default:
                return null;
        }
    }

    /**
     * Subscribes the chosen request with callBackObserver through subscribeOnCreate and returns at
     * once; results reach the observer later on the main thread. A code with no case subscribes
     * nothing, so the observer gets no calls at all, not even onError.
     */
    @Override
    public void Execute(int requestCode, String json, Observer callBackObserver) {

        // Codes are not contiguous: for example 7, 19, 34, 45 and 53 have no case here and fall to
        // default.
        switch (requestCode) {
            case 1:
                subscribeOnCreate(client.login(json), callBackObserver);
                break;
            case 2:
                subscribeOnCreate(client.orderCost(json), callBackObserver);
                break;
            case 3:
                subscribeOnCreate(client.scanUpload(json), callBackObserver);
                break;
            case 4:
                subscribeOnCreate(client.customerInfo(json), callBackObserver);
                break;
            // Unlike createWebReqObservable, code 5 here goes to stationInfo and code 6 to
            // stationAreaInfo.
            case 5:
                subscribeOnCreate(client.stationInfo(json), callBackObserver);
                break;
            case 6:
                subscribeOnCreate(client.stationAreaInfo(json), callBackObserver);
                break;
            case 8:
                subscribeOnCreate(client.OrderInfo(json), callBackObserver);
                break;
            case 9:
                subscribeOnCreate(client.snCustomerInfo(json), callBackObserver);
                break;
            case 10:
                subscribeOnCreate(client.urlMenuInfo(json), callBackObserver);
                break;
            case 11:
                subscribeOnCreate(client.register(json), callBackObserver);
                break;
            case 12:
                subscribeOnCreate(client.versionInfo(json), callBackObserver);
                break;
            // Code 13 exists only in Execute; createWebReqObservable returns null for it.
            case 13:
                subscribeOnCreate(client.advertisementInfo(json), callBackObserver);
                break;
            case 14:
                subscribeOnCreate(client.payTypeInfo(json), callBackObserver);
                break;
            case 15:
                subscribeOnCreate(client.ImgTypeInfo(json), callBackObserver);
                break;
            case 16:
                subscribeOnCreate(client.waitScanInfo(json), callBackObserver);
                break;
            case 17:
                subscribeOnCreate(client.carInfo(json), callBackObserver);
                break;
            case 18:
                subscribeOnCreate(client.storeInfo(json), callBackObserver);//订单模块
                break;
            case 20:
                subscribeOnCreate(client.getSearchInfo(json), callBackObserver);//查询模块
                break;
            case 21:
                subscribeOnCreate(client.getDsfareInfo(json), callBackObserver);//第三方费用弹窗
                break;
            case 22:
                subscribeOnCreate(client.getDsfareUploadInfo(json), callBackObserver);//第三方费用上传
                break;
            case 23:
                subscribeOnCreate(client.getAccountInfo(json), callBackObserver);//账号验证
                break;
            case 24:
                subscribeOnCreate(client.getGoodsNameInfo(json), callBackObserver);//货物名称
                break;
            case 25:
                subscribeOnCreate(client.upShuJuCaiJi(json), callBackObserver);
                break;
            case 26:
                subscribeOnCreate(client.getTaskInfo(json), callBackObserver);//任务
                break;
            case 27:
                subscribeOnCreate(client.scanUploadPDA(json), callBackObserver);//扫码
                break;
            case 28:
                subscribeOnCreate(client.downKHDM(json), callBackObserver);
                break;
            case 29:
                subscribeOnCreate(client.downSendCustomerInfo(json), callBackObserver);//客户发下载
                break;
            case 30:
                subscribeOnCreate(client.downReveiveCustomerInfo(json), callBackObserver);
                break;
            case 31:
                subscribeOnCreate(client.UploadTask(json), callBackObserver);//上传任务
                break;
            // Codes 32 and 33 are also found only in this switch.
            case 32:
                subscribeOnCreate(client.getATaskInfo(json), callBackObserver);//弹窗任务A
                break;

            case 33:
                subscribeOnCreate(client.getBTaskInfo(json), callBackObserver);//弹窗任务B
                break;

            // Codes 35 and 36 map to the same calls in both tables.
            case 35:
                subscribeOnCreate(client.getTransComInfo(json), callBackObserver);//转运下拉接口
                break;
            case 36:
                subscribeOnCreate(client.getCheckInfo(json), callBackObserver);//核体积上传
                break;

            // From 37 upward, codes are handled only by Execute; createWebReqObservable returns
            // null for all of them.
            case 37:
                subscribeOnCreate(client.getCalStationInfo(json), callBackObserver);

                break;
            case 38:
                subscribeOnCreate(client.getWaitSignInfoDetail(json), callBackObserver);//待签收详情
                break;

            case 39:
                subscribeOnCreate(client.getTransStationInfoReq(json), callBackObserver);//转运站接口
                break;

            case 40:
                subscribeOnCreate(client.getInsideTransfer(json), callBackObserver);
                break;

            case 41:
                subscribeOnCreate(client.getEditPasswd(json), callBackObserver);
                break;

            case 42:
                subscribeOnCreate(client.getCheckOrderNo(json), callBackObserver);
                break;

            case 43:
                subscribeOnCreate(client.getCollecting1(json), callBackObserver);
                break;
            case 44:
                subscribeOnCreate(client.getCollecting2(json), callBackObserver);//第二次调用接口
                break;
            case 46:
                subscribeOnCreate(client.getCollectingUpload(json), callBackObserver);//上传接口
                break;
            case 47:
                subscribeOnCreate(client.getReturnSign(json), callBackObserver);
                break;
            case 48:
                subscribeOnCreate(client.getReturnSignUpload(json), callBackObserver);//代签收批量上传接口
                break;
            case 49:
                subscribeOnCreate(client.orderCost_dazhihui(json), callBackObserver);//特殊异常件代收价格
                break;
            case 50:
                subscribeOnCreate(client.getPayBarCodeReq(json), callBackObserver);//代签条形码扫描接口
                break;
            case 51:
                subscribeOnCreate(client.getSetUnusualReq(json), callBackObserver);//异常设置电话接口
                break;
            case 52:
                subscribeOnCreate(client.getSetUnusualUpload(json), callBackObserver);//异常上传接口
                break;
            case 54:
                subscribeOnCreate(client.getNoticeInfo(json), callBackObserver);//提示信息
                break;
            case 55:
                subscribeOnCreate(client.getReadUpload(json), callBackObserver);
                break;
            case 56:
                subscribeOnCreate(client.getRecordInfo(json), callBackObserver);//调度记录
                break;
            case 57:
                subscribeOnCreate(client.getSumLineInfo(json), callBackObserver);//统计线路
                break;
            case 58:
                subscribeOnCreate(client.getOrderPr(json), callBackObserver);//批量打印页面
                break;
            case 59:
                subscribeOnCreate(client.getWisdomByProvince(json), callBackObserver);//获取省份
                break;
            case 60:
                subscribeOnCreate(client.getWeixinInvoice(json), callBackObserver);//代收货款发票
                break;
            case 61:
                subscribeOnCreate(client.getProvinceInfo(json), callBackObserver);//获取城市
                break;
            case 62:
                subscribeOnCreate(client.getScanListDetail(json), callBackObserver);
                break;
            case 63:
                subscribeOnCreate(client.getSubCompanyInfo(json), callBackObserver);//获取站点
                break;
            case 64:
                subscribeOnCreate(client.getScanCompareInfo(json), callBackObserver);//扫描来处的条码
                break;
            case 65:
                subscribeOnCreate(client.getTrackInfo(json), callBackObserver);//查询关注列表
                break;
            case 66:
                subscribeOnCreate(client.getOrderPricePayInfo(json), callBackObserver);//酬金
                break;
            case 67:
                subscribeOnCreate(client.getControlInfo(json), callBackObserver);//获取卡控信息
                break;
            case 68:
                subscribeOnCreate(client.getControlUpload(json), callBackObserver);//上传
                break;
            case 69:
                subscribeOnCreate(client.getSignLabelPrint(json), callBackObserver);//签收打印
                break;
            case 70:
                subscribeOnCreate(client.getStationInfoByEndCity(json), callBackObserver);//站点查询
                break;
            case 71:
                subscribeOnCreate(client.getProceedsBySub(json), callBackObserver);//收款
                break;
            case 72:
                subscribeOnCreate(client.getProceedsByPayType(json), callBackObserver);//收款
                break;
            case 73:
                subscribeOnCreate(client.getProceedsByCity(json), callBackObserver);//收款
                break;
            case 74:
                subscribeOnCreate(client.getAcceptSubInfo(json), callBackObserver);//签收事务调用
                break;
            case 75:
                subscribeOnCreate(client.getHandAcc1(json), callBackObserver);
                break;
            case 76:
                subscribeOnCreate(client.getHandAcc2(json), callBackObserver);
                break;
            case 77:
                subscribeOnCreate(client.getHandUpload(json), callBackObserver);
                break;
            case 78:
                subscribeOnCreate(client.getReceiveACheck(json), callBackObserver);
                break;
            case 79:
                subscribeOnCreate(client.getReceiveACheckUpload(json), callBackObserver);
                break;
            case 80:
                subscribeOnCreate(client.getReceiveACheckDetail(json), callBackObserver);
                break;
            case 81:
                subscribeOnCreate(client.getDispatchInfo(json), callBackObserver);
                break;
            case 82:
                subscribeOnCreate(client.getDispatchInfoDetail(json), callBackObserver);
                break;
            case 83:
                subscribeOnCreate(client.getDispatchUpload(json), callBackObserver);
                break;
            case 84:
                subscribeOnCreate(client.getSubCompanInfo(json), callBackObserver);
                break;
            // orderUpload is reached through code 85 here, the same call that
            // createWebReqObservable gives for code 5.
            case 85:
                subscribeOnCreate(client.orderUpload(json), callBackObserver);
                break;
            case 86:
                subscribeOnCreate(client.getCarDriverInfo(json), callBackObserver);
                break;
            case 87:
                subscribeOnCreate(client.getUnloadingInfo(json), callBackObserver);//弹窗
                break;
            case 88:
                subscribeOnCreate(client.getUnloadingUpload(json), callBackObserver);//上传
                break;
            case 89:
                subscribeOnCreate(client.getEditOrder(json), callBackObserver);//弹窗
                break;
            case 90:
                subscribeOnCreate(client.getEditOrderUpload(json), callBackObserver);//上传
                break;
            case 91:
                subscribeOnCreate(client.getDeleteOrder(json), callBackObserver);//弹窗
                break;
            case 92:
                subscribeOnCreate(client.getDeleteOrderUpload(json), callBackObserver);//上传
                break;
            case 93:
                subscribeOnCreate(client.getPushorder(json), callBackObserver);//弹窗
                break;
            case 94:
                subscribeOnCreate(client.getPushorder2(json), callBackObserver);//弹窗第二次
                break;
            case 95:
                subscribeOnCreate(client.getPushorderUpload(json), callBackObserver);//上传
                break;
            case 96:
                subscribeOnCreate(client.getReceivOrder(json), callBackObserver);//弹窗
                break;
            case 97:
                subscribeOnCreate(client.getReceivOrder2(json), callBackObserver);//弹窗
                break;
            case 98:
                subscribeOnCreate(client.getReceivStatusInfo(json), callBackObserver);//弹窗
                break;
            case 99:
                subscribeOnCreate(client.getReceivOrderUpload(json), callBackObserver);//上传
                break;
            case 100:
                subscribeOnCreate(client.getUmsPayBarCode(json), callBackObserver);//弹窗
                break;
            case 101:
                subscribeOnCreate(client.getUmsPayResult(json), callBackObserver);//收款
                break;
            case 102:
                subscribeOnCreate(client.getWetChatUpload(json), callBackObserver);//微信记录改变
                break;
            case 103:
                subscribeOnCreate(client.snCustomerInfoOne(json), callBackObserver);//发货客户
                break;
            case 104:
                subscribeOnCreate(client.getOrderPrintReqResp(json), callBackObserver);
                break;
            case 105:
                subscribeOnCreate(client.getScanListDetailADD(json), callBackObserver);
                break;
            case 106:
                subscribeOnCreate(client.getOrderRemarkInfo(json), callBackObserver);
                break;
            case 107:
                subscribeOnCreate(client.getTimeTypeInfo(json), callBackObserver);
                break;
            case 108:
                subscribeOnCreate(client.getCityInfo(json), callBackObserver);
                break;
            case 109:
                subscribeOnCreate(client.getSummaryList(json), callBackObserver);
                break;
            case 110:
                subscribeOnCreate(client.getSummaryListExcel(json), callBackObserver);
                break;
            case 111:
                subscribeOnCreate(client.getTrackInfoByOrder(json), callBackObserver);
                break;
            case 112:
                subscribeOnCreate(client.getStatusInfo(json), callBackObserver);//状态查询
                break;
            case 113:
                subscribeOnCreate(client.getDailypayment(json), callBackObserver);
                break;
            case 114:
                subscribeOnCreate(client.getDailypaymentXFMinXiResp(json), callBackObserver);
                break;
            case 115:
                subscribeOnCreate(client.getDailypaymentOrder(json), callBackObserver);
                break;
            case 116:
                subscribeOnCreate(client.getDailypaymentDFMinXi(json), callBackObserver);
                break;
            case 117:
                subscribeOnCreate(client.getDailypaymentQTSZMinXi(json), callBackObserver);
                break;
            case 118:
                subscribeOnCreate(client.getDailypaymentAddPost(json), callBackObserver);
                break;
            case 119:
                subscribeOnCreate(client.getT_TotalDaily(json), callBackObserver);//日记账
                break;
            case 120:
                subscribeOnCreate(client.getT_TotalDaily2(json), callBackObserver);//日记账
                break;
            case 121:
                subscribeOnCreate(client.getSubAccountInfo(json), callBackObserver);
                break;
            case 122:
                subscribeOnCreate(client.getT_TotalDaily2AddPost(json), callBackObserver);//日记账
                break;
            case 123:
                subscribeOnCreate(client.getT_TotalDailyDetail(json), callBackObserver);//日记账
                break;
            case 124:
                subscribeOnCreate(client.getT_AccSubjectSelect(json), callBackObserver);
                break;
            case 125:
                subscribeOnCreate(client.getT_TransferSettsQiTaZhichuHAddPost(json), callBackObserver);
                break;
            case 126:
                subscribeOnCreate(client.getQiTaZhichuRecord(json), callBackObserver);
                break;
            case 127:
                subscribeOnCreate(client.getT_TransferSettsQiTaZhichuHDeletePost(json), callBackObserver);
                break;
            case 128:
                subscribeOnCreate(client.getT_TransferSettsQiTaZhichuHUpdatePost(json), callBackObserver);
                break;
            case 129:
                subscribeOnCreate(client.getPackageInfo(json), callBackObserver);
                break;
            case 130:
                subscribeOnCreate(client.getCommListDetail(json), callBackObserver);
                break;
            case 131:
                subscribeOnCreate(client.getCommList(json), callBackObserver);
                break;
            case 132:
                subscribeOnCreate(client.getT_OrdersXiaLaSelect(json), callBackObserver);
                break;
            case 133:
                subscribeOnCreate(client.getT_OrdersZhongZhuanSelect(json), callBackObserver);
                break;
            case 134:
                subscribeOnCreate(client.getT_OrdersZhongZhuanSelect2(json), callBackObserver);
                break;
            case 135:
                subscribeOnCreate(client.getCarrierSettingsSelect(json), callBackObserver);
                break;
            case 136:
                subscribeOnCreate(client.getT_CarInfoSelect(json), callBackObserver);
                break;
            case 137:
                subscribeOnCreate(client.getHeadquartersIdSelect1(json), callBackObserver);
                break;
            case 138:
                subscribeOnCreate(client.getHeadquartersIdSelect2(json), callBackObserver);
                break;
            case 139:
                subscribeOnCreate(client.getHeadquartersIdSelect3(json), callBackObserver);
                break;
            case 140:
                subscribeOnCreate(client.getT_OrdersZhongZhuanUpload(json), callBackObserver);
                break;
            case 141:
                subscribeOnCreate(client.getT_OrdersXiaLaTHSelect(json), callBackObserver);
                break;
            case 142:
                subscribeOnCreate(client.getT_DistrListsZhongZhuanSelect(json), callBackObserver);
                break;
            case 143:
                subscribeOnCreate(client.getT_OrdersZhongZhuanZengDanSelect1(json), callBackObserver);
                break;
            case 144:
                subscribeOnCreate(client.getT_OrdersZhongZhuanZengDanSelect2(json), callBackObserver);
                break;
            case 145:
                subscribeOnCreate(client.getT_OrdersZhongZhuanZengDanUpload(json), callBackObserver);
                break;
            case 146:
                subscribeOnCreate(client.getT_OrdersZhongZhuanTiaoZhengSelect1(json), callBackObserver);
                break;
            case 147:
                subscribeOnCreate(client.getT_OrdersZhongZhuanTiaoZhengUpload(json), callBackObserver);
                break;
            case 148:
                subscribeOnCreate(client.getT_OrdersZhongZhuanJianDanSelect1(json), callBackObserver);
                break;
            case 149:
                subscribeOnCreate(client.getT_OrdersZhongZhuanJianDanSelect2(json), callBackObserver);
                break;
            case 150:
                subscribeOnCreate(client.getT_OrdersZhongZhuanJianDanUpload(json), callBackObserver);
                break;
            case 151:
                subscribeOnCreate(client.getAccountCollection(json), callBackObserver);
                break;
            case 152:
                subscribeOnCreate(client.getAccountCollectionUpload(json), callBackObserver);
                break;
            case 153:
                subscribeOnCreate(client.getCargoLabelFormatInfo(json), callBackObserver);
                break;
            case 154:
                subscribeOnCreate(client.getWaitSignInfoDetailNew(json), callBackObserver);
                break;
            case 155:
                subscribeOnCreate(client.getRecordInfoNewTotal(json), callBackObserver);
                break;
            case 156:
                subscribeOnCreate(client.getSetRight(json), callBackObserver);
                break;
            case 157:
                subscribeOnCreate(client.getSetRightUpload(json), callBackObserver);
                break;
            case 158:
                subscribeOnCreate(client.getGetSignInfo(json), callBackObserver);
                break;
            case 159:
                subscribeOnCreate(client.getGetCoupon(json), callBackObserver);
                break;
            case 160:
                subscribeOnCreate(client.getPrinterInfo(json), callBackObserver);
                break;
            case 161:
                subscribeOnCreate(client.getWxOrderTongzhi(json), callBackObserver);
                break;
            case 162:
                subscribeOnCreate(client.getWxOrderTongzhiAdd(json), callBackObserver);
                break;
            case 163:
                subscribeOnCreate(client.getControlAddMon(json), callBackObserver);
                break;
            case 164:
                subscribeOnCreate(client.getSubstationInfo(json), callBackObserver);
                break;
            case 165:
                subscribeOnCreate(client.getBranReceiv(json), callBackObserver);
                break;
            case 166:
                subscribeOnCreate(client.getBranReceivAdd(json), callBackObserver);
                break;
            case 167:
                subscribeOnCreate(client.getGetOutPayInfo(json), callBackObserver);
                break;
            case 168:
                subscribeOnCreate(client.getT_ReceiveIMGUpload(json), callBackObserver);
                break;
            case 169:
                subscribeOnCreate(client.getRevenueapplicationAddPost(json), callBackObserver);
                break;
            case 170:
                subscribeOnCreate(client.getBranWerify(json), callBackObserver);
                break;
            case 171:
                subscribeOnCreate(client.getBranWerifyAdd(json), callBackObserver);
                break;
            case 172:
                subscribeOnCreate(client.getOperationWerify(json), callBackObserver);
                break;
            case 173:
                subscribeOnCreate(client.getOutPayInfoDetail(json), callBackObserver);
                break;
            case 174:
                subscribeOnCreate(client.getOperationWerifyAdd(json), callBackObserver);
                break;
            case 175:
                subscribeOnCreate(client.getManagerWerify(json), callBackObserver);
                break;
            case 176:
                subscribeOnCreate(client.getManagerWerify2Add(json), callBackObserver);
                break;
            case 177:
                subscribeOnCreate(client.getAccountSett(json), callBackObserver);
                break;
            case 178:
                subscribeOnCreate(client.getAccountSettAdd(json), callBackObserver);
                break;
            case 179:
                subscribeOnCreate(client.getOutPayInfoRecord(json), callBackObserver);
                break;
            case 180:
                subscribeOnCreate(client.getRevenueapplicationDeletePost(json), callBackObserver);
                break;
            case 181:
                subscribeOnCreate(client.getOutPayInfoUpdatePost(json), callBackObserver);
                break;
            case 182:
                subscribeOnCreate(client.getT_OrdersMinXi(json), callBackObserver);
                break;
            case 183:
                subscribeOnCreate(client.getRevenueapplicationCount(json), callBackObserver);
                break;
            case 184:
                subscribeOnCreate(client.getEmployeeIncome(json), callBackObserver);
                break;
            case 185:
                subscribeOnCreate(client.getRevenueapplicationShouRuAddPost(json), callBackObserver);//收入添加
                break;
            case 186:
                subscribeOnCreate(client.getRevenueapplicationShouRuSelect(json), callBackObserver);//收入明细
                break;
            case 187:
                subscribeOnCreate(client.getRevenueapplicationShouRuDeletePost(json), callBackObserver);//收入删除
                break;
            case 188:
                subscribeOnCreate(client.getRevenueapplicationShouRuUpdateSelect(json), callBackObserver);//收入修改下拉
                break;
            case 189:
                subscribeOnCreate(client.getRevenueapplicationShouRuUpdatePost(json), callBackObserver);//收入修改上传
                break;
            case 190:
                subscribeOnCreate(client.getOrderMonInfo(json), callBackObserver);
                break;
            case 191:
                subscribeOnCreate(client.getWetchatInfo(json), callBackObserver);//调度下单
                break;
            case 192:
                subscribeOnCreate(client.getWetchatCancelUpdate(json), callBackObserver);//取消订单
                break;
            case 193:
                subscribeOnCreate(client.getLogisticsInfo(json), callBackObserver);
                break;
            case 194:
                subscribeOnCreate(client.getScanUploadPDAN(json), callBackObserver);
                break;
                case 195:
                subscribeOnCreate(client.getShippingInventory(json), callBackObserver);
                break;
            case 196:
                subscribeOnCreate(client.getShippingInventoryDetail(json), callBackObserver);
                break;
            case 197:
                subscribeOnCreate(client.getByProvinceNew(json), callBackObserver);
                break;
            case 198:
                subscribeOnCreate(client.getLabelMajor(json), callBackObserver);
                break;
            case 199:
                subscribeOnCreate(client.getLabelMajorUpload(json), callBackObserver);
                break;
            case 200:
                subscribeOnCreate(client.getReturnColl(json), callBackObserver);
                break;
            case 201:
                subscribeOnCreate(client.getReturnCollUpload(json), callBackObserver);
                break;
            case 202:
                subscribeOnCreate(client.getReturnNewOrder(json), callBackObserver);
                break;
            case 203:
                subscribeOnCreate(client.getReturnNewOrderUpload(json), callBackObserver);
                break;
            case 204:
                subscribeOnCreate(client.getDeleteOrderUploadPL(json), callBackObserver);
                break;
                case 205:
                subscribeOnCreate(client.getSummaryListDelete(json), callBackObserver);
                break;
            case 206:
                subscribeOnCreate(client.getOrderPrD(json), callBackObserver);
                break;
            case 207:
                subscribeOnCreate(client.getOrderPhotoInfo(json), callBackObserver);
                break;
            case 208:
                subscribeOnCreate(client.getOrderPhotoInfoDetail(json), callBackObserver);
                break;
            case 209:
                subscribeOnCreate(client.getOrderPhotoUpload(json), callBackObserver);
                break;
            case 210:
                subscribeOnCreate(client.getOrderPhotoInfoDetailByOrder(json), callBackObserver);
                break;
            case 211:
                subscribeOnCreate(client.getExpireInfo(json), callBackObserver);
                break;
            case 212:
                subscribeOnCreate(client.getContinuationInfo(json), callBackObserver);
                break;
            case 213:
                subscribeOnCreate(client.getPayApplyOrder(json), callBackObserver);//微信支付
                break;
            case 214:
                subscribeOnCreate(client.getAliApplyOrder(json), callBackObserver);//支付宝
                break;
            case 215:
                subscribeOnCreate(client.getPayApplyOK(json), callBackObserver);
                break;
            case 216:
                subscribeOnCreate(client.getGetWeixinParameter(json), callBackObserver);
                break;
            case 217:
                subscribeOnCreate(client.getAboutInfo(json), callBackObserver);
                break;
            case 218:
                subscribeOnCreate(client.getPayApplyOrderV3(json), callBackObserver);//支付创建订单
                break;
            case 219:
                subscribeOnCreate(client.getOnTrackInfo(json), callBackObserver);
                break;
            case 220:
                subscribeOnCreate(client.getOnTrackStatus(json), callBackObserver);
                break;
            case 221:
                subscribeOnCreate(client.getOnTrackUpload(json), callBackObserver);//上传
                break;
            case 222:
                subscribeOnCreate(client.getT_OrdersMinXiN(json), callBackObserver);
                break;
            case 223:
                subscribeOnCreate(client.getBranAcceptSum(json), callBackObserver);//统计
                break;
            case 224:
                subscribeOnCreate(client.getLogisticsComSum(json), callBackObserver);//统计
                break;
            case 225:
                subscribeOnCreate(client.getT_WalletWalletMon(json), callBackObserver);
                break;
            case 226:
                subscribeOnCreate(client.getT_WalletSelect(json), callBackObserver);
                break;
            case 227:
                subscribeOnCreate(client.getT_WalletTiXianWalletMonSelect(json), callBackObserver);
                break;
            case 228:
                subscribeOnCreate(client.getT_WalletTiXianWalletMon(json), callBackObserver);
                break;
            case 229:
                subscribeOnCreate(client.getMiniPayInfo(json), callBackObserver);
                break;
            case 230:
                subscribeOnCreate(client.getT_WalletTiXianJinDu(json), callBackObserver);
                break;
            case 231:
                subscribeOnCreate(client.getMiniPayResult(json), callBackObserver);
                break;
            case 232:
                subscribeOnCreate(client.getT_WalletNoRead(json), callBackObserver);
                break;
            case 233:
                subscribeOnCreate(client.getT_WalletNoReadUpload(json), callBackObserver);
                break;
            // Unknown codes end here with no subscription and no error sent to the caller's
            // observer.
            default:
                break;
        }
    }

    /**
     * Subscribes on a fresh thread from Schedulers.newThread, so each call gets its own thread for
     * the request work. observeOn moves onNext, onError and onCompleted to the Android main
     * thread, so the observer can update views directly.
     */
    private <T> void subscribeOnCreate(Observable<T> observable, Observer observer) {
        // subscribeOn decides where the upstream request work starts, and observeOn only moves the
        // downstream events onto the main thread. The raw Observer is passed straight to
        // subscribe, so its type is not checked against T at compile time.
        observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
