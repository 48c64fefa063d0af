package com.syteto.sanFangDelivery.ui.activity.operate.JiLuModifyDelete;

import android.content.Intent;

/**
 * The screens' single entry for picture results that come back through onActivityResult
 * (the camera and crop steps of a picture pick). The screens pick their pictures through
 * RxGalleryFinalApi, whose result comes straight to its own listener, and none of them starts a
 * camera or crop request through this class, so every result handed here is one it did not ask
 * for: it is left to the screen.
 */
public class SimpleRxGalleryFinal {

    private static final SimpleRxGalleryFinal INSTANCE = new SimpleRxGalleryFinal();

    private SimpleRxGalleryFinal() {
    }

    public static SimpleRxGalleryFinal get() {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No request of its own is pending (see the class comment): nothing to deliver.
    }
}
