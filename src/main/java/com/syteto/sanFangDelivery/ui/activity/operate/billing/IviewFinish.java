/*
 * Package-private callback with one method, gotoResult, which takes a single string.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.billing;

interface IviewFinish {
    void gotoResult(String s);
}
