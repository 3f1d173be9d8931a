/*
 * Feeds design items to a RecyclerView as rows that show a picture and a name. Tapping a row opens
 * DetailActivity with type 0, which selects the design-points and notes layout there, and passes
 * the row's BaseModel under "data". onCreateViewHolder inflates the row and hands the parent's
 * context to the holder. onBindViewHolder passes the model to the holder's bindData, which sets
 * both the row's contents and its click action.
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

public class DesignListAdapter extends RecyclerView.Adapter<DesignListAdapter.DesignListHolder> {

    private List<BaseModel> data;

    /**
     * Only stores the reference: the RecyclerView shows the new list after a notify call, and a
     * null list counts as empty.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public DesignListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zmrs_design_list_item_layout, parent, false);
        return new DesignListHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(DesignListHolder holder, int position) {
        holder.bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class DesignListHolder extends RecyclerView.ViewHolder {
        private final Context context;

        public DesignListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * The click listener is replaced on every bind, so a recycled row always opens the model
         * it currently shows; position is not used.
         */
        public void bindData(BaseModel bean, int position) {
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 0);
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            itemView.findViewById(R.id.item_iv).setBackgroundResource(Util.getResource(context, bean.getPic()));
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
        }
    }

}
