/*
 * Declares the Retrofit client contract for the backend: each method maps one server path to a
 * form-encoded POST whose single field, RequestParameter, carries a JSON string the caller has
 * already built, and returns an RxJava 1 Observable that yields the reply body parsed into the
 * declared Resp class. No method builds, checks or transforms the JSON; the caller serializes the
 * request, Retrofit URL-encodes it into the body, and a converter registered on the Retrofit
 * instance turns the reply into the response class. Several paths are posted by more than one
 * method with different response classes, so the JSON payload, not the method chosen, decides what
 * the server does. Nothing is sent until the returned Observable is subscribed.
 */
package com.syteto.sanFangDelivery.network;

import com.syteto.sanFangDelivery.network.response.AboutInfoResp;
import com.syteto.sanFangDelivery.network.response.AcceptSubInfoResp;
import com.syteto.sanFangDelivery.network.response.AccountCollectionResp;
import com.syteto.sanFangDelivery.network.response.AccountCollectionUploadResp;
import com.syteto.sanFangDelivery.network.response.AccountInfoResp;
import com.syteto.sanFangDelivery.network.response.AccountSettAddResp;
import com.syteto.sanFangDelivery.network.response.AccountSettResp;
import com.syteto.sanFangDelivery.network.response.AdInfoResp;
import com.syteto.sanFangDelivery.network.response.AliApplyOrderResp;
import com.syteto.sanFangDelivery.network.response.BaseResp;
import com.syteto.sanFangDelivery.network.response.BranAcceptSumResp;
import com.syteto.sanFangDelivery.network.response.BranReceivAddResp;
import com.syteto.sanFangDelivery.network.response.BranReceivResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyAddResp;
import com.syteto.sanFangDelivery.network.response.BranWerifyResp;
import com.syteto.sanFangDelivery.network.response.ByProvinceNewResp;
import com.syteto.sanFangDelivery.network.response.CalStationInfoResp;
import com.syteto.sanFangDelivery.network.response.CarDriverInfoResp;
import com.syteto.sanFangDelivery.network.response.CarInfoResp;
import com.syteto.sanFangDelivery.network.response.CargoLabelFormatInfoResp;
import com.syteto.sanFangDelivery.network.response.CarrierSettingsSelectResp;
import com.syteto.sanFangDelivery.network.response.CheckOrderNoResp;
import com.syteto.sanFangDelivery.network.response.CityInfoResp;
import com.syteto.sanFangDelivery.network.response.Collecting1InfoResp;
import com.syteto.sanFangDelivery.network.response.Collecting2InfoResp;
import com.syteto.sanFangDelivery.network.response.CollectingUploadResp;
import com.syteto.sanFangDelivery.network.response.CommListDetailResp1;
import com.syteto.sanFangDelivery.network.response.CommListResp;
import com.syteto.sanFangDelivery.network.response.ContinuationInfoResp;
import com.syteto.sanFangDelivery.network.response.ControlAddMonResp;
import com.syteto.sanFangDelivery.network.response.ControlInfoResp;
import com.syteto.sanFangDelivery.network.response.ControlUploadResp;
import com.syteto.sanFangDelivery.network.response.CustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentAddPostResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentDFMinXiResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentOrderResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentQTSZMinXiResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentResp;
import com.syteto.sanFangDelivery.network.response.DailypaymentXFMinXiResp;
import com.syteto.sanFangDelivery.network.response.DeleteOrderResp;
import com.syteto.sanFangDelivery.network.response.DeleteOrderUploadPLResp;
import com.syteto.sanFangDelivery.network.response.DeleteOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.DispatchInfoDetailResp1;
import com.syteto.sanFangDelivery.network.response.DispatchInfoResp;
import com.syteto.sanFangDelivery.network.response.DispatchUploadResp;
import com.syteto.sanFangDelivery.network.response.DownKHDMInfoResp;
import com.syteto.sanFangDelivery.network.response.DownReveiveCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.DownSendCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.DsfareUploadResp;
import com.syteto.sanFangDelivery.network.response.EditOrderResp;
import com.syteto.sanFangDelivery.network.response.EditOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.EmployeeIncomeResp;
import com.syteto.sanFangDelivery.network.response.ExpireInfoResp;
import com.syteto.sanFangDelivery.network.response.FangKuanResp;
import com.syteto.sanFangDelivery.network.response.GetCouponResp;
import com.syteto.sanFangDelivery.network.response.GetOutPayInfoResp;
import com.syteto.sanFangDelivery.network.response.GetSignInfoResp;
import com.syteto.sanFangDelivery.network.response.GetWeixinParameterResp;
import com.syteto.sanFangDelivery.network.response.GoodsNameInfoResp;
import com.syteto.sanFangDelivery.network.response.HandAcc1Resp;
import com.syteto.sanFangDelivery.network.response.HandAcc2Resp;
import com.syteto.sanFangDelivery.network.response.HandUploadResp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect1Resp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect2Resp;
import com.syteto.sanFangDelivery.network.response.HeadquartersIdSelect3Resp;
import com.syteto.sanFangDelivery.network.response.ImgTypeResp;
import com.syteto.sanFangDelivery.network.response.LabelMajorResp;
import com.syteto.sanFangDelivery.network.response.LabelMajorUploadResp;
import com.syteto.sanFangDelivery.network.response.LoginResp;
import com.syteto.sanFangDelivery.network.response.LogisticsComSumResp;
import com.syteto.sanFangDelivery.network.response.LogisticsInfoResp;
import com.syteto.sanFangDelivery.network.response.ManagerWerify2AddResp;
import com.syteto.sanFangDelivery.network.response.ManagerWerifyResp;
import com.syteto.sanFangDelivery.network.response.MiniPayInfoResp;
import com.syteto.sanFangDelivery.network.response.MiniPayResultResp;
import com.syteto.sanFangDelivery.network.response.NoticeInfoResp;
import com.syteto.sanFangDelivery.network.response.OnTrackInfoResp;
import com.syteto.sanFangDelivery.network.response.OnTrackStatusResp;
import com.syteto.sanFangDelivery.network.response.OnTrackUploadResp;
import com.syteto.sanFangDelivery.network.response.OperationWerifyAddResp;
import com.syteto.sanFangDelivery.network.response.OperationWerifyResp;
import com.syteto.sanFangDelivery.network.response.OrderCostResp;
import com.syteto.sanFangDelivery.network.response.OrderCost_dazhihuiResp;
import com.syteto.sanFangDelivery.network.response.OrderMonInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoDetailByOrderResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderPhotoUploadResp;
import com.syteto.sanFangDelivery.network.response.OrderPrDResp;
import com.syteto.sanFangDelivery.network.response.OrderPrResp;
import com.syteto.sanFangDelivery.network.response.OrderPricePayInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderPrintReqResp;
import com.syteto.sanFangDelivery.network.response.OrderRemarkInfoResp;
import com.syteto.sanFangDelivery.network.response.OrderUpResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoDetailResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoRecordResp;
import com.syteto.sanFangDelivery.network.response.OutPayInfoUpdatePostResp;
import com.syteto.sanFangDelivery.network.response.PackageInfoResp;
import com.syteto.sanFangDelivery.network.response.PayApplyOKResp;
import com.syteto.sanFangDelivery.network.response.PayApplyOrderResp;
import com.syteto.sanFangDelivery.network.response.PayApplyOrderV3Resp;
import com.syteto.sanFangDelivery.network.response.PayBarCodeResp;
import com.syteto.sanFangDelivery.network.response.PrinterInfoResp;
import com.syteto.sanFangDelivery.network.response.ProceedsByCityResp;
import com.syteto.sanFangDelivery.network.response.ProceedsByPayTypeResp;
import com.syteto.sanFangDelivery.network.response.ProceedsBySubResp;
import com.syteto.sanFangDelivery.network.response.ProvinceInfoResp;
import com.syteto.sanFangDelivery.network.response.Pushorder2Resp;
import com.syteto.sanFangDelivery.network.response.PushorderResp;
import com.syteto.sanFangDelivery.network.response.PushorderUploadResp;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp;
import com.syteto.sanFangDelivery.network.response.ReadUploadResp;
import com.syteto.sanFangDelivery.network.response.ReceivOrder2Resp;
import com.syteto.sanFangDelivery.network.response.ReceivOrderResp;
import com.syteto.sanFangDelivery.network.response.ReceivOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.ReceivStatusInfoResp;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckDetailResp;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckResp;
import com.syteto.sanFangDelivery.network.response.ReceiveACheckUploadResp;
import com.syteto.sanFangDelivery.network.response.RecordInfoNewTotalResp;
import com.syteto.sanFangDelivery.network.response.RecordInfoResp;
import com.syteto.sanFangDelivery.network.response.RegisterResp;
import com.syteto.sanFangDelivery.network.response.ReturnCollResp;
import com.syteto.sanFangDelivery.network.response.ReturnCollUploadResp;
import com.syteto.sanFangDelivery.network.response.ReturnNewOrderResp;
import com.syteto.sanFangDelivery.network.response.ReturnNewOrderUploadResp;
import com.syteto.sanFangDelivery.network.response.ReturnSignInfoResp;
import com.syteto.sanFangDelivery.network.response.ReturnSignUploadResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationAddPostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationCountResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationDeletePostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuAddPostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuDeletePostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuSelectResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuUpdatePostResp;
import com.syteto.sanFangDelivery.network.response.RevenueapplicationShouRuUpdateSelectResp;
import com.syteto.sanFangDelivery.network.response.ScanCompareInfoResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailADDResp;
import com.syteto.sanFangDelivery.network.response.ScanListDetailResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadPDANResp;
import com.syteto.sanFangDelivery.network.response.ScanUploadResp;
import com.syteto.sanFangDelivery.network.response.SearchInfoResp;
import com.syteto.sanFangDelivery.network.response.SetRightResp;
import com.syteto.sanFangDelivery.network.response.SetRightUploadResp;
import com.syteto.sanFangDelivery.network.response.SetUnusualResp;
import com.syteto.sanFangDelivery.network.response.SetUnusualUploadResp;
import com.syteto.sanFangDelivery.network.response.ShippingInventoryDetailResp;
import com.syteto.sanFangDelivery.network.response.ShippingInventoryResp;
import com.syteto.sanFangDelivery.network.response.ShuJuCaiJiResp;
import com.syteto.sanFangDelivery.network.response.SignLabelPrintResp;
import com.syteto.sanFangDelivery.network.response.SignPayTypeResp;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoResp;
import com.syteto.sanFangDelivery.network.response.StationAreaInfoResp;
import com.syteto.sanFangDelivery.network.response.StationInfoByEndCityResp;
import com.syteto.sanFangDelivery.network.response.StationInfoResp;
import com.syteto.sanFangDelivery.network.response.StatusInfoResp;
import com.syteto.sanFangDelivery.network.response.StoreInfoResp;
import com.syteto.sanFangDelivery.network.response.SubAccountInfoResp;
import com.syteto.sanFangDelivery.network.response.SubCompanInfoResp;
import com.syteto.sanFangDelivery.network.response.SubCompanyInfoResp;
import com.syteto.sanFangDelivery.network.response.SubstationInfoResp;
import com.syteto.sanFangDelivery.network.response.SumLineInfoResp;
import com.syteto.sanFangDelivery.network.response.SummaryListDeleteResp;
import com.syteto.sanFangDelivery.network.response.SummaryListExcelResp;
import com.syteto.sanFangDelivery.network.response.SummaryListResp;
import com.syteto.sanFangDelivery.network.response.T_AccSubjectSelectResp;
import com.syteto.sanFangDelivery.network.response.T_CarInfoSelectResp;
import com.syteto.sanFangDelivery.network.response.T_DistrListsZhongZhuanSelectResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiNResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersMinXiResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaSelectResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersXiaLaTHSelectResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanJianDanSelect1Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanJianDanSelect2Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanJianDanUploadResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelect2Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanSelectResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanTiaoZhengSelect1Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanTiaoZhengUploadResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanUploadResp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanZengDanSelect1Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanZengDanSelect2Resp;
import com.syteto.sanFangDelivery.network.response.T_OrdersZhongZhuanZengDanUploadResp;
import com.syteto.sanFangDelivery.network.response.T_ReceiveIMGUploadResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDaily2AddPostResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDaily2Resp;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyDetailResp;
import com.syteto.sanFangDelivery.network.response.T_TotalDailyResp;
import com.syteto.sanFangDelivery.network.response.T_TransferSettsQiTaZhichuHAddPostResq;
import com.syteto.sanFangDelivery.network.response.T_TransferSettsQiTaZhichuHDeletePostResp;
import com.syteto.sanFangDelivery.network.response.T_TransferSettsQiTaZhichuHUpdatePostResp;
import com.syteto.sanFangDelivery.network.response.T_WalletNoReadResp;
import com.syteto.sanFangDelivery.network.response.T_WalletNoReadUploadResp;
import com.syteto.sanFangDelivery.network.response.T_WalletSelectResp;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianJinDuResp;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianWalletMonResp;
import com.syteto.sanFangDelivery.network.response.T_WalletTiXianWalletMonSelectResp;
import com.syteto.sanFangDelivery.network.response.T_WalletWalletMonResp;
import com.syteto.sanFangDelivery.network.response.TimeTypeInfoResp;
import com.syteto.sanFangDelivery.network.response.TrackInfoByOrderResp;
import com.syteto.sanFangDelivery.network.response.TrackInfoResp;
import com.syteto.sanFangDelivery.network.response.TransStationInfoResp;
import com.syteto.sanFangDelivery.network.response.UmsPayBarCodeResp;
import com.syteto.sanFangDelivery.network.response.UmsPayResultResp;
import com.syteto.sanFangDelivery.network.response.UnloadingInfoResp;
import com.syteto.sanFangDelivery.network.response.UnloadingUploadResp;
import com.syteto.sanFangDelivery.network.response.UrlMenuInfoResp;
import com.syteto.sanFangDelivery.network.response.VersionCheckResp;
import com.syteto.sanFangDelivery.network.response.WaitScanInfoResp;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoDetailNewResp;
import com.syteto.sanFangDelivery.network.response.WaitSignInfoResp;
import com.syteto.sanFangDelivery.network.response.WeixinInvoiceResp;
import com.syteto.sanFangDelivery.network.response.WetChatUploadResp;
import com.syteto.sanFangDelivery.network.response.WetchatCancelUpdateResp;
import com.syteto.sanFangDelivery.network.response.WetchatInfoResp;
import com.syteto.sanFangDelivery.network.response.WisdomByProvinceResp;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiAddResp;
import com.syteto.sanFangDelivery.network.response.WxOrderTongzhiResp;
import com.syteto.sanFangDelivery.network.response.changneijiehuo.InsideTransferResp;
import com.syteto.sanFangDelivery.network.response.chuku.BatchStoreInfoResp;
import com.syteto.sanFangDelivery.network.response.kucunguanli.CheckInfoResp;
import com.syteto.sanFangDelivery.network.response.task.ATaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.BTaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskInfoResp;
import com.syteto.sanFangDelivery.network.response.task.TaskUploadInfoResp;
import com.syteto.sanFangDelivery.network.response.zhongzhuanhuandan.KuaiDiGongSiResp;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Retrofit builds the implementation at runtime through Retrofit.create, so these annotations are
 * the whole request definition. The Retrofit instance needs a call adapter for rx.Observable (the
 * RxJava 1 adapter) and a converter able to build each Resp class, otherwise Retrofit rejects a
 * method when it is first used. With that adapter every subscription runs a new HTTP call, a
 * status outside 200 to 299 reaches onError as an HttpException, an I/O failure reaches onError as
 * an IOException, and unsubscribing cancels the call in flight.
 */
public interface ApiService {

    /**
     * Posts to CustomerInfo, the same path customerInfo uses; the two differ only in whether the
     * reply is parsed as LoginResp or CustomerInfoResp, so the JSON must carry whatever the server
     * uses to tell the two requests apart. Example: json {"k":"v"} goes out as the body
     * RequestParameter=%7B%22k%22%3A%22v%22%7D with content type
     * application/x-www-form-urlencoded, and the server must decode the field before parsing it.
     */
    @FormUrlEncoded
    @POST("CustomerInfo")
    Observable<LoginResp> login(@Field("RequestParameter") String json);

    /**
     * The Observable is cold: each subscriber, including one added by an operator such as retry,
     * sends its own POST and receives exactly one VersionCheckResp before completion.
     */
    @FormUrlEncoded
    @POST("VersionInfo")
    Observable<VersionCheckResp> versionInfo(@Field("RequestParameter") String json);

    /**
     * A reply body the converter cannot map into PrinterInfoResp ends the stream through onError,
     * so callers must handle errors even when the HTTP status is 200.
     */
    @FormUrlEncoded
    @POST("PrinterInfo")
    Observable<PrinterInfoResp> getPrinterInfo(@Field("RequestParameter") String json);

    /**
     * The path literal ADUrlInfo does not follow the method name, so the server side has to be
     * traced by that literal and not by advertisementInfo.
     */
    @FormUrlEncoded
    @POST("ADUrlInfo")
    Observable<AdInfoResp> advertisementInfo(@Field("RequestParameter") String json);

    /**
     * Because the POST runs once per subscription, subscribing twice, or sharing the Observable
     * without an operator such as share or cache, sends the RegUpload request twice.
     */
    @FormUrlEncoded
    @POST("RegUpload")
    Observable<RegisterResp> register(@Field("RequestParameter") String json);


    //扫码关联返回数据对应方法
    @POST("ScanUpload")
    @FormUrlEncoded
    Observable<ScanUploadResp> scanUpload(@Field("RequestParameter") String json);

    /**
     * Uses a different path from scanUpload but parses into the same ScanUploadResp, so the
     * replies of both paths must fit one class; ScanUploadPDAN, further down, has its own
     * ScanUploadPDANResp.
     */
    @POST("ScanUploadPDA")
    @FormUrlEncoded
    Observable<ScanUploadResp> scanUploadPDA(@Field("RequestParameter") String json);

    /**
     * The path literal is CargoNameInfo while the method and response class use GoodsName, so a
     * search for the path must use the literal.
     */
    @POST("CargoNameInfo")
    @FormUrlEncoded
    Observable<GoodsNameInfoResp> getGoodsNameInfo(@Field("RequestParameter") String json);

    @POST("PayInfo")
    @FormUrlEncoded
    Observable<SignPayTypeResp> payTypeInfo(@Field("RequestParameter") String json);

    //客户信息返回数据对应方法
    @POST("CustomerInfo")
    @FormUrlEncoded
    Observable<CustomerInfoResp> customerInfo(@Field("RequestParameter") String json);

    @POST("DAUpload")
    @FormUrlEncoded
    Observable<ShuJuCaiJiResp> upShuJuCaiJi(@Field("RequestParameter") String json);

    //客户信息返回数据对应方法
    @POST("SnCustomerInfo")
    @FormUrlEncoded
    Observable<SnCustomerInfoResp> snCustomerInfo(@Field("RequestParameter") String json);

    /**
     * This method and getWeixinInvoice post to SnCustomerInfo and both parse into
     * WeixinInvoiceResp, so for the same json they send identical requests and give identical
     * results; snCustomerInfo uses the same path with SnCustomerInfoResp.
     */
    @POST("SnCustomerInfo")
    @FormUrlEncoded
    Observable<WeixinInvoiceResp> snCustomerInfoOne(@Field("RequestParameter") String json);

    //客户发货信息
    @POST("SendCustomerInfo")
    @FormUrlEncoded
    Observable<DownSendCustomerInfoResp> downSendCustomerInfo(@Field("RequestParameter") String json);
    //客户收货信息
    @POST("ReceiveCustomerInfo")
    @FormUrlEncoded
    Observable<DownReveiveCustomerInfoResp> downReveiveCustomerInfo(@Field("RequestParameter") String json);

    /**
     * The path literal is CoCustomerInfo, not one built from the method name; its reply class is
     * separate from the send and receive customer lookups declared just above.
     */
    @POST("CoCustomerInfo")
    @FormUrlEncoded
    Observable<DownKHDMInfoResp> downKHDM(@Field("RequestParameter") String json);

    /**
     * T_CarInfoSelect and CarDriverInfo, declared further down, are different paths with their own
     * response classes, so a reply from one cannot be parsed with another's class without matching
     * shapes.
     */
    @POST("CarInfo")
    @FormUrlEncoded
    Observable<CarInfoResp> carInfo(@Field("RequestParameter") String json);
    /**
     * ProvinceInfo, ByProvinceNew, WisdomByProvince and SubstationInfoByProvince are separate
     * endpoints; any province or city filter goes only inside the json, since no other parameters
     * are declared.
     */
    @POST("CityInfo")
    @FormUrlEncoded
    Observable<CityInfoResp> getCityInfo(@Field("RequestParameter") String json);

    /**
     * Any month, order or range selection has to be encoded in the json string, because the method
     * takes no other arguments and declares no query or path parameters.
     */
    @POST("OrderMonInfo")
    @FormUrlEncoded
    Observable<OrderMonInfoResp> getOrderMonInfo(@Field("RequestParameter") String json);

    /**
     * OrderPr is posted by three methods: this one parses into OrderPrResp, getOrderPrintReqResp
     * into OrderPrintReqResp, and OrderInfo into OrderUpResp. The server sees the same request
     * shape from all three, so a caller must pick the method whose response class fits the reply
     * the json asks for.
     */
    @POST("OrderPr")
    @FormUrlEncoded
    Observable<OrderPrResp> getOrderPr(@Field("RequestParameter") String json);

    /**
     * Same OrderPr request as getOrderPr; only the class the body is converted into differs.
     */
    @POST("OrderPr")
    @FormUrlEncoded
    Observable<OrderPrintReqResp> getOrderPrintReqResp(@Field("RequestParameter") String json);

    /**
     * OrderPrD is a distinct path from OrderPr despite the shared prefix, with its own response
     * class.
     */
    @POST("OrderPrD")
    @FormUrlEncoded
    Observable<OrderPrDResp> getOrderPrD(@Field("RequestParameter") String json);

    /**
     * The reply type is fixed at OrderRemarkInfoResp; whatever the json selects must come back in
     * that shape for conversion to succeed.
     */
    @POST("OrderRemarkInfo")
    @FormUrlEncoded
    Observable<OrderRemarkInfoResp> getOrderRemarkInfo(@Field("RequestParameter") String json);

    //订单运单号查询
    @POST("CheckOrderNo")
    @FormUrlEncoded
    Observable<CheckOrderNoResp> getCheckOrderNo(@Field("RequestParameter") String json);

    /**
     * Search criteria travel only inside the json string; an empty or unmatched search still
     * completes with one SearchInfoResp unless the server answers with a non-2xx status.
     */
    @POST("SearchInfo")
    @FormUrlEncoded
    Observable<SearchInfoResp> getSearchInfo(@Field("RequestParameter") String json);

    //网点公司所选城市收件员
   @POST("StationInfo")
   @FormUrlEncoded
   Observable<StationInfoResp> stationInfo (@Field("RequestParameter") String json);

    //网点公司所选城市
    @POST("SubstationInfoByProvince")
    @FormUrlEncoded
    Observable<StationAreaInfoResp> stationAreaInfo(@Field("RequestParameter") String json);


    //揽件历史
    @POST("RecordInfoNew")
    @FormUrlEncoded
    Observable<RecordInfoResp> getRecordInfo(@Field("RequestParameter") String json);

    //揽件历史-统计
    @POST("RecordInfoNewTotal")
    @FormUrlEncoded
    Observable<RecordInfoNewTotalResp> getRecordInfoNewTotal(@Field("RequestParameter") String json);

    /**
     * PayBarCode, UmsPayBarCode and the PayApplyOrder family are separate endpoints; this one
     * returns a PayBarCodeResp and, like all methods here, emits once and completes.
     */
    @POST("PayBarCode")
    @FormUrlEncoded
    Observable<PayBarCodeResp> getPayBarCodeReq(@Field("RequestParameter") String json);

    /**
     * The query here pairs by name with getSetUnusualUpload on SetUnusualUpload; nothing in this
     * interface links them, so data from this reply has to be copied into the next json by the
     * caller.
     */
    @POST("SetUnusual")
    @FormUrlEncoded
    Observable<SetUnusualResp> getSetUnusualReq(@Field("RequestParameter") String json);

    /**
     * getMiniPayResult posts to a separate path; a caller that needs the result after the info
     * request must chain the two itself, for example with flatMap, because nothing here orders the
     * calls.
     */
    @POST("MiniPayInfo")
    @FormUrlEncoded
    Observable<MiniPayInfoResp> getMiniPayInfo(@Field("RequestParameter") String json);

    /**
     * To poll this result, resubscribe or use repeat; each round is a fresh POST, and each round
     * yields a single MiniPayResultResp before completion.
     */
    @POST("MiniPayResult")
    @FormUrlEncoded
    Observable<MiniPayResultResp> getMiniPayResult(@Field("RequestParameter") String json);

    /**
     * Shares the UmsPay prefix with getUmsPayResult; the two are independent calls and any link
     * between a bar-code request and its result lookup is carried in the json by the caller.
     */
    @POST("UmsPayBarCode")
    @FormUrlEncoded
    Observable<UmsPayBarCodeResp> getUmsPayBarCode(@Field("RequestParameter") String json);
    /**
     * Emits one UmsPayResultResp per subscription; repeated checks need repeated subscriptions.
     */
    @POST("UmsPayResult")
    @FormUrlEncoded
    Observable<UmsPayResultResp> getUmsPayResult(@Field("RequestParameter") String json);

    /**
     * The method name is get followed by the path literal, which is why Get appears twice.
     */
    @POST("GetSignInfo")
    @FormUrlEncoded
    Observable<GetSignInfoResp> getGetSignInfo(@Field("RequestParameter") String json);

    /**
     * ReceivStatusInfo and StatusInfo are separate paths with separate response classes, even
     * though both end in StatusInfo.
     */
    @POST("ReceivStatusInfo")
    @FormUrlEncoded
    Observable<ReceivStatusInfoResp> getReceivStatusInfo(@Field("RequestParameter") String json);

    @POST("StatusInfo")
    @FormUrlEncoded
    Observable<StatusInfoResp> getStatusInfo(@Field("RequestParameter") String json);

    /**
     * TrackInfoByOrder and OnTrackInfo are further separate endpoints; each parses into its own
     * class and none shares a path with this one.
     */
    @POST("TrackInfo")
    @FormUrlEncoded
    Observable<TrackInfoResp> getTrackInfo(@Field("RequestParameter") String json);

    /**
     * LogisticsComSum, declared further down, is a different path from this one.
     */
    @POST("LogisticsInfo")
    @FormUrlEncoded
    Observable<LogisticsInfoResp> getLogisticsInfo(@Field("RequestParameter") String json);

    /**
     * Takes only the json string, so any package identifiers have to be inside it.
     */
    @POST("PackageInfo")
    @FormUrlEncoded
    Observable<PackageInfoResp> getPackageInfo(@Field("RequestParameter") String json);

    /**
     * Returns one TimeTypeInfoResp per subscription; a caller that caches the list must do so
     * itself, since nothing here stores replies.
     */
    @POST("TimeTypeInfo")
    @FormUrlEncoded
    Observable<TimeTypeInfoResp> getTimeTypeInfo(@Field("RequestParameter") String json);

    //修改手机密码接口
    @POST("EditPasswd")
    @FormUrlEncoded
    Observable<BaseResp> getEditPasswd(@Field("RequestParameter") String json);


    //历史下单信息
    @POST("CommList")
    @FormUrlEncoded
    Observable<CommListResp> getCommList(@Field("RequestParameter") String json);

    //历史下单信息详情
    @POST("CommListDetail")
    @FormUrlEncoded
    Observable<CommListDetailResp1> getCommListDetail(@Field("RequestParameter") String json);

    /*
    * 待平台分配
    * */
    @POST("DispatchInfo")
    @FormUrlEncoded
    Observable<DispatchInfoResp> getDispatchInfo(@Field("RequestParameter") String json);

    /**
     * 派件明细
     * */
    @POST("DispatchInfoDetail")
    @FormUrlEncoded
    Observable<DispatchInfoDetailResp1> getDispatchInfoDetail(@Field("RequestParameter") String json);

    /**
     * 运营商选择
     * 运营商信息查询
     */
    @POST("CarrierSettingsSelect")
    @FormUrlEncoded
    Observable<CarrierSettingsSelectResp> getCarrierSettingsSelect(@Field("RequestParameter") String json);


    /**司机首页查询统计个数*/
    @POST("WaitScanInfo")
    @FormUrlEncoded
    Observable<WaitScanInfoResp> waitScanInfo(@Field("RequestParameter") String json);

    //待签收
    @POST("WaitSignInfoDetailN")
    @FormUrlEncoded
    Observable<WaitSignInfoResp> getWaitSignInfoDetail(@Field("RequestParameter") String json);

    //已签收
    @POST("ReceivOrder")
    @FormUrlEncoded
    Observable<ReceivOrderResp> getReceivOrder(@Field("RequestParameter") String json);

    //签收/待签收 签收
    @POST("ReceivOrder2")
    @FormUrlEncoded
    Observable<ReceivOrder2Resp> getReceivOrder2(@Field("RequestParameter") String json);
    //所有运单信息查询
    @POST("WaitSignInfoDetailNew")
    @FormUrlEncoded
    Observable<WaitSignInfoDetailNewResp> getWaitSignInfoDetailNew(@Field("RequestParameter") String json);

    /**
     * 我的任务----揽件记录    (已接件  1查看)
     * */
    @POST("ShippingInventory")
    @FormUrlEncoded
    Observable<ShippingInventoryResp> getShippingInventory(@Field("RequestParameter") String json);


    /**
     * 申请扫码获取返回二维码，并请求扫描结果
     */
    @POST("AliApplyOrder")
    @FormUrlEncoded
    Observable<AliApplyOrderResp> getAliApplyOrder(@Field("RequestParameter") String json);



    /**
     * 申请扫码获取返回二维码，并请求扫描结果
     */
    @POST("PayApplyOrderV3")
    @FormUrlEncoded
    Observable<PayApplyOrderV3Resp> getPayApplyOrderV3(@Field("RequestParameter") String json);


    /**
     * 查询申请扫码的返回结果
     */
    @POST("PayApplyOK")
    @FormUrlEncoded
    Observable<PayApplyOKResp> getPayApplyOK(@Field("RequestParameter") String json);


    /**
     * 支付宝小程序扫码
     */
    @POST("PayApplyOrder")
    @FormUrlEncoded
    Observable<PayApplyOrderResp> getPayApplyOrder(@Field("RequestParameter") String json);

    //运单付款信息查询接口
    @POST("GetOutPayInfo")
    @FormUrlEncoded
    Observable<GetOutPayInfoResp> getGetOutPayInfo(@Field("RequestParameter") String json);

    /**
     * The reply class GetWeixinParameterResp keeps the Get prefix of the path literal.
     */
    @POST("GetWeixinParameter")
    @FormUrlEncoded
    Observable<GetWeixinParameterResp> getGetWeixinParameter(@Field("RequestParameter") String json);

/**
 * 运单时效信息查询接口
 * */
    @POST("ExpireInfo")
    @FormUrlEncoded
    Observable<ExpireInfoResp> getExpireInfo(@Field("RequestParameter") String json);




    //快递订单列表信息
    @POST("Collecting1")
    @FormUrlEncoded
    Observable<Collecting1InfoResp> getCollecting1(@Field("RequestParameter") String json);

    //揽件品类统计
    @POST("Collecting2")
    @FormUrlEncoded
    Observable<Collecting2InfoResp> getCollecting2(@Field("RequestParameter") String json);

    //快递订单-详细信息
    @POST("OrderPhotoInfo")
    @FormUrlEncoded
    Observable<OrderPhotoInfoResp> getOrderPhotoInfo(@Field("RequestParameter") String json);

    //快递订单-详细信息
    @POST("OrderPhotoInfoDetail")
    @FormUrlEncoded
    Observable<OrderPhotoInfoDetailResp> getOrderPhotoInfoDetail(@Field("RequestParameter") String json);


    //拍照托运 图片
    @POST("OrderUpload")
    @FormUrlEncoded
    Observable<OrderUpResp> orderUpload(@Field("RequestParameter") String json);


    //单对单图片查询
    @POST("OrderPhotoInfoDetailByOrder")
    @FormUrlEncoded
    Observable<OrderPhotoInfoDetailByOrderResp> getOrderPhotoInfoDetailByOrder(@Field("RequestParameter") String json);

    //揽件信息上传
    @POST("CollectingUpload")
    @FormUrlEncoded
    Observable<CollectingUploadResp> getCollectingUpload(@Field("RequestParameter") String json);

    //图片上传
    @POST("OrderPhotoUpload")
    @FormUrlEncoded
    Observable<OrderPhotoUploadResp> getOrderPhotoUpload(@Field("RequestParameter") String json);

    //月结账户付款信息查询接口
    @POST("OrderPricePayInfo")
    @FormUrlEncoded
    Observable<OrderPricePayInfoResp> getOrderPricePayInfo(@Field("RequestParameter") String json);

    //拍照托运信息查询
    @POST("OrderPr")
    @FormUrlEncoded
    Observable<OrderUpResp> OrderInfo(@Field("RequestParameter") String json);




    /**
     * 主页接口
     * */
    //查询其他月度列表信息
    @POST("ContinuationInfo")
    @FormUrlEncoded
    Observable<ContinuationInfoResp> getContinuationInfo(@Field("RequestParameter") String json);
    //二级帐号
    @POST("SubAccountInfo")
    @FormUrlEncoded
    Observable<SubAccountInfoResp> getSubAccountInfo(@Field("RequestParameter") String json);

    //公司信息    司机待机入口
    @POST("SubCompanyInfo")
    @FormUrlEncoded
    Observable<SubCompanyInfoResp> getSubCompanyInfo(@Field("RequestParameter") String json);


    //司机派车信息查询
    @POST("DispatchUpload")
    @FormUrlEncoded
    Observable<DispatchUploadResp> getDispatchUpload(@Field("RequestParameter") String json);

    //转换接货
    @POST("InsideTransfer")
    @FormUrlEncoded
    Observable<InsideTransferResp> getInsideTransfer(@Field("RequestParameter") String json);

    //车次信息
    @POST("SumLineInfoNew")
    @FormUrlEncoded
    Observable<SumLineInfoResp> getSumLineInfo(@Field("RequestParameter") String json);
    //计算价格接口
    @POST("OrderPriceNew")
    @FormUrlEncoded
    Observable<OrderCostResp> orderCost(@Field("RequestParameter") String json);

    //计算价格接口
    @POST("OrderPricePay")
    @FormUrlEncoded
    Observable<OrderCost_dazhihuiResp> orderCost_dazhihui(@Field("RequestParameter") String json);

    /**
     * The path is written WetChatUpload with a capital C, while WetchatInfo and
     * WetchatCancelUpdate use a lower-case c; each literal goes into the URL exactly as written.
     */
    @POST("WetChatUpload")
    @FormUrlEncoded
    Observable<WetChatUploadResp> getWetChatUpload(@Field("RequestParameter") String json);

    /**
     * The lower-case c in WetchatInfo is part of the path and must be kept as written.
     */
    @POST("WetchatInfo")
    @FormUrlEncoded
    Observable<WetchatInfoResp> getWetchatInfo(@Field("RequestParameter") String json);


    //订单撤回
    @POST("PushorderUpload")
    @FormUrlEncoded
    Observable<PushorderUploadResp> getPushorderUpload(@Field("RequestParameter") String json);


    /**
     * Like the upload above, each subscription posts again, so a cancel request is repeated if the
     * Observable is subscribed twice.
     */
    @POST("WetchatCancelUpdate")
    @FormUrlEncoded
    Observable<WetchatCancelUpdateResp> getWetchatCancelUpdate(@Field("RequestParameter") String json);




    //车牌号查询
    @POST("CarDriverInfo")
    @FormUrlEncoded
    Observable<CarDriverInfoResp> getCarDriverInfo(@Field("RequestParameter") String json);
    //打印公式接口
    @POST("CargoLabelFormatInfo")
    @FormUrlEncoded
    Observable<CargoLabelFormatInfoResp> getCargoLabelFormatInfo(@Field("RequestParameter") String json);

    //卸车信息查询
    @POST("UnloadingInfo")
    @FormUrlEncoded
    Observable<UnloadingInfoResp> getUnloadingInfo(@Field("RequestParameter") String json);

    //卸车上传
    @POST("UnloadingUpload")
    @FormUrlEncoded
    Observable<UnloadingUploadResp> getUnloadingUpload(@Field("RequestParameter") String json);
    //接件 详细信息查询
    @POST("AcceptSubInfo")
    @FormUrlEncoded
    Observable<AcceptSubInfoResp> getAcceptSubInfo(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getReturnCollUpload; any values from this reply that the upload needs
     * must be placed in the upload's json by the caller.
     */
    @POST("ReturnColl")
    @FormUrlEncoded
    Observable<ReturnCollResp> getReturnColl(@Field("RequestParameter") String json);
    /**
     * The upload counterpart of getReturnColl, on its own path and with its own response class.
     */
    @POST("ReturnCollUpload")
    @FormUrlEncoded
    Observable<ReturnCollUploadResp> getReturnCollUpload(@Field("RequestParameter") String json);

    /**
     * The reply is parsed into KuaiDiGongSiResp from the zhongzhuanhuandan response package, not
     * into a class named after the TransComInfo path.
     */
    @POST("TransComInfo")
    @FormUrlEncoded
    Observable<KuaiDiGongSiResp> getTransComInfo(@Field("RequestParameter") String json);
    //外部转单
    //转单信息查询
    @POST("AccountCollection")
    @FormUrlEncoded
    Observable<AccountCollectionResp> getAccountCollection(@Field("RequestParameter") String json);

    //外部转单
    //转单表数据上传
    @POST("AccountCollectionUpload")
    @FormUrlEncoded
    Observable<AccountCollectionUploadResp> getAccountCollectionUpload(@Field("RequestParameter") String json);

    //发货方式取票地址
    @POST("T_OrdersXiaLaSelect")
    @FormUrlEncoded
    Observable<T_OrdersXiaLaSelectResp> getT_OrdersXiaLaSelect(@Field("RequestParameter") String json);

    //放货方式取票地址
    @POST("T_OrdersXiaLaTHSelect")
    @FormUrlEncoded
    Observable<T_OrdersXiaLaTHSelectResp> getT_OrdersXiaLaTHSelect(@Field("RequestParameter") String json);


    /**
     * The T_ prefix and underscore are part of the path literal and must stay in it for the URL to
     * match.
     */
    @POST("T_DistrListsZhongZhuanSelect")
    @FormUrlEncoded
    Observable<T_DistrListsZhongZhuanSelectResp> getT_DistrListsZhongZhuanSelect(@Field("RequestParameter") String json);

    //中转渠道
    @POST("T_OrdersZhongZhuanJianDanSelect2")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanJianDanSelect2Resp> getT_OrdersZhongZhuanJianDanSelect2(@Field("RequestParameter") String json);

    //上传转单信息
    @POST("T_OrdersZhongZhuanJianDanUpload")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanJianDanUploadResp> getT_OrdersZhongZhuanJianDanUpload(@Field("RequestParameter") String json);

    //修改获取转单详情
    @POST("T_OrdersZhongZhuanJianDanSelect1")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanJianDanSelect1Resp> getT_OrdersZhongZhuanJianDanSelect1(@Field("RequestParameter") String json);

    //修改保存

    @POST("T_OrdersZhongZhuanUpload")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanUploadResp> getT_OrdersZhongZhuanUpload(@Field("RequestParameter") String json);
    //修改保存2

    @POST("T_OrdersZhongZhuanTiaoZhengUpload")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanTiaoZhengUploadResp> getT_OrdersZhongZhuanTiaoZhengUpload(@Field("RequestParameter") String json);

    //修改保存3

    @POST("T_OrdersZhongZhuanZengDanUpload")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanZengDanUploadResp> getT_OrdersZhongZhuanZengDanUpload(@Field("RequestParameter") String json);


    /**
     * T_OrdersZhongZhuanSelect2 and T_OrdersZhongZhuanSelect, declared next, are distinct paths
     * with distinct response classes.
     */
    @POST("T_OrdersZhongZhuanSelect2")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanSelect2Resp> getT_OrdersZhongZhuanSelect2(@Field("RequestParameter") String json);

    /**
     * The suffix-free counterpart of T_OrdersZhongZhuanSelect2; choosing between the two decides
     * both the path and the parsing class.
     */
    @POST("T_OrdersZhongZhuanSelect")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanSelectResp> getT_OrdersZhongZhuanSelect(@Field("RequestParameter") String json);


    /**
     * Its save counterpart is getT_OrdersZhongZhuanTiaoZhengUpload, declared earlier among the
     * save calls.
     */
    @POST("T_OrdersZhongZhuanTiaoZhengSelect1")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanTiaoZhengSelect1Resp> getT_OrdersZhongZhuanTiaoZhengSelect1(@Field("RequestParameter") String json);

    /**
     * Related ZengDan calls are spread through the file: the upload sits among the earlier save
     * calls and getT_OrdersZhongZhuanZengDanSelect2 is declared much further down.
     */
    @POST("T_OrdersZhongZhuanZengDanSelect1")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanZengDanSelect1Resp> getT_OrdersZhongZhuanZengDanSelect1(@Field("RequestParameter") String json);






    //收银机接口

    /**
     * 标签查询
     */
    @POST("SignLabelPrint")
    @FormUrlEncoded
    Observable<SignLabelPrintResp> getSignLabelPrint(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getLabelMajorUpload, declared next, which posts to LabelMajorUpload and
     * parses into its own class.
     */
    @POST("LabelMajor")
    @FormUrlEncoded
    Observable<LabelMajorResp> getLabelMajor(@Field("RequestParameter") String json);

    /**
     * Because this is a POST re-run on every subscription, the same label upload is sent again if
     * the Observable is resubscribed.
     */
    @POST("LabelMajorUpload")
    @FormUrlEncoded
    Observable<LabelMajorUploadResp> getLabelMajorUpload(@Field("RequestParameter") String json);

    //查询优惠卷数据
    @POST("GetCoupon")
    @FormUrlEncoded
    Observable<GetCouponResp> getGetCoupon(@Field("RequestParameter") String json);

    /**
     * TaskInfoResp comes from the task subpackage, as do the reply classes of ATaskInfo, BTaskInfo
     * and TaskUpload.
     */
    @POST("TaskInfo")
    @FormUrlEncoded
    Observable<TaskInfoResp> getTaskInfo(@Field("RequestParameter") String json);

    /**
     * CheckInfoResp comes from the kucunguanli subpackage; CheckOrderNo, declared earlier, is a
     * separate path.
     */
    @POST("CheckInfo")
    @FormUrlEncoded
    Observable<CheckInfoResp> getCheckInfo(@Field("RequestParameter") String json);

    /**
     * 查询扫描信息
     */
    @POST("ScanListDetail")
    @FormUrlEncoded
    Observable<ScanListDetailResp> getScanListDetail(@Field("RequestParameter") String json);

    //转单
    @POST("T_OrdersMinXi")
    @FormUrlEncoded
    Observable<T_OrdersMinXiResp> getT_OrdersMinXi(@Field("RequestParameter") String json);

    //今日跑件统计信息查询
    @POST("T_TotalDaily")
    @FormUrlEncoded
    Observable<T_TotalDailyResp> getT_TotalDaily(@Field("RequestParameter") String json);

    /**
     * T_OrdersMinXiN is separate from T_OrdersMinXi, declared earlier, and parses into its own
     * T_OrdersMinXiNResp.
     */
    @POST("T_OrdersMinXiN")
    @FormUrlEncoded
    Observable<T_OrdersMinXiNResp> getT_OrdersMinXiN(@Field("RequestParameter") String json);

    //查询--交易记录
    @POST("ATaskInfo")
    @FormUrlEncoded
    Observable<ATaskInfoResp> getATaskInfo(@Field("RequestParameter") String json);
    //查询--提现列表
    @POST("BTaskInfo")
    @FormUrlEncoded
    Observable<BTaskInfoResp> getBTaskInfo(@Field("RequestParameter") String json);
    // 提现列表选择 ----------
    @POST("T_WalletTiXianWalletMonSelect")
    @FormUrlEncoded
    Observable<T_WalletTiXianWalletMonSelectResp> getT_WalletTiXianWalletMonSelect(@Field("RequestParameter") String json);
    // 提现进度 ----------
    @POST("T_WalletTiXianJinDu")
    @FormUrlEncoded
    Observable<T_WalletTiXianJinDuResp> getT_WalletTiXianJinDu(@Field("RequestParameter") String json);
    // 选择天数 ----------
    @POST("T_WalletSelect")
    @FormUrlEncoded
    Observable<T_WalletSelectResp> getT_WalletSelect(@Field("RequestParameter") String json);
    // 钱包提现生成单据 ---------
    @POST("T_WalletTiXianWalletMon")
    @FormUrlEncoded
    Observable<T_WalletTiXianWalletMonResp> getT_WalletTiXianWalletMon(@Field("RequestParameter") String json);
    // 查询钱包总额---------
    @POST("T_WalletWalletMon")
    @FormUrlEncoded
    Observable<T_WalletWalletMonResp> getT_WalletWalletMon(@Field("RequestParameter") String json);

    /**
     * Unlike ProceedsByCityNew and ProceedsBySubNew, this path has no New suffix.
     */
    @POST("ProceedsByPayType")
    @FormUrlEncoded
    Observable<ProceedsByPayTypeResp> getProceedsByPayType(@Field("RequestParameter") String json);

    /**
     * The method name starts with a capital letter, which Java allows; the reply class comes from
     * the chuku subpackage.
     */
    @POST("BatchStoreInfo")
    @FormUrlEncoded
    Observable<BatchStoreInfoResp> BatchStoreInfo(@Field("RequestParameter") String json);

    /**
     * The path literal is ImageInfo while the method and the ImgTypeResp class use ImgType, so the
     * server side must be traced by the literal.
     */
    @POST("ImageInfo")
    @FormUrlEncoded
    Observable<ImgTypeResp> ImgTypeInfo(@Field("RequestParameter") String json);

    /**
     * Posts to TaskUpload, the reverse word order of the method name; resubscribing repeats the
     * upload.
     */
    @POST("TaskUpload")
    @FormUrlEncoded
    Observable<TaskUploadInfoResp> UploadTask(@Field("RequestParameter") String json);

    /**
     * Emits one AboutInfoResp per subscription and completes; nothing here caches the reply.
     */
    @POST("AboutInfo")
    @FormUrlEncoded
    Observable<AboutInfoResp> getAboutInfo(@Field("RequestParameter") String json);

    /**
     * AccountInfo and AccountSett, declared next, are separate paths with separate response
     * classes.
     */
    @POST("AccountInfo")
    @FormUrlEncoded
    Observable<AccountInfoResp> getAccountInfo(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getAccountSettAdd; nothing here links the two requests.
     */
    @POST("AccountSett")
    @FormUrlEncoded
    Observable<AccountSettResp> getAccountSett(@Field("RequestParameter") String json);

    /**
     * The Add counterpart of getAccountSett, with its own path and reply class.
     */
    @POST("AccountSettAdd")
    @FormUrlEncoded
    Observable<AccountSettAddResp> getAccountSettAdd(@Field("RequestParameter") String json);

    /**
     * The request scope, such as a date or branch, can only be given in the json, since no other
     * parameters exist.
     */
    @POST("BranAcceptSum")
    @FormUrlEncoded
    Observable<BranAcceptSumResp> getBranAcceptSum(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getBranReceivAdd, declared next.
     */
    @POST("BranReceiv")
    @FormUrlEncoded
    Observable<BranReceivResp> getBranReceiv(@Field("RequestParameter") String json);

    /**
     * The Add counterpart of getBranReceiv; each subscription sends the addition again.
     */
    @POST("BranReceivAdd")
    @FormUrlEncoded
    Observable<BranReceivAddResp> getBranReceivAdd(@Field("RequestParameter") String json);

    /**
     * The spelling Werify is part of this path and of ManagerWerify and OperationWerify, and must
     * be kept as written for the URLs to match.
     */
    @POST("BranWerify")
    @FormUrlEncoded
    Observable<BranWerifyResp> getBranWerify(@Field("RequestParameter") String json);

    /**
     * The Add counterpart of getBranWerify, with its own reply class.
     */
    @POST("BranWerifyAdd")
    @FormUrlEncoded
    Observable<BranWerifyAddResp> getBranWerifyAdd(@Field("RequestParameter") String json);

    /**
     * ByProvinceNew, ProvinceInfo and WisdomByProvince are three different paths with three
     * response classes.
     */
    @POST("ByProvinceNew")
    @FormUrlEncoded
    Observable<ByProvinceNewResp> getByProvinceNew(@Field("RequestParameter") String json);

    /**
     * CalStationInfo is separate from StationInfo, StationInfoByEndCity and TransStationInfo; each
     * has its own class.
     */
    @POST("CalStationInfo")
    @FormUrlEncoded
    Observable<CalStationInfoResp> getCalStationInfo(@Field("RequestParameter") String json);

    /**
     * ControlAddMon, ControlInfo and ControlUpload form one named group, but each is an
     * independent call.
     */
    @POST("ControlAddMon")
    @FormUrlEncoded
    Observable<ControlAddMonResp> getControlAddMon(@Field("RequestParameter") String json);

    /**
     * The lookup of the Control group; its reply class ControlInfoResp is separate from those of
     * the add and upload calls.
     */
    @POST("ControlInfo")
    @FormUrlEncoded
    Observable<ControlInfoResp> getControlInfo(@Field("RequestParameter") String json);

    /**
     * The upload of the Control group; resubscribing sends it again.
     */
    @POST("ControlUpload")
    @FormUrlEncoded
    Observable<ControlUploadResp> getControlUpload(@Field("RequestParameter") String json);

    /**
     * Dailypayment heads a group of paths with the same prefix: AddPost, DFMinXi, Order, QTSZMinXi
     * and XFMinXi, each a separate endpoint with its own reply class.
     */
    @POST("Dailypayment")
    @FormUrlEncoded
    Observable<DailypaymentResp> getDailypayment(@Field("RequestParameter") String json);

    /**
     * The AddPost call of the Dailypayment group; each subscription posts a new addition.
     */
    @POST("DailypaymentAddPost")
    @FormUrlEncoded
    Observable<DailypaymentAddPostResp> getDailypaymentAddPost(@Field("RequestParameter") String json);

    /**
     * The DFMinXi detail path of the Dailypayment group.
     */
    @POST("DailypaymentDFMinXi")
    @FormUrlEncoded
    Observable<DailypaymentDFMinXiResp> getDailypaymentDFMinXi(@Field("RequestParameter") String json);

    /**
     * The Order path of the Dailypayment group.
     */
    @POST("DailypaymentOrder")
    @FormUrlEncoded
    Observable<DailypaymentOrderResp> getDailypaymentOrder(@Field("RequestParameter") String json);

    /**
     * The QTSZMinXi detail path of the Dailypayment group.
     */
    @POST("DailypaymentQTSZMinXi")
    @FormUrlEncoded
    Observable<DailypaymentQTSZMinXiResp> getDailypaymentQTSZMinXi(@Field("RequestParameter") String json);

    /**
     * The method name ends in Resp but the path literal does not; the path is DailypaymentXFMinXi.
     */
    @POST("DailypaymentXFMinXi")
    @FormUrlEncoded
    Observable<DailypaymentXFMinXiResp> getDailypaymentXFMinXiResp(@Field("RequestParameter") String json);

    /**
     * DeleteOrder, DeleteOrderUpload and DeleteOrderUploadPL are three separate paths; this is the
     * one without Upload.
     */
    @POST("DeleteOrder")
    @FormUrlEncoded
    Observable<DeleteOrderResp> getDeleteOrder(@Field("RequestParameter") String json);

    /**
     * A repeated subscription repeats this POST, so callers must subscribe once per intended
     * deletion.
     */
    @POST("DeleteOrderUpload")
    @FormUrlEncoded
    Observable<DeleteOrderUploadResp> getDeleteOrderUpload(@Field("RequestParameter") String json);

    /**
     * The PL suffix marks a separate path from DeleteOrderUpload, with its own response class.
     */
    @POST("DeleteOrderUploadPL")
    @FormUrlEncoded
    Observable<DeleteOrderUploadPLResp> getDeleteOrderUploadPL(@Field("RequestParameter") String json);

    /**
     * Parses into FangKuanResp, a class not named after the DsfareInfo path; getDsfareUploadInfo,
     * declared next, posts to DsfareUpload.
     */
    @POST("DsfareInfo")
    @FormUrlEncoded
    Observable<FangKuanResp> getDsfareInfo(@Field("RequestParameter") String json);

    /**
     * The method name ends in Info but the path literal is DsfareUpload.
     */
    @POST("DsfareUpload")
    @FormUrlEncoded
    Observable<DsfareUploadResp> getDsfareUploadInfo(@Field("RequestParameter") String json);

    /**
     * Posts to EditOrderNew, while getEditOrderUpload, declared next, posts to EditOrderUpload
     * without the New suffix.
     */
    @POST("EditOrderNew")
    @FormUrlEncoded
    Observable<EditOrderResp> getEditOrder(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getEditOrder; any data it needs from that reply goes into this json by
     * the caller.
     */
    @POST("EditOrderUpload")
    @FormUrlEncoded
    Observable<EditOrderUploadResp> getEditOrderUpload(@Field("RequestParameter") String json);

    /**
     * Takes only the json string, so the employee and period have to be inside it.
     */
    @POST("EmployeeIncome")
    @FormUrlEncoded
    Observable<EmployeeIncomeResp> getEmployeeIncome(@Field("RequestParameter") String json);

    /**
     * HandAcc1 and HandAcc2 are separate paths with separate reply classes; HandUpload pairs with
     * them by name.
     */
    @POST("HandAcc1")
    @FormUrlEncoded
    Observable<HandAcc1Resp> getHandAcc1(@Field("RequestParameter") String json);

    /**
     * The second of the HandAcc paths, parsed into HandAcc2Resp.
     */
    @POST("HandAcc2")
    @FormUrlEncoded
    Observable<HandAcc2Resp> getHandAcc2(@Field("RequestParameter") String json);

    /**
     * The upload of the Hand group; each subscription sends it again.
     */
    @POST("HandUpload")
    @FormUrlEncoded
    Observable<HandUploadResp> getHandUpload(@Field("RequestParameter") String json);

    /**
     * HeadquartersIdSelect1, 2 and 3 are three separate paths, each with its own numbered response
     * class.
     */
    @POST("HeadquartersIdSelect1")
    @FormUrlEncoded
    Observable<HeadquartersIdSelect1Resp> getHeadquartersIdSelect1(@Field("RequestParameter") String json);

    /**
     * The second HeadquartersIdSelect path; its class is HeadquartersIdSelect2Resp.
     */
    @POST("HeadquartersIdSelect2")
    @FormUrlEncoded
    Observable<HeadquartersIdSelect2Resp> getHeadquartersIdSelect2(@Field("RequestParameter") String json);

    /**
     * The third HeadquartersIdSelect path; its class is HeadquartersIdSelect3Resp.
     */
    @POST("HeadquartersIdSelect3")
    @FormUrlEncoded
    Observable<HeadquartersIdSelect3Resp> getHeadquartersIdSelect3(@Field("RequestParameter") String json);

    /**
     * A different path from LogisticsInfo, declared earlier.
     */
    @POST("LogisticsComSum")
    @FormUrlEncoded
    Observable<LogisticsComSumResp> getLogisticsComSum(@Field("RequestParameter") String json);

    /**
     * ManagerWerify2Add, declared next, is the matching Add path; there is no ManagerWerifyAdd
     * path in this interface.
     */
    @POST("ManagerWerify")
    @FormUrlEncoded
    Observable<ManagerWerifyResp> getManagerWerify(@Field("RequestParameter") String json);

    /**
     * The digit 2 is part of the path literal ManagerWerify2Add.
     */
    @POST("ManagerWerify2Add")
    @FormUrlEncoded
    Observable<ManagerWerify2AddResp> getManagerWerify2Add(@Field("RequestParameter") String json);

    /**
     * Emits one NoticeInfoResp per subscription; nothing here caches the reply.
     */
    @POST("NoticeInfo")
    @FormUrlEncoded
    Observable<NoticeInfoResp> getNoticeInfo(@Field("RequestParameter") String json);

    /**
     * OnTrackInfo, OnTrackStatus and OnTrackUpload form one named group of three separate paths.
     */
    @POST("OnTrackInfo")
    @FormUrlEncoded
    Observable<OnTrackInfoResp> getOnTrackInfo(@Field("RequestParameter") String json);

    /**
     * The status path of the OnTrack group, with its own reply class.
     */
    @POST("OnTrackStatus")
    @FormUrlEncoded
    Observable<OnTrackStatusResp> getOnTrackStatus(@Field("RequestParameter") String json);

    /**
     * The upload of the OnTrack group; each subscription posts again.
     */
    @POST("OnTrackUpload")
    @FormUrlEncoded
    Observable<OnTrackUploadResp> getOnTrackUpload(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getOperationWerifyAdd, declared next.
     */
    @POST("OperationWerify")
    @FormUrlEncoded
    Observable<OperationWerifyResp> getOperationWerify(@Field("RequestParameter") String json);

    /**
     * The Add counterpart of getOperationWerify.
     */
    @POST("OperationWerifyAdd")
    @FormUrlEncoded
    Observable<OperationWerifyAddResp> getOperationWerifyAdd(@Field("RequestParameter") String json);

    /**
     * OutPayInfoDetail, OutPayInfoRecord and OutPayInfoUpdatePost share a prefix with
     * GetOutPayInfo, declared earlier, and with the OutPayInfoDeletePost path used by
     * getRevenueapplicationDeletePost.
     */
    @POST("OutPayInfoDetail")
    @FormUrlEncoded
    Observable<OutPayInfoDetailResp> getOutPayInfoDetail(@Field("RequestParameter") String json);

    /**
     * The record path of the OutPayInfo group.
     */
    @POST("OutPayInfoRecord")
    @FormUrlEncoded
    Observable<OutPayInfoRecordResp> getOutPayInfoRecord(@Field("RequestParameter") String json);

    /**
     * The update path of the OutPayInfo group; resubscribing sends the update again.
     */
    @POST("OutPayInfoUpdatePost")
    @FormUrlEncoded
    Observable<OutPayInfoUpdatePostResp> getOutPayInfoUpdatePost(@Field("RequestParameter") String json);

    /**
     * The path literal carries a New suffix that the method and the ProceedsByCityResp class do
     * not.
     */
    @POST("ProceedsByCityNew")
    @FormUrlEncoded
    Observable<ProceedsByCityResp> getProceedsByCity(@Field("RequestParameter") String json);

    /**
     * As with ProceedsByCityNew, the New suffix appears only in the path literal.
     */
    @POST("ProceedsBySubNew")
    @FormUrlEncoded
    Observable<ProceedsBySubResp> getProceedsBySub(@Field("RequestParameter") String json);

    /**
     * ProvinceInfo is separate from ByProvinceNew and WisdomByProvince; each parses into its own
     * class.
     */
    @POST("ProvinceInfo")
    @FormUrlEncoded
    Observable<ProvinceInfoResp> getProvinceInfo(@Field("RequestParameter") String json);

    /**
     * Pushorder, Pushorder2 and PushorderUpload are separate paths; the upload is declared
     * earlier.
     */
    @POST("Pushorder")
    @FormUrlEncoded
    Observable<PushorderResp> getPushorder(@Field("RequestParameter") String json);

    /**
     * The digit 2 is part of the path literal, and the reply class is Pushorder2Resp.
     */
    @POST("Pushorder2")
    @FormUrlEncoded
    Observable<Pushorder2Resp> getPushorder2(@Field("RequestParameter") String json);

    /**
     * QiTaZhichuRecord is separate from the T_TransferSettsQiTaZhichuH add, delete and update
     * paths declared further down.
     */
    @POST("QiTaZhichuRecord")
    @FormUrlEncoded
    Observable<QiTaZhichuRecordResp> getQiTaZhichuRecord(@Field("RequestParameter") String json);

    /**
     * Each subscription sends one ReadUpload POST, so subscribing twice repeats it.
     */
    @POST("ReadUpload")
    @FormUrlEncoded
    Observable<ReadUploadResp> getReadUpload(@Field("RequestParameter") String json);

    /**
     * ReceivOrderUpload is separate from ReceivOrder and ReceivOrder2, declared earlier.
     */
    @POST("ReceivOrderUpload")
    @FormUrlEncoded
    Observable<ReceivOrderUploadResp> getReceivOrderUpload(@Field("RequestParameter") String json);

    /**
     * ReceiveACheck is spelled with Receive, unlike the Receiv paths above; ReceiveACheckDetail
     * and ReceiveACheckUpload complete the group.
     */
    @POST("ReceiveACheck")
    @FormUrlEncoded
    Observable<ReceiveACheckResp> getReceiveACheck(@Field("RequestParameter") String json);

    /**
     * The detail path of the ReceiveACheck group.
     */
    @POST("ReceiveACheckDetail")
    @FormUrlEncoded
    Observable<ReceiveACheckDetailResp> getReceiveACheckDetail(@Field("RequestParameter") String json);

    /**
     * The upload of the ReceiveACheck group; resubscribing sends it again.
     */
    @POST("ReceiveACheckUpload")
    @FormUrlEncoded
    Observable<ReceiveACheckUploadResp> getReceiveACheckUpload(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getReturnNewOrderUpload, declared next.
     */
    @POST("ReturnNewOrder")
    @FormUrlEncoded
    Observable<ReturnNewOrderResp> getReturnNewOrder(@Field("RequestParameter") String json);

    /**
     * The upload counterpart of getReturnNewOrder.
     */
    @POST("ReturnNewOrderUpload")
    @FormUrlEncoded
    Observable<ReturnNewOrderUploadResp> getReturnNewOrderUpload(@Field("RequestParameter") String json);

    /**
     * The path literal is ReturnSign while the response class is ReturnSignInfoResp.
     */
    @POST("ReturnSign")
    @FormUrlEncoded
    Observable<ReturnSignInfoResp> getReturnSign(@Field("RequestParameter") String json);

    /**
     * The upload counterpart of getReturnSign.
     */
    @POST("ReturnSignUpload")
    @FormUrlEncoded
    Observable<ReturnSignUploadResp> getReturnSignUpload(@Field("RequestParameter") String json);

    /**
     * Revenueapplication heads a group of separate paths; the ShouRu ones add, delete, select and
     * update under their own literals.
     */
    @POST("RevenueapplicationAddPost")
    @FormUrlEncoded
    Observable<RevenueapplicationAddPostResp> getRevenueapplicationAddPost(@Field("RequestParameter") String json);

    /**
     * The Count path of the Revenueapplication group.
     */
    @POST("RevenueapplicationCount")
    @FormUrlEncoded
    Observable<RevenueapplicationCountResp> getRevenueapplicationCount(@Field("RequestParameter") String json);

    /**
     * Although named for the Revenueapplication group, this method posts to OutPayInfoDeletePost,
     * so a search by path must use that literal; the reply is parsed as
     * RevenueapplicationDeletePostResp.
     */
    @POST("OutPayInfoDeletePost")
    @FormUrlEncoded
    Observable<RevenueapplicationDeletePostResp> getRevenueapplicationDeletePost(@Field("RequestParameter") String json);

    /**
     * The ShouRu add path; each subscription posts a new addition.
     */
    @POST("RevenueapplicationShouRuAddPost")
    @FormUrlEncoded
    Observable<RevenueapplicationShouRuAddPostResp> getRevenueapplicationShouRuAddPost(@Field("RequestParameter") String json);

    /**
     * The ShouRu delete path; resubscribing sends the deletion again.
     */
    @POST("RevenueapplicationShouRuDeletePost")
    @FormUrlEncoded
    Observable<RevenueapplicationShouRuDeletePostResp> getRevenueapplicationShouRuDeletePost(@Field("RequestParameter") String json);

    /**
     * The ShouRu select path, with its own reply class.
     */
    @POST("RevenueapplicationShouRuSelect")
    @FormUrlEncoded
    Observable<RevenueapplicationShouRuSelectResp> getRevenueapplicationShouRuSelect(@Field("RequestParameter") String json);

    /**
     * The ShouRu update path; it pairs by name with RevenueapplicationShouRuUpdateSelect, declared
     * next.
     */
    @POST("RevenueapplicationShouRuUpdatePost")
    @FormUrlEncoded
    Observable<RevenueapplicationShouRuUpdatePostResp> getRevenueapplicationShouRuUpdatePost(@Field("RequestParameter") String json);

    /**
     * The select that pairs by name with the ShouRu update above.
     */
    @POST("RevenueapplicationShouRuUpdateSelect")
    @FormUrlEncoded
    Observable<RevenueapplicationShouRuUpdateSelectResp> getRevenueapplicationShouRuUpdateSelect(@Field("RequestParameter") String json);

    /**
     * Takes only the json string, so whatever is compared has to be inside it.
     */
    @POST("ScanCompareInfo")
    @FormUrlEncoded
    Observable<ScanCompareInfoResp> getScanCompareInfo(@Field("RequestParameter") String json);

    /**
     * ScanListDetailADD is separate from ScanListDetail, declared earlier, and parses into its own
     * class.
     */
    @POST("ScanListDetailADD")
    @FormUrlEncoded
    Observable<ScanListDetailADDResp> getScanListDetailADD(@Field("RequestParameter") String json);

    /**
     * ScanUploadPDAN differs from ScanUploadPDA by one letter and uses its own ScanUploadPDANResp
     * instead of the shared ScanUploadResp.
     */
    @POST("ScanUploadPDAN")
    @FormUrlEncoded
    Observable<ScanUploadPDANResp> getScanUploadPDAN(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getSetRightUpload, declared next.
     */
    @POST("SetRight")
    @FormUrlEncoded
    Observable<SetRightResp> getSetRight(@Field("RequestParameter") String json);

    /**
     * The upload counterpart of getSetRight.
     */
    @POST("SetRightUpload")
    @FormUrlEncoded
    Observable<SetRightUploadResp> getSetRightUpload(@Field("RequestParameter") String json);

    /**
     * The upload counterpart of getSetUnusualReq, declared earlier.
     */
    @POST("SetUnusualUpload")
    @FormUrlEncoded
    Observable<SetUnusualUploadResp> getSetUnusualUpload(@Field("RequestParameter") String json);

    /**
     * The detail path paired by name with getShippingInventory, declared earlier.
     */
    @POST("ShippingInventoryDetail")
    @FormUrlEncoded
    Observable<ShippingInventoryDetailResp> getShippingInventoryDetail(@Field("RequestParameter") String json);

    /**
     * StationInfoByEndCity is separate from StationInfo and CalStationInfo, each with its own
     * class.
     */
    @POST("StationInfoByEndCity")
    @FormUrlEncoded
    Observable<StationInfoByEndCityResp> getStationInfoByEndCity(@Field("RequestParameter") String json);

    /**
     * The path literal is DispatchSubCompanInfo while the method and class say SubCompan;
     * SubCompanyInfo, declared earlier, is a different path with a different class.
     */
    @POST("DispatchSubCompanInfo")
    @FormUrlEncoded
    Observable<SubCompanInfoResp> getSubCompanInfo(@Field("RequestParameter") String json);

    /**
     * SubstationInfo is separate from SubstationInfoByProvince, used by stationAreaInfo earlier.
     */
    @POST("SubstationInfo")
    @FormUrlEncoded
    Observable<SubstationInfoResp> getSubstationInfo(@Field("RequestParameter") String json);

    /**
     * SummaryList, SummaryListDelete and SummaryListExcel form one named group of separate paths.
     */
    @POST("SummaryList")
    @FormUrlEncoded
    Observable<SummaryListResp> getSummaryList(@Field("RequestParameter") String json);

    /**
     * The delete path of the SummaryList group; resubscribing repeats it.
     */
    @POST("SummaryListDelete")
    @FormUrlEncoded
    Observable<SummaryListDeleteResp> getSummaryListDelete(@Field("RequestParameter") String json);

    /**
     * The Excel path of the SummaryList group; the reply is still converted into a
     * SummaryListExcelResp object like every other call here.
     */
    @POST("SummaryListExcel")
    @FormUrlEncoded
    Observable<SummaryListExcelResp> getSummaryListExcel(@Field("RequestParameter") String json);

    /**
     * The T_ prefix is part of the path literal.
     */
    @POST("T_AccSubjectSelect")
    @FormUrlEncoded
    Observable<T_AccSubjectSelectResp> getT_AccSubjectSelect(@Field("RequestParameter") String json);

    /**
     * Separate from CarInfo and CarDriverInfo, declared earlier.
     */
    @POST("T_CarInfoSelect")
    @FormUrlEncoded
    Observable<T_CarInfoSelectResp> getT_CarInfoSelect(@Field("RequestParameter") String json);

    /**
     * The second ZengDan select, apart from getT_OrdersZhongZhuanZengDanSelect1 declared earlier.
     */
    @POST("T_OrdersZhongZhuanZengDanSelect2")
    @FormUrlEncoded
    Observable<T_OrdersZhongZhuanZengDanSelect2Resp> getT_OrdersZhongZhuanZengDanSelect2(@Field("RequestParameter") String json);

    /**
     * Any image data has to travel inside the json string, since the request is form-encoded with
     * RequestParameter as its only field and no multipart part is declared.
     */
    @POST("T_ReceiveIMGUpload")
    @FormUrlEncoded
    Observable<T_ReceiveIMGUploadResp> getT_ReceiveIMGUpload(@Field("RequestParameter") String json);

    /**
     * T_TotalDaily2 is separate from T_TotalDaily, declared earlier, and from
     * T_TotalDaily2AddPost, declared next.
     */
    @POST("T_TotalDaily2")
    @FormUrlEncoded
    Observable<T_TotalDaily2Resp> getT_TotalDaily2(@Field("RequestParameter") String json);

    /**
     * The AddPost counterpart of T_TotalDaily2; each subscription posts again.
     */
    @POST("T_TotalDaily2AddPost")
    @FormUrlEncoded
    Observable<T_TotalDaily2AddPostResp> getT_TotalDaily2AddPost(@Field("RequestParameter") String json);

    /**
     * The detail path for the T_TotalDaily lookups.
     */
    @POST("T_TotalDailyDetail")
    @FormUrlEncoded
    Observable<T_TotalDailyDetailResp> getT_TotalDailyDetail(@Field("RequestParameter") String json);

    /**
     * The reply class is spelled T_TransferSettsQiTaZhichuHAddPostResq, ending in Resq, and must
     * be referred to by that exact name.
     */
    @POST("T_TransferSettsQiTaZhichuHAddPost")
    @FormUrlEncoded
    Observable<T_TransferSettsQiTaZhichuHAddPostResq> getT_TransferSettsQiTaZhichuHAddPost(@Field("RequestParameter") String json);

    /**
     * The delete path of the T_TransferSettsQiTaZhichuH group.
     */
    @POST("T_TransferSettsQiTaZhichuHDeletePost")
    @FormUrlEncoded
    Observable<T_TransferSettsQiTaZhichuHDeletePostResp> getT_TransferSettsQiTaZhichuHDeletePost(@Field("RequestParameter") String json);

    /**
     * The update path of the T_TransferSettsQiTaZhichuH group.
     */
    @POST("T_TransferSettsQiTaZhichuHUpdatePost")
    @FormUrlEncoded
    Observable<T_TransferSettsQiTaZhichuHUpdatePostResp> getT_TransferSettsQiTaZhichuHUpdatePost(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getT_WalletNoReadUpload, declared next.
     */
    @POST("T_WalletNoRead")
    @FormUrlEncoded
    Observable<T_WalletNoReadResp> getT_WalletNoRead(@Field("RequestParameter") String json);

    /**
     * The upload counterpart of getT_WalletNoRead; resubscribing sends it again.
     */
    @POST("T_WalletNoReadUpload")
    @FormUrlEncoded
    Observable<T_WalletNoReadUploadResp> getT_WalletNoReadUpload(@Field("RequestParameter") String json);

    /**
     * Separate from TrackInfo and OnTrackInfo; each parses into its own class.
     */
    @POST("TrackInfoByOrder")
    @FormUrlEncoded
    Observable<TrackInfoByOrderResp> getTrackInfoByOrder(@Field("RequestParameter") String json);

    /**
     * The method name ends in Req while the path literal is TransStationInfo.
     */
    @POST("TransStationInfo")
    @FormUrlEncoded
    Observable<TransStationInfoResp> getTransStationInfoReq(@Field("RequestParameter") String json);

    /**
     * Same path and same response class as snCustomerInfoOne, so the two methods can be swapped
     * without changing the request or its parsing.
     */
    @POST("SnCustomerInfo")
    @FormUrlEncoded
    Observable<WeixinInvoiceResp> getWeixinInvoice(@Field("RequestParameter") String json);

    /**
     * WisdomByProvince is separate from ByProvinceNew and ProvinceInfo.
     */
    @POST("WisdomByProvince")
    @FormUrlEncoded
    Observable<WisdomByProvinceResp> getWisdomByProvince(@Field("RequestParameter") String json);

    /**
     * Pairs by name with getWxOrderTongzhiAdd, declared next.
     */
    @POST("WxOrderTongzhi")
    @FormUrlEncoded
    Observable<WxOrderTongzhiResp> getWxOrderTongzhi(@Field("RequestParameter") String json);

    /**
     * The Add counterpart of getWxOrderTongzhi; each subscription posts again.
     */
    @POST("WxOrderTongzhiAdd")
    @FormUrlEncoded
    Observable<WxOrderTongzhiAddResp> getWxOrderTongzhiAdd(@Field("RequestParameter") String json);

    /**
     * Emits one StoreInfoResp per subscription; nothing here caches the reply.
     */
    @POST("StoreInfo")
    @FormUrlEncoded
    Observable<StoreInfoResp> storeInfo(@Field("RequestParameter") String json);

    /**
     * The path literal is UrlInfo while the method and the UrlMenuInfoResp class add Menu.
     */
    @POST("UrlInfo")
    @FormUrlEncoded
    Observable<UrlMenuInfoResp> urlMenuInfo(@Field("RequestParameter") String json);


}
