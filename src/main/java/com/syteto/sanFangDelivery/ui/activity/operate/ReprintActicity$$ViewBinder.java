/*
 * Connects the reprint screen's views to the activity. The constructor looks up each required view
 * by id and stores it in the target's fields. It also attaches a text watcher to the order-number
 * field, and debounced click listeners to three buttons and the back area. unbind reverses all of
 * this: it nulls the target's fields and detaches the listeners it added. unbind can run only once
 * per instance, because it clears target and throws on a second call.
 */
package com.syteto.sanFangDelivery.ui.activity.operate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.syteto.sanFangDelivery.R;

/**
 * ViewBinder implementation for ButterKnife; each bind call creates a new InnerUnbinder, so all
 * lookups and listener registration happen at bind time.
 */
public class ReprintActicity$$ViewBinder<T extends ReprintActicity> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends ReprintActicity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can detach the listeners set on them; the check boxes
     * and number fields get no listeners, so they are not stored here.
     */
    private View transCodeView;
    private TextWatcher transCodeWatcher;
    private View getInfoBtnView;
    private View btnBluetoothView;
    private View btnPrintView;
    private View backView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // The quoted description names the field and handler in Finder's error message when the view
      // is missing or has the wrong type.
      view = finder.findRequiredView(source, R.id.trans_code, "field 'transCode' and method 'onCodeChange'");
      target.transCode = (EditText) finder.castView(view, R.id.trans_code, "field 'transCode'");
      transCodeView = view;
      // Only onTextChanged forwards to the activity, so every edit reaches onCodeChange and drops
      // the loaded print info, including setText calls made from code.
      transCodeWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(
          CharSequence s, int start, int before, int count) {
          target.onCodeChange(s);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      };
      ((TextView) view).addTextChangedListener(transCodeWatcher);
      view = finder.findRequiredView(source, R.id.getInfo_btn, "field 'getInfoBtn' and method 'onClick'");
      target.getInfoBtn = (Button) finder.castView(view, R.id.getInfo_btn, "field 'getInfoBtn'");
      getInfoBtnView = view;
      // DebouncingOnClickListener guards against rapid repeated taps; all three buttons call the
      // same target.onClick, which switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // These views get no listener, so findRequiredViewAsType finds and casts them in one step.
      target.chkFahuo = finder.findRequiredViewAsType(source, R.id.chk_fahuo, "field 'chkFahuo'", AppCompatCheckBox.class);
      target.chkFahuoxz = finder.findRequiredViewAsType(source, R.id.chk_fahuo_xuzhi, "field 'chkFahuoxz'", AppCompatCheckBox.class);
      target.chkQianshou = finder.findRequiredViewAsType(source, R.id.chk_qianshou, "field 'chkQianshou'", AppCompatCheckBox.class);
      target.chkHuoqian = finder.findRequiredViewAsType(source, R.id.chk_huoqian, "field 'chkHuoqian'", AppCompatCheckBox.class);
      target.etStartNum = finder.findRequiredViewAsType(source, R.id.et_start_num, "field 'etStartNum'", EditText.class);
      target.trStartNum = finder.findRequiredViewAsType(source, R.id.tr_start_num, "field 'trStartNum'", TableRow.class);
      target.etEndNum = finder.findRequiredViewAsType(source, R.id.et_end_num, "field 'etEndNum'", EditText.class);
      target.trEndNum = finder.findRequiredViewAsType(source, R.id.tr_end_num, "field 'trEndNum'", TableRow.class);
      view = finder.findRequiredView(source, R.id.btn_bluetooth, "field 'btnBluetooth' and method 'onClick'");
      target.btnBluetooth = (Button) finder.castView(view, R.id.btn_bluetooth, "field 'btnBluetooth'");
      btnBluetoothView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      view = finder.findRequiredView(source, R.id.btn_print, "field 'btnPrint' and method 'onClick'");
      target.btnPrint = (Button) finder.castView(view, R.id.btn_print, "field 'btnPrint'");
      btnPrintView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
      // The back area is only a click target; no target field holds it, so unbind only needs to
      // remove its listener.
      view = finder.findRequiredView(source, R.id.back_ll, "method 'backAction'");
      backView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backAction();
        }
      });
    }

    @Override
    public void unbind() {
      T target = this.target;
      // target doubles as the bound flag: null means unbind has already run.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.transCode = null;
      target.getInfoBtn = null;
      target.chkFahuo = null;
      target.chkFahuoxz = null;
      target.chkQianshou = null;
      target.chkHuoqian = null;
      target.etStartNum = null;
      target.trStartNum = null;
      target.etEndNum = null;
      target.trEndNum = null;
      target.btnBluetooth = null;
      target.btnPrint = null;

      ((TextView) transCodeView).removeTextChangedListener(transCodeWatcher);
      transCodeWatcher = null;
      transCodeView = null;
      getInfoBtnView.setOnClickListener(null);
      getInfoBtnView = null;
      btnBluetoothView.setOnClickListener(null);
      btnBluetoothView = null;
      btnPrintView.setOnClickListener(null);
      btnPrintView = null;
      backView.setOnClickListener(null);
      backView = null;

      this.target = null;
    }
  }
}
