package com.synevo.android.zhumeng.shell.banner;

public interface OnBannerItemClickListener {
    /**
     * position runs from 1 to the number of pictures.
     */
    void onItemClick(int position);
}
