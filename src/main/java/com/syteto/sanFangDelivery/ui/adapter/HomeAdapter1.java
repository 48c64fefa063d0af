package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * The day's summary cells (received, signed, on account) for the record screen: the same text
 * cells as HomeAdapter.
 */
public class HomeAdapter1 extends HomeAdapter {

    public HomeAdapter1(Context context, List<String> texts) {
        super(context, texts);
    }
}
