package com.synevo.android.zhumeng.shell.banner;

public interface OnBannerScrollListener {
    /**
     * Hears each real page reached, from 1 to the number of pictures.
     */
    void onBannerScrollListener(int position);
}
