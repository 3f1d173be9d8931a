/*
 * Runs as a splash screen that leads on to MainActivity and asks for agreement on first launch. A
 * saved "isFirst" integer chooses the path. While it is 0, PrivateDialog is shown; its sure button
 * stores 1 and opens the main screen, and its cancel button ends the process. Any other value
 * skips the dialog and opens the main screen after a two-second delay. The dialog's two link
 * buttons open WebViewActivity with the privacy or service URL and do not dismiss the dialog.
 */
package com.synevo.android.zhumeng.shell.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.synevo.android.zhumeng.shell.MainActivity;
import com.synevo.android.zhumeng.shell.R;
import com.synevo.android.zhumeng.shell.constant.Constant;
import com.synevo.android.zhumeng.shell.dialog.PrivateDialog;
import com.synevo.android.zhumeng.shell.util.SPUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the stored "isFirst" value so that sureClick can save it plus one.
     */
    private int first = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmrs_activity_splash);
        // From Lollipop on, content is laid out under a white status bar; the light-status-bar
        // flag draws dark icons only from Marshmallow and has no effect below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
        }

        first = SPUtils.getInstance().getInt("isFirst", 0);

        if (first == 0) {
            PrivateDialog.getInstance().showConnectDialog(this);
            PrivateDialog.getInstance().setOnTipItemClickListener(new PrivateDialog.OnTipItemClickListener() {
                @Override
                public void cancelClick() {
                    PrivateDialog.getInstance().dismiss();
                    finish();
                    // System.exit ends the whole process, not just this activity, so declining
                    // closes the app.
                    System.exit(0);
                }

                @Override
                public void sureClick() {
                    // Starting from 0 this stores 1, so later launches take the delayed path
                    // instead of the dialog.
                    first = first + 1;
                    SPUtils.getInstance().save("isFirst", first);
                    PrivateDialog.getInstance().dismiss();
                    goMainActivity();
                }

                @Override
                public void userClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.privacyUrl);
                    startActivity(intent);
                }

                @Override
                public void termsClick() {
                    Intent intent = new Intent(SplashActivity.this, WebViewActivity.class);
                    intent.putExtra("webUrl", Constant.serviceUrl);
                    // Only the service page carries type 1 alongside its URL.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            });
        } else {
            // A Handler built with no arguments posts to the looper of the thread running
            // onCreate, which here is the main thread, so goMainActivity runs on the UI thread
            // after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goMainActivity();
                }
            }, 2000);
        }
    }

    /**
     * Calling finish after starting MainActivity removes the splash from the back stack, so
     * pressing back on the main screen does not come back here.
     */
    private void goMainActivity() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }
}
