package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Photo grid for a form that takes pictures: the photos of the list, then one more cell, last,
 * showing "+" to add a picture. Screens open the picker when that last cell is tapped and preview
 * the photo otherwise.
 */
public class GvAdapterOne extends GvAdapter {

    public GvAdapterOne(Context context, List<String> photos) {
        super(context, photos);
    }

    @Override
    public int getCount() {
        return super.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position < super.getCount() ? photos.get(position) : null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = cell(convertView);
        if (position < super.getCount()) {
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            showPhoto(imageView, photos.get(position));
        } else {
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageView.setImageResource(android.R.drawable.ic_input_add);
        }
        return imageView;
    }
}
