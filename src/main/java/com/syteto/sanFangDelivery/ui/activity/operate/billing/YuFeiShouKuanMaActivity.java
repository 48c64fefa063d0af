package com.syteto.sanFangDelivery.ui.activity.operate.billing;

/**
 * 运费收款码: the freight (or delivery fee) amount passed as "yufei" with the station's payment
 * code. BillingStepTwoActivity starts it with the extras PayCodeActivity reads (yufei, title,
 * province, pageTitle), so it is that screen.
 */
public class YuFeiShouKuanMaActivity extends PayCodeActivity {
}
