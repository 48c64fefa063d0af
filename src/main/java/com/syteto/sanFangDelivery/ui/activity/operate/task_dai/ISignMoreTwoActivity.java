/*
 * Declares a single no-argument refresh callback for implementers.
 */
package com.syteto.sanFangDelivery.ui.activity.operate.task_dai;

public interface ISignMoreTwoActivity {
    void refresh();
}
