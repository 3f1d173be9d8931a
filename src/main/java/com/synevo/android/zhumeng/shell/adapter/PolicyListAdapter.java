/*
 * Shows a single-choice list of titled items and reports the intro of the tapped one. Selection
 * lives in each BaseModel's check flag. A tap sets the flag on the tapped item only, redraws every
 * row through notifyDataSetChanged, and then passes that item's intro to the listener set through
 * setOnItemClickListener. bindData styles each title as selected or unselected from the flag, so
 * the redraw moves the highlight.
 */
package com.synevo.android.zhumeng.shell.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.model.BaseModel;

import java.util.List;

public class PolicyListAdapter extends RecyclerView.Adapter<PolicyListAdapter.PolicyListHolder> {

    private List<BaseModel> data;
    private OnItemTitleClickListener titleClickListener;

    public void setData(List<BaseModel> data) {
        this.data = data;
    }

    /**
     * This may stay null; taps still move the selection but report nothing.
     */
    public void setOnItemClickListener(OnItemTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    @Override
    public PolicyListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.zmrs_policy_list_item_layout, parent, false);
        return new PolicyListHolder(itemView, parent.getContext());
    }

    @Override
    public void onBindViewHolder(PolicyListHolder holder, int position) {
        // bindData must run first, because it is what assigns holder.title before the text is set
        // on it.
        holder.bindData(data.get(position), position);
        holder.title.setText(data.get(position).getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind time, so it
                // matches the item's current index in data.
                int check_position = holder.getAdapterPosition();
                // Example: with three items and a tap on index 1, items 0 and 2 are unchecked and
                // item 1 is checked, so exactly one row shows the selected background.
                for (int i = 0; i < data.size(); ++i) {
                    if (check_position == i) {
                        data.get(i).setCheck(true);
                    } else {
                        data.get(i).setCheck(false);
                    }
                }
                notifyDataSetChanged();
                if (titleClickListener != null) titleClickListener.onItemClick(data.get(check_position).getIntro());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    protected static class PolicyListHolder extends RecyclerView.ViewHolder {
        private final Context context;
        TextView title;

        public PolicyListHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
        }

        public void bindData(BaseModel bean, int position) {
            title = itemView.findViewById(R.id.item_title);
            // Each branch sets both text colour and background, so a recycled row never keeps the
            // other state's styling.
            if (bean.isCheck()) {
                title.setBackgroundResource(R.mipmap.zmrs_policy_selected_icon);
                title.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                title.setTextColor(ContextCompat.getColor(context, R.color.color_B0B0B0));
                title.setBackgroundResource(R.mipmap.zmrs_policy_unselected_icon);
            }
        }
    }

    public interface OnItemTitleClickListener {
        void onItemClick(String intro);
    }

}
