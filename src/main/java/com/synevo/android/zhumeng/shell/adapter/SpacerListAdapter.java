/*
 * Feeds spacer items to a RecyclerView as rows showing only a name, with no picture. Tapping a row
 * opens DetailActivity with type 3, which shows the intro text and the pic picture, and passes the
 * row's BaseModel under "data". onCreateViewHolder inflates the row with the parent's context, and
 * onBindViewHolder forwards the model to bindData, which sets the name and the click action.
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

import java.util.List;

public class SpacerListAdapter extends RecyclerView.Adapter<SpacerListAdapter.SpacerListHolder> {

    private List<BaseModel> data;

    /**
     * Only stores the list; the view refreshes after a notify call, and null gives zero rows.
     */
    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    @Override
    public SpacerListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zmrs_spacer_item_layout, parent, false);
        return new SpacerListHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(SpacerListHolder holder, int position) {
        holder.bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class SpacerListHolder extends RecyclerView.ViewHolder {
        private final Context context;

        public SpacerListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        /**
         * Replacing the listener on every bind makes a recycled row open its current model;
         * position is ignored.
         */
        public void bindData(BaseModel bean, int position) {
            itemView.setOnClickListener(view -> {
                Intent intent = new Intent(context, DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 3);
                bundle.putSerializable("data", bean);
                intent.putExtras(bundle);
                context.startActivity(intent);
            });
            ((TextView) itemView.findViewById(R.id.item_name)).setText(bean.getName());
        }
    }
}
