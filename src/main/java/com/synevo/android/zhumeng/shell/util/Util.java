package com.synevo.android.zhumeng.shell.util;

import android.content.Context;

public class Util {

    /**
     * The id of the mipmap image with this name, or 0 when there is none.
     */
    public static int getResource(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
