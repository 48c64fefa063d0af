/*
 * Shows each string of a caller-owned list as one centred, padded TextView built in code, with no
 * layout inflated. onCreateViewHolder makes the view, and onBindViewHolder sets the string at that
 * position. The list is held, not copied, and a null list counts as empty.
 */
package com.syteto.sanFangDelivery.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * RecyclerView of short text cells (a summary figure each), laid out by the caller's layout
 * manager, usually a grid.
 */
public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.TextHolder> {

    protected Context context;
    protected List<String> texts;

    public HomeAdapter(Context context, List<String> texts) {
        this.context = context;
        this.texts = texts;
    }

    @Override
    public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        // 8 dp in pixels, e.g. density 2.0 gives 16 px on each side.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new TextHolder(tv);
    }

    @Override
    public void onBindViewHolder(TextHolder holder, int position) {
        // Never reached with a null list, since getItemCount then reports 0.
        holder.text.setText(texts.get(position));
    }

    @Override
    public int getItemCount() {
        return texts == null ? 0 : texts.size();
    }

    public static class TextHolder extends RecyclerView.ViewHolder {
        final TextView text;

        TextHolder(TextView itemView) {
            super(itemView);
            // The item view is itself the TextView, so no lookup is needed.
            text = itemView;
        }
    }
}
