/*
 * Feeds home-style items to a RecyclerView as rows showing the main photo and the name. Tapping a
 * row opens DetailActivity with type 4, which selects the second layout plus its sub frame, and
 * passes the row's BaseModel under "data". onCreateViewHolder inflates the row with the parent's
 * context, and onBindViewHolder hands the model to the holder's bindData. bindData fills the row
 * and wires its click action.
 */
package com.synevo.android.zhumeng.shell.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.activity.DetailActivity;
import com.synevo.android.zhumeng.shell.model.BaseModel;
import com.synevo.android.zhumeng.shell.util.Util;

import java.util.List;

public class HomeStyleListAdapter extends RecyclerView.Adapter<HomeStyleListAdapter.HomeStyleListHolder> {

    private List<BaseModel> data;

    /**
     * Only keeps the reference; changes show after a notify call, and a null list yields zero
     * rows.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public HomeStyleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zmrs_home_style_list_item_layout, parent, false);
        return new HomeStyleListHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(HomeStyleListHolder holder, int position) {
        holder.bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class HomeStyleListHolder extends RecyclerView.ViewHolder {
        private final Context context;

        public HomeStyleListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * The listener is reset on each bind so a recycled row opens its current model rather than
         * an earlier one; position goes unused.
         */
        public void bindData(BaseModel bean, int position) {
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            itemView.findViewById(R.id.item_iv).setBackgroundResource(Util.getResource(context, bean.getMain_photo()));
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
        }
    }
}
