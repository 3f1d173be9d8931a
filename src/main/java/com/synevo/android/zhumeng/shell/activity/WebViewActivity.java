/*
 * Shows a titled web page whose URL and title type come from the starting intent. The back view
 * only finishes the activity.
 */
package com.synevo.android.zhumeng.shell.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.synevo.android.zhumeng.shell.R;

/**
 * Shows the page at "webUrl". "type" 1 is the terms of service, anything else the privacy policy.
 */
public class WebViewActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zmrs_activity_web_view);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        Intent intent = getIntent();
        TextView title = findViewById(R.id.app_bar_title);
        // A missing "type" extra reads as 0, so it gets the privacy policy title.
        title.setText(intent.getIntExtra("type", 0) == 1 ? R.string.terms_of_service : R.string.privacy_policy);
        WebView webView = findViewById(R.id.web_view);
        // The URL is loaded as given. The title does not depend on it, so an intent whose type and
        // URL disagree shows the page under the other title.
        webView.loadUrl(intent.getStringExtra("webUrl"));
    }
}
