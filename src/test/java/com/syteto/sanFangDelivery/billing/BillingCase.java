package com.syteto.sanFangDelivery.billing;

import com.syteto.sanFangDelivery.AppTestCase;

import org.junit.Before;

import java.lang.reflect.Field;

/**
 * ButterKnife's debounced clicks keep one static "enabled" flag that a posted runnable sets back;
 * a test that ends right after such a click leaves it false for the next test (whose looper never
 * runs that runnable), so each test starts with it set.
 */
abstract class BillingCase extends AppTestCase {

    @Before
    public void clickable() throws Exception {
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
