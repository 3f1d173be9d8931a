/*
 * Shows the third tab as one vertical list, filled from the third_home JSON asset each time the
 * view is created. onCreateView inflates the layout, and initView attaches a LinearLayoutManager
 * and a ThirdListAdapter to the recycler before passing in the data.
 */
package com.synevo.android.zhumeng.shell.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.adapter.ThirdListAdapter;
import com.synevo.android.zhumeng.shell.model.BaseModel;

import java.util.List;

public class ThridFragment extends Fragment {


    public ThridFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zmrs_third_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        // The list is read again from assets on every call, so no data is cached between view
        // recreations.
        final List<BaseModel> thirdHomeList = BaseModel.getThirdHomeList();
        RecyclerView recycler = view.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        ThirdListAdapter adapter = new ThirdListAdapter();
        recycler.setAdapter(adapter);
        adapter.setData(thirdHomeList);
    }
}
