package com.syteto.sanFangDelivery.entity;

import android.view.View;

/**
 * One menu tile: its label, icon, tap handler and an optional count badge (null when the tile has
 * none).
 */
public class RecyclerItemEntity {

    private String label;
    private int imageRes;
    private View.OnClickListener itemClick;
    private String labelNum;

    public RecyclerItemEntity(String label, int imageRes, View.OnClickListener itemClick) {
        this(label, imageRes, itemClick, null);
    }

    public RecyclerItemEntity(String label, int imageRes, View.OnClickListener itemClick, String labelNum) {
        this.label = label;
        this.imageRes = imageRes;
        this.itemClick = itemClick;
        this.labelNum = labelNum;
    }

    public String getLabel() {
        return label;
    }

    public int getImageRes() {
        return imageRes;
    }

    public View.OnClickListener getItemClick() {
        return itemClick;
    }

    public String getLabelNum() {
        return labelNum;
    }
}
