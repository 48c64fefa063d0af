/*
 * Binds each stock-search result to a row of list_search_item_detail_layout. The row shows
 * customer, material, batch, location and stock fields, plus the stock count split into whole
 * packs and a loose remainder.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.widget.TextView;

import com.syteto.sanFangDelivery.R;
import com.syteto.sanFangDelivery.network.response.SearchInfoDetailResp;

import java.util.List;

public class SearchDetailAdapter extends AbsCommonAdapter<SearchInfoDetailResp> {


    public SearchDetailAdapter(List<SearchInfoDetailResp> items) {
        super(items,R.layout.list_search_item_detail_layout);
    }

    @Override
    public void convert(ViewHolder holder, SearchInfoDetailResp item, int position) {
        if(item != null){
            int Stocknum =  Integer.parseInt(item.Stocknum);
            int PackingNum =  Integer.parseInt(item.PackingNum);
            // Stocknum and PackingNum must parse as decimal integers. Example: 25 in stock with 6
            // per pack gives 4 whole packs and 1 loose; the packs go to bzs_et and the loose count
            // to ls_et.
            int zhengshu = Stocknum / PackingNum;
            int yushu = Stocknum % PackingNum;
            ((TextView)holder.getView(R.id.khmc_et)).setText(item.CusName);
            ((TextView)holder.getView(R.id.wlh_et)).setText(item.MaterialNum);
            ((TextView)holder.getView(R.id.wlmc_et)).setText(item.MaterialName);
            ((TextView)holder.getView(R.id.pc_et)).setText(item.MaterialBat);
            ((TextView)holder.getView(R.id.bzgg_et)).setText(item.PackingNum + item.Package);
            ((TextView)holder.getView(R.id.hw_et)).setText(item.Location);
            ((TextView)holder.getView(R.id.kcs_et)).setText(item.Stocknum);
            ((TextView)holder.getView(R.id.bzs_et)).setText(""+zhengshu);
            ((TextView)holder.getView(R.id.ls_et)).setText(""+yushu);

        }

    }
}
