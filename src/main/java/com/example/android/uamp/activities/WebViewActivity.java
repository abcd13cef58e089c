package com.example.android.uamp.activities;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.android.uamp.databinding.ActivityWebviewBinding;

/**
 * Shows the page of extra "url". Reaching a page whose URL contains extra "finish_url" closes the
 * screen with RESULT_OK; the cancel image closes it.
 */
public class WebViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebviewBinding binding = ActivityWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String finishUrl = getIntent().getStringExtra("finish_url");
        binding.imgCancel.setOnClickListener(v -> finish());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (finishUrl != null && url != null && url.contains(finishUrl)) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
        binding.webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
