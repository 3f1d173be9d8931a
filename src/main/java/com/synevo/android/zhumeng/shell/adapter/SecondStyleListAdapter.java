/*
 * Feeds second-style items to a RecyclerView as rows showing the main photo and the name. Tapping
 * a row opens DetailActivity with type 5, which selects the layout with up to two extra pictures,
 * and passes the row's BaseModel under "data". onCreateViewHolder inflates the row with the
 * parent's context, and onBindViewHolder forwards the model to the holder's bindData. bindData
 * sets both the contents and the click action.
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

public class SecondStyleListAdapter extends RecyclerView.Adapter<SecondStyleListAdapter.SecondStyleListHolder> {

    private List<BaseModel> data;

    /**
     * Only swaps the reference; rows update after a notify call, and null means no rows.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public SecondStyleListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zmrs_second_style_list_item_layout, parent, false);
        return new SecondStyleListHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(SecondStyleListHolder holder, int position) {
        holder.bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class SecondStyleListHolder extends RecyclerView.ViewHolder {
        private final Context context;

        public SecondStyleListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * Re-setting the listener on each bind keeps a recycled row tied to the model it now
         * shows; position is not read.
         */
        public void bindData(BaseModel bean, int position) {
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 5);
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            itemView.findViewById(R.id.item_iv).setBackgroundResource(Util.getResource(context, bean.getMain_photo()));
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
        }
    }
}
