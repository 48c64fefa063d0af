package com.syteto.sanFangDelivery.ui.activity.operate.BackJiHuo;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import com.syteto.sanFangDelivery.network.response.SnCustomerInfoDetailResp;
import com.syteto.sanFangDelivery.preferences.PhotoConfig;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.activity.bean.EditOrderBean;
import com.syteto.sanFangDelivery.ui.adapter.StationSpinnerAdapter;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;

public class BackJiHuoOneActivity extends BizActivity {

    RadioGroup fkfsRg;
    RadioButton huifuRb;
    RadioButton xianfuRb;
    RadioButton daofuRb;
    RadioButton yuejie_rb;
    RadioButton zyjRb;
    RadioButton yesRb;
    RadioButton noRb;
    RadioButton ztRb;
    RadioButton shRb;
    RadioButton pjRb;
    RadioButton kjRb;
    RadioButton tlRb;
    RadioButton hkRb;
    RadioButton qyRb;
    EditText shdwEt;
    EditText shCity_et;
    EditText shAddress_et;
    RadioButton rb_yufan;
    RadioButton rb_konghuofan;
    RadioButton rb_daishoufan;
    EditText ydhCode;
    EditText pdhCode;

    EditText fhrxmEt;
    EditText sjhEt;
    EditText dwmcEt;
    EditText fhdzEt;
    EditText shrEt;
    EditText shdhEt;

    EditText xsOrder_et;

    EditText dsEt;

    TextView hmEt;
    EditText hdEt;
    EditText jsEt;
    EditText sxfEt;
    EditText tjEt;
    EditText et_name;
    EditText srCaridEt;
    EditText xfEt;
    EditText qfEt;

    EditText yfEt;
    EditText gbfEt;
    EditText thfEt;
    EditText shfEt;
    EditText dbjzEt;
    EditText bxfEt;
    EditText bzfEt;
    EditText qtfEt;
    TextView bzEt;
    Button btnQuery;
    EditText dsCode_et;
    EditText khdmEt;

    Spinner skfsSp;
    EditText fkhmEt;
    EditText fksjhEt;
    EditText fkzhEt;
    EditText bxLogistic_et;

    //运费
    EditText daofu_et;
    EditText xianfu_et;
    EditText yuejie_et;
    EditText qianfu_et;
    EditText koufu_et;

    EditText byf_et1;
    EditText byf_et2;
    EditText qtf_et1;

    TextView package_tv;
    LinearLayout fuKuan_ll;

    private EditOrderBean orderBean;
    /**
     * These defaults stand until setSnDataInfo or setGaiDanData assign values from the data.
     */
    String mFklx = "代收放";
    SnCustomerInfoDetailResp mSnCustomerInfoDetailResp = null;

    PhotoConfig photoConfig = new PhotoConfig(this);

    StationSpinnerAdapter mStationSpAdapter;
    String mYsfs = "汽运";
    String mFkfs = "到付";
    String mShfs = "自提";
    String mTtzfh = "否";
    String mShiXiao = "普件";




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            // Both result codes go to initData, which receives the result code to tell them apart.
            if (resultCode == 1001) {
                initData(resultCode);
            } else {
                initData(resultCode);
            }
        }

        // A scan result fills the order number and moves focus to the query button. The second
        // scan request fills the waybill number and moves focus to the customer code.
        if(requestCode == request001 && resultCode == Activity.RESULT_OK ) {
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                pdhCode.setText(scanResult);
                btnQuery.requestFocus();
            }
        }else if(requestCode == request002 && resultCode == Activity.RESULT_OK){
            HmsScan obj = data.getParcelableExtra(ScanUtil.RESULT);
            if (obj != null && obj.getOriginalValue() != null) {
                String scanResult = obj.getOriginalValue();
                ydhCode.setText(scanResult);
                khdmEt.requestFocus();
            }
        }else if (resultCode != RESULT_CANCELED) {
            if (requestCode == PhotoConfig.PHOTO_REQUEST_ACTION) {
                // With no data, the camera wrote to the file uri already held by photoConfig, so
                // it is loaded from there.
                if (data == null) {  //data未设置值，调用相机拍照,并在此处拿到照片进行加载显示
                    loadImg();
                }
            }

            if (requestCode == PhotoConfig.REQUEST_CODE_PICK_IMAGE) {
                if (data != null) {
                    try {
                        // 取得返回的Uri,基本上选择照片的时候返回的是以照片的ID命名的uri
                        Uri uriImage = data.getData();
                        //以下为获取路径代码，可使用
                        if (uriImage != null) {
                            //try get imagePath from uriImage
                            String uriStr = uriImage.toString();
                            // Uris whose text after the first ten characters starts with the
                            // gallery package prefix return without loading anything.
                            String imgId = uriStr.substring(10, uriStr.length());//substring() 方法返回字符串的子字符串。
                            String pre = "com.sec.android.gallery3d";
                            if (imgId.startsWith(pre)) {
                                return;
                            }
                        }
                        // The file path is read from the DATA column of the first row and handed
                        // to photoConfig as a uri before loading.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        Cursor cursor = getContentResolver().query(uriImage, filePathColumn, null, null, null);
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = cursor.getString(columnIndex);
                        cursor.close();
                        //加载图片
                        photoConfig.setPhotoFileUri(Uri.parse(picturePath));
                        loadImg();
                    } catch (Exception e) {
                        Toast.makeText(BackJiHuoOneActivity.this, "程序崩溃", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        // The package description chosen on the returned screen replaces the package text.
        if (requestCode == 3333 && resultCode == Activity.RESULT_OK) {
            String str = data.getStringExtra("package");
            package_tv.setText(str);
        }
    }

    /**
     * 用客户信息填充表单
     **/
    private void setSnDataInfo(SnCustomerInfoDetailResp snCustomerInfoDetailResp) {
        // A null response leaves the form and the stored response unchanged.
        if (snCustomerInfoDetailResp != null) {


            mSnCustomerInfoDetailResp = snCustomerInfoDetailResp;
            khdmEt.setText(snCustomerInfoDetailResp.getCusNo());
            dwmcEt.setText(snCustomerInfoDetailResp.getsCusName());
            fhrxmEt.setText(snCustomerInfoDetailResp.getsPersonName());
            sjhEt.setText(snCustomerInfoDetailResp.getsCusTel());

            fhdzEt.setText(snCustomerInfoDetailResp.getsCusAdd());

            shrEt.setText(snCustomerInfoDetailResp.getrPersonName());


            shdhEt.setText(snCustomerInfoDetailResp.getrCusTel());


            ydhCode.setText(snCustomerInfoDetailResp.getYdh());

            fkzhEt.setText(snCustomerInfoDetailResp.getFkzh());

            fkhmEt.setText(snCustomerInfoDetailResp.getFkhm());

            fksjhEt.setText(snCustomerInfoDetailResp.getFksjh());


            srCaridEt.setText(snCustomerInfoDetailResp.getSrcarid());


            et_name.setText(snCustomerInfoDetailResp.getSrname());

            // getRemark4 must be non-null. A value other than these three keeps the current mFklx
            // and radio selection.
            if (snCustomerInfoDetailResp.getRemark4().equals("预付")) {
                mFklx = "预付";
                rb_yufan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("大智汇")) {
                mFklx = "大智汇";
                rb_konghuofan.setChecked(true);
            } else if (snCustomerInfoDetailResp.getRemark4().equals("代收放")) {
                mFklx = "代收放";
                rb_daishoufan.setChecked(true);
            }

            //目的站
            if (snCustomerInfoDetailResp.cusStation != null) {
                // The station spinner is only updated for a non-empty station once the adapter
                // exists.
                if (!snCustomerInfoDetailResp.cusStation.equals("") && mStationSpAdapter != null) {
                    String station = snCustomerInfoDetailResp.cusStation;
                    setStationAreaSpInfo(station);
                }
            }

            //代收货款
            dsEt.setText(snCustomerInfoDetailResp.getDshk());
            //实重
            sxfEt.setText(snCustomerInfoDetailResp.getZl());
            //件数
            jsEt.setText(snCustomerInfoDetailResp.getJs());
            //货名
            hmEt.setText(snCustomerInfoDetailResp.getHwmc());
            //体积
            tjEt.setText(snCustomerInfoDetailResp.getVolume());
            // Runs after every field is filled, so the check sees the customer's values.
            checkPOrderNo();

        }
    }

    /**
     * 设置改单的数据
     */
    private void setGaiDanData() {
        ydhCode.setText(orderBean.getOrderNo());  // 运单号
        xsOrder_et.setText(orderBean.getYdh());  //销售单号
        //至多一项运费非0时显示付款方式单选框，否则显示各项运费输入框
        float info3 = 0;
        // Each non-null info value must parse as a float, or Float.parseFloat throws and the rest
        // of the form is left unfilled. Null counts as 0.
        if (orderBean.getInfo3() != null) {
            info3 = Float.parseFloat(orderBean.getInfo3());
        }
        float info4 = 0;
        if (orderBean.getInfo4() != null) {
            info4 = Float.parseFloat(orderBean.getInfo4());
        }
        float info5 = 0;
        if (orderBean.getInfo5() != null) {
            info5 = Float.parseFloat(orderBean.getInfo5());
        }
        float info6 = 0;
        if (orderBean.getInfo6() != null) {
            info6 = Float.parseFloat(orderBean.getInfo6());
        }
        float info7 = 0;
        if (orderBean.getInfo7() != null) {
            info7 = Float.parseFloat(orderBean.getInfo7());
        }

        // Shows the payment radio group when at most one of info3..info7 is non-zero, and the
        // per-fee inputs when two or more are. For example info3=12 with the rest 0 gives the
        // radio group; info3=12 and info4=5 gives fuKuan_ll.
        if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            //所有的都等于0则只用显示的是到付,现付的RadioButton
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 != 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 != 0 && info5 == 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 == 0 && info5 != 0 && info6 == 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 != 0 && info7 == 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else if (info3 == 0 && info4 == 0 && info5 == 0 && info6 == 0 && info7 != 0) {
            fuKuan_ll.setVisibility(View.GONE);
            fkfsRg.setVisibility(View.VISIBLE);
        } else {
            fuKuan_ll.setVisibility(View.VISIBLE);
            fkfsRg.setVisibility(View.GONE);
        }


        // Field to value mapping: daofu=info4, xianfu=info3, koufu=info7, qianfu=info5,
        // yuejie=info6. Keep it in step with the zero checks above.
        daofu_et.setText(orderBean.getInfo4());
        xianfu_et.setText(orderBean.getInfo3());
        koufu_et.setText(orderBean.getInfo7());
        qianfu_et.setText(orderBean.getInfo5());
        yuejie_et.setText(orderBean.getInfo6());

        byf_et1.setText(orderBean.getInfo8());
        byf_et2.setText(orderBean.getInfo9());
        qtf_et1.setText(orderBean.getInfo10());


        // "无" means no customer code, so the code field is cleared the same as for null. The same
        // rule fills dsCode_et below.
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            khdmEt.setText(orderBean.getCusNo());
        } else {
            khdmEt.setText("");
        }

        if (orderBean.getSPersonName() == null) {
            fhrxmEt.setText("");
        } else {
            fhrxmEt.setText(orderBean.getSPersonName());
        }
        if (orderBean.getSCusTel() == null) {
            sjhEt.setText("");
        } else {
            sjhEt.setText(orderBean.getSCusTel());
        }
        if (orderBean.getSCusName() == null) {
            dwmcEt.setText("");
        } else {
            dwmcEt.setText(orderBean.getSCusName());
        }
        if (orderBean.getsCusAdd() == null) {
            fhdzEt.setText("");
        } else {
            fhdzEt.setText(orderBean.getsCusAdd());
        }
        if (orderBean.getRPersonName() == null) {
            shrEt.setText("");
        } else {
            shrEt.setText(orderBean.getRPersonName());
        }
        if (orderBean.getRCusTel() == null) {
            shdhEt.setText("");
        } else {
            shdhEt.setText(orderBean.getRCusTel());
        }
        if (orderBean.getRComName() == null) {
            shdwEt.setText("");
        } else {
            shdwEt.setText(orderBean.getRComName());
        }
        if (orderBean.getCusDest() == null) {
            shCity_et.setText("");
        } else {
            shCity_et.setText(orderBean.getCusDest());
        }
        if (orderBean.getRCusAdd() == null) {
            shAddress_et.setText("");
        } else {
            shAddress_et.setText(orderBean.getRCusAdd());
        }
        if (orderBean.getCusNo() != null && !orderBean.getCusNo().equals("无")) {
            dsCode_et.setText(orderBean.getCusNo());
        } else {
            dsCode_et.setText("");
        }

        if (orderBean.getRemark1() == null) {
            bxLogistic_et.setText("");
        } else {
            bxLogistic_et.setText(orderBean.getRemark1());
        }
        if (orderBean.getCargoName() == null) {
            hmEt.setText("");
        } else {
            hmEt.setText(orderBean.getCargoName());
        }
        if (orderBean.getReturnNum() == null) {
            hdEt.setText("");
        } else {
            hdEt.setText(orderBean.getReturnNum());
        }
        if (orderBean.getJs() == null) {
            jsEt.setText("");
        } else {
            jsEt.setText(orderBean.getJs());
        }
        if (orderBean.getDshk() == null) {
            dsEt.setText("");
        } else {
            dsEt.setText(orderBean.getDshk());
        }
        if (orderBean.getWet() == null) {
            sxfEt.setText("");
        } else {
            sxfEt.setText(orderBean.getWet());
        }
        if (orderBean.getVol() == null) {
            tjEt.setText("");
        } else {
            tjEt.setText(orderBean.getVol());
        }
        if (orderBean.getSrName() == null) {
            et_name.setText("");
        } else {
            et_name.setText(orderBean.getSrName());
        }
        if (orderBean.getSrCard() == null) {
            srCaridEt.setText("");
        } else {
            srCaridEt.setText(orderBean.getSrCard());
        }
        yfEt.setText(orderBean.getMon1());
        gbfEt.setText(orderBean.getMon2());
        thfEt.setText(orderBean.getMon3());
        shfEt.setText(orderBean.getMon4());
        dbjzEt.setText(orderBean.getInsuredVal());
        bxfEt.setText(orderBean.getInsuranceMon());
        bzfEt.setText(orderBean.getMon5());
        qtfEt.setText(orderBean.getMon6());
        //对运输方式单选框按钮赋值
        if (orderBean.getYsfs() != null) {
            if (orderBean.getYsfs().equals("铁路")) {
                tlRb.setChecked(true);
                mYsfs = "铁路";
            } else if (orderBean.getYsfs().equals("航空")) {
                hkRb.setChecked(true);
                mYsfs = "航空";
            } else if (orderBean.getYsfs().equals("汽运")) {
                qyRb.setChecked(true);
                mYsfs = "汽运";
            }
        } else {
            tlRb.setChecked(true);
            mYsfs = "铁路";
        }

        //对付款方式选择框按钮赋值
        if (orderBean.getPayment() != null) {
            if (orderBean.getPayment().equals("到付")) {
                daofuRb.setChecked(true);
                mFkfs = "到付";
            } else if (orderBean.getPayment().equals("现付")) {
                xianfuRb.setChecked(true);
                mFkfs = "现付";
            } else if (orderBean.getPayment().equals("扣付")) {
                huifuRb.setChecked(true);
                mFkfs = "扣付";
            } else if (orderBean.getPayment().equals("回付")) {
                zyjRb.setChecked(true);
                mFkfs = "回付";
            } else if (orderBean.getPayment().equals("月结")) {
                yuejie_rb.setChecked(true);
                mFkfs = "月结";
            } else if (orderBean.getPayment().equals("欠付")) {
                zyjRb.setChecked(true);
                mFkfs = "欠付";
            }
        } else {
            daofuRb.setChecked(true);
            mFkfs = "到付";
        }

        //对结算方式赋值
        int payIndex = findPayInfoStyle(orderBean.getPayInfo());
        skfsSp.setSelection(payIndex);

        //对通知放货是否按钮赋值
        if (orderBean.getIsControl().equals("true")) {
            yesRb.setChecked(true);
            mTtzfh = "是";

            //如果选择了通知放货
            selectNoticeFangHuo();

        } else {
            noRb.setChecked(true);
            mTtzfh = "否";
            qtfEt.setText("");
        }

        //对送货方式单选框按钮赋值
        if (orderBean.getSfsh().equals("自提")) {
            ztRb.setChecked(true);
            mShfs = "自提";
        } else {
            shRb.setChecked(true);
            mShfs = "送货";

        }

        //对时效按钮框按钮赋值
        if (orderBean.getAgeTime().equals("普件")) {
            pjRb.setChecked(true);
            mShiXiao = "普件";
        } else {
            kjRb.setChecked(true);
            mShiXiao = "快件";
        }

        // Null packaging shows 无包装, and a null remark shows the 备注 placeholder.
        if (orderBean.getHwbz() == null) {
            package_tv.setText("无包装");
        } else {
            package_tv.setText(orderBean.getHwbz());
        }

        xfEt.setText(orderBean.getNonReturn());
        qfEt.setText(orderBean.getOwReturn());
        bzEt.setText(orderBean.getRemark() == null ? "备注" : orderBean.getRemark());

        //费用输入框的设置
        setFeiYongInput();
    }

    //费用输入框数据处理方法
    private void setFeiYongInput(){

        daofu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check limits recalculation to user typing, not text set from code.
                if(daofu_et.hasFocus())
                    dealInputFeiYong();
            }
        });


        xianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(xianfu_et.hasFocus()) {
                    dealInputFeiYong();

                    String editXfFeiyong = s.toString();
                    // Empty text counts as 0 and hides the pay type info. Text that is not a
                    // number throws here. For example "15" shows it, and "0" or "" hides it.
                    float xFeiyong = 0;
                    if (editXfFeiyong.length() > 0) {
                        xFeiyong = Float.parseFloat(editXfFeiyong);
                    }
                    if (xFeiyong > 0) {
                        showPayTypeInfo();
                    } else {
                        hiddenPayTypeInfo();
                    }
                }

            }
        });

        koufu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(koufu_et.hasFocus())
                    dealInputFeiYong();
            }
        });
        qianfu_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(qianfu_et.hasFocus())
                    dealInputFeiYong();
            }
        });
        yuejie_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(yuejie_et.hasFocus())
                    dealInputFeiYong();
            }
        });
    }
}
