/*
 * Builds the home tab from three lists read from JSON assets: a horizontal row of design entries,
 * a policy section, and a vertical list of style entries. In the policy section, a left-hand list
 * picks which text fills one shared TextView. onCreateView inflates the layout and passes its root
 * to initView, which fills each section once, in a fixed order. Nothing is kept in fields, so each
 * newly created view reads the assets again.
 */
package com.synevo.android.zhumeng.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.adapter.DesignListAdapter;
import com.synevo.android.zhumeng.shell.adapter.HomeStyleListAdapter;
import com.synevo.android.zhumeng.shell.adapter.PolicyListAdapter;
import com.synevo.android.zhumeng.shell.model.BaseModel;

import java.util.List;

public class HomeFragment extends Fragment {


    public HomeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // attaching it here as well would add it to the container twice.
        View view = inflater.inflate(R.layout.zmrs_home_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        initDesignView(view);
        initPolicyView(view);
        initStyleView(view);
    }

    private void initStyleView(View view) {
        List<BaseModel> homeStyleList = BaseModel.getHomeStyleList();
        RecyclerView styleRecycler = view.findViewById(R.id.style_recycler);
        styleRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        HomeStyleListAdapter adapter = new HomeStyleListAdapter();
        styleRecycler.setAdapter(adapter);
        adapter.setData(homeStyleList);
    }

    private void initPolicyView(View view) {
        final TextView tvContent = view.findViewById(R.id.policy_content);
        final List<BaseModel> homePolicyList = BaseModel.getHomePolicyList();
        // The first policy's intro is shown before any click, so the policy list must hold at
        // least one entry or get(0) throws.
        tvContent.setText(homePolicyList.get(0).getIntro());
        RecyclerView policyRecycler = view.findViewById(R.id.policy_left_recycler);
        policyRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        PolicyListAdapter adapter = new PolicyListAdapter();
        policyRecycler.setAdapter(adapter);
        // Clicks reach tvContent only through this callback, which replaces the shown text
        // outright with whatever string the adapter passes for the tapped title.
        adapter.setOnItemClickListener(new PolicyListAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(String content) {
                tvContent.setText(content);
            }
        });
        adapter.setData(homePolicyList);
    }

    private void initDesignView(View view) {
        List<BaseModel> homeDesignList = BaseModel.getHomeDesignList();
        RecyclerView designRecycler = view.findViewById(R.id.design_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        // Horizontal orientation lays the design items out in one scrolling row, unlike the
        // vertical lists of the other two sections.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        designRecycler.setLayoutManager(manager);
        DesignListAdapter adapter = new DesignListAdapter();
        designRecycler.setAdapter(adapter);
        adapter.setData(homeDesignList);
    }
}
