package com.synevo.android.zhumeng.shell.util;

import com.synevo.android.zhumeng.shell.App;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads a bundled asset as text.
 */
public class AssetsJsonFileUtils {

    /**
     * Returns the whole text of the asset, or an empty string when it can't be read.
     */
    public static String getJson(String fileName) {
        StringBuilder builder = new StringBuilder();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(App.getContext().getAssets().open(fileName), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }
}
