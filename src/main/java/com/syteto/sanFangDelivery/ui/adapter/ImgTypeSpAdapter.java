/*
 * Fills a spinner with image-type names and maps a type name back to its position so a caller can
 * preselect it.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.ImgTypeDetailResp;

import java.util.List;

public class ImgTypeSpAdapter extends AbsCommonAdapter<ImgTypeDetailResp> {

    public ImgTypeSpAdapter(List<ImgTypeDetailResp> items) {
        super(items, R.layout.spinner_data_item);
    }

    @Override
    public void convert(ViewHolder holder, ImgTypeDetailResp itd, final int position) {
        TextView tv_name = (TextView) holder.getView(R.id.name_tv);
        tv_name.setText(itd.imgtype);
    }

    //这个是获取图片类型对应的下标
    public int getItemIndexFromKey(String key) {
        // Gives the first position whose imgtype equals the key, or 0 if none does. For types [P,
        // Q] and key Q it returns 1.
        int index = 0;
        int size = items.size();
        for (int i=0; i < size; i++){
            if(items.get(i).imgtype.equals(key)){
                index = i;
                break;
            }
        }
        return index;
    }

}
