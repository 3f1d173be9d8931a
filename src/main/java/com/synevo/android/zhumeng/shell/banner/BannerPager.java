/*
 * Turns a list of mipmap image names into an endless banner. The adapter adds two copy pages,
 * realPosition maps them onto their twins, and the page-change listener jumps without animation
 * from a copy to its twin. Only real pages are reported to the scroll listener. The adapter and
 * that listener share the urls list and both listener fields, so these are expected to be set
 * before pages are built or selected.
 */
package com.synevo.android.zhumeng.shell.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.synevo.android.zhumeng.shell.util.Util;

import java.util.List;

/**
 * A looping picture pager. With n pictures, page 0 shows a copy of the last and page n + 1 a copy
 * of the first; reaching a copy moves to its real twin, so real pages run from 1 to n.
 */
public class BannerPager extends ViewPager {

    private List<String> urls;
    private OnBannerItemClickListener itemClickListener;
    private OnBannerScrollListener scrollListener;

    public BannerPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = realPosition(position);
                // With 3 pictures, reaching page 4 gives real 1, so the pager jumps to page 1.
                // That jump selects page 1 again, and this second call reaches the listener.
                if (position != real) {
                    setCurrentItem(real, false);
                } else {
                    scrollListener.onBannerScrollListener(position);
                }
            }
        });
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnBannerScrollClickListener(OnBannerScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * Shows the mipmap images of these names, starting on the first.
     */
    public void setData(final List<String> urls) {
        this.urls = urls;
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Two more pages than pictures, for the copies at both ends.
                return urls.size() + 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final int real = realPosition(position);
                ImageView imageView = new ImageView(getContext());
                // real runs from 1 to n while the list starts at 0, hence the minus one. With 3
                // pictures, page 0 loads urls.get(2).
                imageView.setBackgroundResource(Util.getResource(getContext(), urls.get(real - 1)));
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        itemClickListener.onItemClick(real);
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // Starts on page 1, the first real picture, not on its copy at page 0.
        setCurrentItem(1);
    }

    private int realPosition(int position) {
        // Page 0 maps to n and page n + 1 maps to 1. Every other page is its own real position.
        if (position == 0) return urls.size();
        if (position == urls.size() + 1) return 1;
        return position;
    }
}
