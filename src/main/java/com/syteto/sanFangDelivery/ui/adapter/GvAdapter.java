package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Photo thumbnails in a grid, one square cell per picture address (http URL, or a content/file
 * URI). The list is held, not copied: changes to it show after notifyDataSetChanged.
 */
public class GvAdapter extends BaseAdapter {

    /** Cell side in dp. */
    static final int CELL_DP = 80;

    protected Context context;
    protected List<String> photos;

    public GvAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public int getCount() {
        return photos == null ? 0 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        return photos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = cell(convertView);
        showPhoto(imageView, photos.get(position));
        return imageView;
    }

    /** The recycled cell, or a new square, centre-cropped one. */
    ImageView cell(View convertView) {
        if (convertView instanceof ImageView) {
            return (ImageView) convertView;
        }
        int side = (int) (CELL_DP * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new AbsListView.LayoutParams(side, side));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /** Loads the picture into the cell through the app's shared image loader. */
    static void showPhoto(ImageView imageView, String address) {
        imageView.setImageDrawable(null);
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(address, imageView);
        }
    }
}
