/*
 * Builds the second tab from JSON asset lists: an image banner whose pages open a detail screen,
 * left and right buttons that step the banner, a vertical spacer list and a two-column style grid.
 * The banner's scroll callback writes curPosition, and both buttons read it to pick the next page.
 * The arrows therefore move relative to whichever page the banner last reported. Tapping a banner
 * page sends the matching BaseModel to DetailActivity as a Serializable extra, together with a
 * type value of 1.
 */
package com.synevo.android.zhumeng.shell.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.activity.DetailActivity;
import com.synevo.android.zhumeng.shell.adapter.SecondStyleListAdapter;
import com.synevo.android.zhumeng.shell.adapter.SpacerListAdapter;
import com.synevo.android.zhumeng.shell.banner.BannerPager;
import com.synevo.android.zhumeng.shell.banner.OnBannerItemClickListener;
import com.synevo.android.zhumeng.shell.banner.OnBannerScrollListener;
import com.synevo.android.zhumeng.shell.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends Fragment {

    /**
     * Last page index reported by the banner's scroll listener; it stays 0 until the first report
     * and is the base the arrow buttons step from.
     */
    private int curPosition = 0;

    public SecondFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zmrs_second_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(final View view) {
        initBannerView(view);
        initSpaceView(view);
        initStyleView(view);
    }

    private void initStyleView(View view) {
        List<BaseModel> secondStyleList = BaseModel.getSecondStyleList();
        RecyclerView styleRecycler = view.findViewById(R.id.style_recycler);
        // A span count of 2 places the style items in two columns.
        styleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        SecondStyleListAdapter adapter = new SecondStyleListAdapter();
        styleRecycler.setAdapter(adapter);
        adapter.setData(secondStyleList);
    }

    private void initSpaceView(View view) {
        List<BaseModel> secondSpaceList = BaseModel.getSecondSpaceList();
        RecyclerView spacerRecycler = view.findViewById(R.id.spacer_recycler);
        spacerRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        SpacerListAdapter adapter = new SpacerListAdapter();
        spacerRecycler.setAdapter(adapter);
        adapter.setData(secondSpaceList);
    }

    private void initBannerView(View view) {
        final List<BaseModel> bannerList = BaseModel.getBannerList();
        // The banner receives only picture strings, so each model's pic is copied out in list
        // order; index i in urls matches index i in bannerList.
        final List<String> urls = new ArrayList<>();
        for (int i = 0; i < bannerList.size(); i++) {
            urls.add(bannerList.get(i).getPic());
        }
        final BannerPager bannerViewPager = view.findViewById(R.id.banner_viewpager);
        bannerViewPager.setOnBannerItemClickListener(new OnBannerItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(getActivity(), DetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // The click position runs one ahead of the list index, so position 1 opens
                // bannerList entry 0 and position 3 opens entry 2.
                bundle.putSerializable("data", bannerList.get(position - 1));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        bannerViewPager.setOnBannerScrollClickListener(new OnBannerScrollListener() {
            @Override
            public void onBannerScrollListener(int position) {
                curPosition = position;
            }
        });
        bannerViewPager.setData(urls);
        view.findViewById(R.id.left_scroll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one page back from the last reported position, e.g. from 3 to 2; this code
                // does no range check, so behaviour at either end depends on BannerPager.
                bannerViewPager.setCurrentItem(curPosition - 1);
            }
        });
        view.findViewById(R.id.right_scroll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps one page forward from the last reported position, e.g. from 2 to 3, and
                // the scroll listener then updates curPosition with the new page.
                bannerViewPager.setCurrentItem(curPosition + 1);
            }
        });
    }

}
