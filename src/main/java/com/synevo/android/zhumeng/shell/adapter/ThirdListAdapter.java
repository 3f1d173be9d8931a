/*
 * Feeds third items to a RecyclerView as rows showing a picture, a name and the intro text.
 * Tapping a row opens DetailActivity with type 2, which shows the location and intro sections, and
 * passes the row's BaseModel under "data". onCreateViewHolder inflates the row with the parent's
 * context, and onBindViewHolder forwards the model to the holder's bindData, which fills all three
 * views and sets the click action.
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

public class ThirdListAdapter extends RecyclerView.Adapter<ThirdListAdapter.ThirdListHolder> {

    private List<BaseModel> data;

    /**
     * Only keeps the reference; rows change after a notify call, and a null list is treated as
     * empty.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public ThirdListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zmrs_third_list_item_layout, parent, false);
        return new ThirdListHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(ThirdListHolder holder, int position) {
        holder.bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class ThirdListHolder extends RecyclerView.ViewHolder {
        private final Context context;

        public ThirdListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * The listener is set again on each bind so that a recycled row opens the model it now
         * displays; position is not used.
         */
        public void bindData(BaseModel bean, int position) {
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            itemView.findViewById(R.id.item_iv).setBackgroundResource(Util.getResource(context, bean.getPic()));
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
            ((TextView) itemView.findViewById(R.id.item_intro)).setText(bean.getIntro());
        }
    }
}
