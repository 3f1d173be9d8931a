/*
 * Builds the tabbed main screen. onCreate binds the three bottom-bar views to one handler each,
 * and every handler goes through showTab, which marks the chosen tab selected and swaps its
 * fragment into the container. The tabs and fragments arrays share indices, so tab i always shows
 * fragments[i].
 */
package com.synevo.android.zhumeng.shell;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.synevo.android.zhumeng.shell.fragment.HomeFragment;
import com.synevo.android.zhumeng.shell.fragment.SecondFragment;
import com.synevo.android.zhumeng.shell.fragment.ThridFragment;

/**
 * Main screen: three tabs switched from a bottom bar, the home tab first.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Each fragment is created once with the activity and put back whenever its tab is picked
     * again. The order here must match the tab views in onCreate.
     */
    private final Fragment[] fragments = {new HomeFragment(), new SecondFragment(), new ThridFragment()};
    private View[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmrs_activity_main);
        tabs = new View[]{findViewById(R.id.tab_home), findViewById(R.id.tab_second), findViewById(R.id.tab_third)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
        }
        showTab(0);
    }

    private void showTab(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
        }
        // replace removes whatever fragment the container holds, so only one tab's fragment is
        // attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, fragments[index]).commit();
    }
}
