package com.example.dabutaizha.lines.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.example.dabutaizha.lines.AppConstants;
import com.example.dabutaizha.lines.R;

/**
 * Shows the page whose URL the launching extras hold under AppConstants.WEBVIEW_URL.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.webview)
    public WebView mWebView;

    public static void start(Context packageContext, Bundle data) {
        Intent intent = new Intent(packageContext, WebViewActivity.class);
        intent.putExtras(data);
        packageContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        // Links open inside this view rather than in a browser.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getExtras().getString(AppConstants.WEBVIEW_URL));
    }
}
