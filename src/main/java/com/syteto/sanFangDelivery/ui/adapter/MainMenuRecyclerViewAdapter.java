/*
 * Binds main-menu cards to RecyclerView rows: the icon as the view's background, the label, an
 * optional count badge and a click listener taken from each entry.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.entity.RecyclerItemEntity;

import java.util.List;

public class MainMenuRecyclerViewAdapter extends AbsRecyclerViewAdapter<RecyclerItemEntity> {

    public MainMenuRecyclerViewAdapter(List<RecyclerItemEntity> items) {
        super(items, R.layout.menu_cardview);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecyclerItemEntity s, int position) {
        String num = s.getLabelNum();
        holder.getView(R.id.iv_pic).setBackgroundResource(s.getImageRes());
        ((TextView)holder.getView(R.id.tv_name)).setText(s.getLabel());
        TextView numTv = (TextView)holder.getView(R.id.tv_num);
        // The badge appears only for a real count: "3" shows it, while null, "" or "0" hide it.
        // The else branch hides it again on holders recycled from a row that showed one.
        if(num!=null&&!"".equals(num)&&!"0".equals(num)){
            numTv.setVisibility(View.VISIBLE);
            numTv.setText(num);
        }else {
            numTv.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(s.getItemClick());
    }
}
