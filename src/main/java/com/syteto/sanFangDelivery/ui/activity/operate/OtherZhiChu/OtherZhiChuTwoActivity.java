/*
 * Screen for adding, or editing, one expense record of the kind named by the intent's "type"
 * extra. initView reads the extras and starts a chain of calls: obtainProjectData fills the
 * project spinner, its onNext calls obtainAccount to fill the account spinner, and that onNext
 * calls loadEditData. This order ensures that both adapters exist before loadEditData looks up
 * indices in them. recordResp1 is the shared state that picks the mode: when it is non-null,
 * sureAction sends an update request (128) carrying the record id; otherwise it sends an add
 * request (125). On a flag of "2", backAction returns RESULT_OK to the caller.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.OtherZhiChu;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.request.entity.ReqHeader;
import com.syteto.sanFangDelivery.network.request.entity.SubAccountInfoReq;
import com.syteto.sanFangDelivery.network.request.entity.T_AccSubjectSelectReq;
import com.syteto.sanFangDelivery.network.request.entity.T_TransferSettsQiTaZhichuHAddPostReq;
import com.syteto.sanFangDelivery.network.request.entity.T_TransferSettsQiTaZhichuHUpdatePostReq;
import com.syteto.sanFangDelivery.network.response.QiTaZhichuRecordResp1;
import com.syteto.sanFangDelivery.network.response.SubAccountInfoResp;
import com.syteto.sanFangDelivery.network.response.SubAccountInfoResp1;
import com.syteto.sanFangDelivery.network.response.T_AccSubjectSelectResp;
import com.syteto.sanFangDelivery.network.response.T_AccSubjectSelectResp1;
import com.syteto.sanFangDelivery.network.response.T_TransferSettsQiTaZhichuHAddPostResq;
import com.syteto.sanFangDelivery.network.response.T_TransferSettsQiTaZhichuHUpdatePostResp;
import com.syteto.sanFangDelivery.ui.activity.base.BizActivity;
import com.syteto.sanFangDelivery.ui.adapter.SpinnerAdapter;
import com.syteto.sanFangDelivery.ui.view.ToastTools;
import com.syteto.sanFangDelivery.utils.AppUtils;
import com.syteto.sanFangDelivery.utils.DateUtils;
import com.syteto.sanFangDelivery.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class OtherZhiChuTwoActivity extends BizActivity {

    /**
     * These five views are assigned by the view binder from the layout and reset to null on
     * unbind; they are package-private so the binder can write them.
     */
    EditText jsf_et;

    EditText money_et;

    Spinner account_sp;

    EditText note_et;

    Spinner project_sp;

    /**
     * Each adapter stays null until its load returns flag "2" with a non-null list, which is why
     * loadEditData checks for null before using them.
     */
    private SpinnerAdapter accountAdapter;
    private SpinnerAdapter projectAdapter;

    /**
     * Each list is appended to in the matching onNext loop, and the adapter is then built over the
     * filled list.
     */
    private List<String> projetList = new ArrayList<>();
    private List<String> accountList = new ArrayList<>();

    /**
     * start and end keep "" unless the intent has extras, and only the update request sends them;
     * getStringExtra yields null for a missing key.
     */
    private String start = "";
    private String end = "";
    /**
     * type is used as the title, as the header type for the subject load and both saves, and as
     * the banner for the account load.
     */
    private String type = "";

    /**
     * Non-null only when the caller passed a "detailResp" extra; this switches the screen into
     * edit mode.
     */
    private QiTaZhichuRecordResp1 recordResp1;

    @Override
    public int getResourcesLayout() {
        return R.layout.activity_other_zhi_chu;
    }

    @Override
    protected void initView() {
        super.initView();

        setTitle("其它支出");

        type = getIntent().getStringExtra("type");

        setTitle(type);

        // With no extras at all, recordResp1 stays null and the screen works in add mode.
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            recordResp1 = (QiTaZhichuRecordResp1) bundle.getSerializable("detailResp");
            if (recordResp1 != null) {
                // For example, a type of "A" gives the title "A编辑" in edit mode.
                setTitle(type + "编辑");
            }

            start = getIntent().getStringExtra("start");
            end = getIntent().getStringExtra("end");
        }

        // Starts the load chain; the account load and the edit prefill run only from the callbacks
        // that follow.
        obtainProjectData();
    }

    /**
     * Prefills the form in edit mode. Spinners are matched by key: if a stored account or subject
     * name is not in its adapter, the index is -1 and that spinner keeps its default selection.
     */
    private void loadEditData() {
        if (recordResp1 != null) {
            jsf_et.setText(recordResp1.getSettsCom());
            note_et.setText(recordResp1.getNote());
            money_et.setText(recordResp1.getMoney());
            if (recordResp1.getAccounts() != null) {
                if (accountAdapter != null) {
                    int index = accountAdapter.getItemIndexFromKey(recordResp1.getAccounts());
                    if (index != -1) {
                        account_sp.setSelection(index);
                    }
                }
            }
            if (recordResp1.getAccSubjectName() != null) {
                if (projectAdapter != null) {
                    int index = projectAdapter.getItemIndexFromKey(recordResp1.getAccSubjectName());
                    if (index != -1) {
                        project_sp.setSelection(index);
                    }
                }
            }
        }
    }

    /**
     * Loads the subject names for the project spinner with request code 124, then hands off to
     * obtainAccount.
     */
    private void obtainProjectData() {
        T_AccSubjectSelectReq req = new T_AccSubjectSelectReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        // A null stored user_id is sent as "", so the header never carries null here.
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setType(type);

        req.setReqHeader(header);

        webService.Execute(124, req.getStringXml(), new Subscriber<T_AccSubjectSelectResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(T_AccSubjectSelectResp resp) {
                // Any other flag, or a null list, leaves project_sp without an adapter, but the
                // chain still goes on to the account load.
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSubjectSelectResp1s() != null) {
                        for (T_AccSubjectSelectResp1 resp1 : resp.getSubjectSelectResp1s()) {
                            projetList.add(resp1.getAccSubjectName());
                        }

                        projectAdapter = new SpinnerAdapter(projetList);
                        project_sp.setAdapter(projectAdapter);

                    }
                }
                // Called only from onNext: if the request fails, onError shows the error dialog,
                // and neither the accounts nor the edit data are loaded.
                obtainAccount();

            }
        });
    }

    /**
     * Loads the account names for account_sp with request code 121, then triggers the edit
     * prefill.
     */
    private void obtainAccount() {
        SubAccountInfoReq req = new SubAccountInfoReq();

        ReqHeader header = new ReqHeader();
        header.setUserName(configPre.getUserName());
        header.setPassword(configPre.getPassword());
        header.setSendTime(DateUtils.dateFormat());
        header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
        header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));
        header.setBranch("");
        // This request sends type as the banner, with an empty branch, rather than setting the
        // header type.
        header.setBanner(type);

        req.setReqHeader(header);

        webService.Execute(121, req.getStringXml(), new Subscriber<SubAccountInfoResp>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                showErrorDialog("数据错误", "");
            }

            @Override
            public void onNext(SubAccountInfoResp resp) {
                if (resp.getRespHeader().getFlag().equals("2")) {
                    if (resp.getSubAccountInfoResp1s() != null) {
                        for (SubAccountInfoResp1 resp1 : resp.getSubAccountInfoResp1s()) {
                            accountList.add(resp1.getAccount());
                        }

                        accountAdapter = new SpinnerAdapter(accountList);
                        account_sp.setAdapter(accountAdapter);

                    }
                }
                // Runs after both loads, so an edit record can match both spinners when both
                // adapters were built.
                loadEditData();

            }
        });
    }


    /**
     * Called by the debounced sure_btn click; it validates the input, then sends an update or an
     * add request, depending on recordResp1.
     */
    void sureAction() {

        // A spinner with no adapter or no items returns null here, so an empty string is sent for
        // it.
        String account = account_sp.getSelectedItem() == null ? "" : account_sp.getSelectedItem().toString();
        String jsf = jsf_et.getText().toString();
        String project = project_sp.getSelectedItem() == null ? "" : project_sp.getSelectedItem().toString();
        String note = note_et.getText().toString();
        String money = money_et.getText().toString();

        // Only emptiness is checked: a value such as " " has length 1 and passes, and money is
        // sent as typed text.
        if (jsf.length() == 0) {
            ToastTools.showToast("请输入结算方");
            return;
        }

        if (money.length() == 0) {
            ToastTools.showToast("请输入金额");
            return;
        }

        if (recordResp1 != null) {
            T_TransferSettsQiTaZhichuHUpdatePostReq req = new T_TransferSettsQiTaZhichuHUpdatePostReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            // Only the update request carries the record id, start, end and the fixed
            // affiliated-institution text; the add request sends none of them.
            header.setId(recordResp1.getId());
            header.setStart(start);
            header.setEnd(end);
            header.setFeiyong(money);
            header.setName(jsf);
            header.setType(type);
            header.setNote(note);
            header.setAccSubjectName(project);
            header.setAccounts(account);
            header.setBillName("");
            header.setAffiliatedInstitution("收支归属机构");

            req.setReqHeader(header);

            // The loading dialog is dismissed at the start of onNext, before the flag is checked.
            showLoadingDialog("数据上传中...", "");

            webService.Execute(128, req.getStringXml(), new Subscriber<T_TransferSettsQiTaZhichuHUpdatePostResp>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_TransferSettsQiTaZhichuHUpdatePostResp resq) {
                    dismissDialog();
                    // Only flag "2" closes the screen; any other flag leaves the form open for
                    // another try.
                    if (resq.getRespHeader().getFlag().equals("2")) {
                        ToastTools.showToast("修改成功");
                        backAction();
                    }
                }
            });
        } else {
            // Add mode: it builds the same header fields as the update, minus the id, date range
            // and institution.
            T_TransferSettsQiTaZhichuHAddPostReq req = new T_TransferSettsQiTaZhichuHAddPostReq();

            ReqHeader header = new ReqHeader();
            header.setUserName(configPre.getUserName());
            header.setPassword(configPre.getPassword());
            header.setSendTime(DateUtils.dateFormat());
            header.setVersion(AppUtils.getVersionName(this) == null ? "" : AppUtils.getVersionName(this));
            header.setUserID(SpUtils.getString(this, "user_id") == null ? "" : SpUtils.getString(this, "user_id"));

            header.setFeiyong(money);
            header.setType(type);
            header.setName(jsf);
            header.setNote(note);
            header.setAccSubjectName(project);
            header.setBillName("");
            header.setAccounts(account);

            req.setReqHeader(header);

            showLoadingDialog("数据上传中...", "");

            webService.Execute(125, req.getStringXml(), new Subscriber<T_TransferSettsQiTaZhichuHAddPostResq>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                    showErrorDialog("数据错误", "");
                }

                @Override
                public void onNext(T_TransferSettsQiTaZhichuHAddPostResq resq) {
                    dismissDialog();
                    // On success, the screen returns to the caller just as it does after an
                    // update.
                    if (resq.getRespHeader().getFlag().equals("2")) {
                        ToastTools.showToast("上传成功");
                        backAction();
                    }
                }
            });
        }
    }

    /**
     * Returns the launching intent unchanged with RESULT_OK, so the caller can tell that a save
     * succeeded and refresh its data.
     */
    private void backAction() {
        Intent intent = OtherZhiChuTwoActivity.this.getIntent();
        setResult(RESULT_OK, intent);
        finish();
    }
}
