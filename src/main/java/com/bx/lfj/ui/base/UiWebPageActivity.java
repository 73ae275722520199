/*
 * Shows the page named by the url extra in an in-app WebView with JavaScript on, titled with the
 * title extra. initWidget sets it up and loads the page once.
 */
package com.bx.lfj.ui.base;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bx.lfj.R;

/**
 * 网页显示页面，extras: url 地址, title 标题
 */
public class UiWebPageActivity extends UiHeadBaseActivity {
    WebView webview;

    @Override
    public void setRootView() {
        setContentView(R.layout.ui_web_page);
        super.setRootView();
    }

    @Override
    public void initWidget() {
        setTitle(getIntent().getStringExtra("title"));
        webview = (WebView) findViewById(R.id.webview);
        // JavaScript is turned on before loadUrl, so it is already active for the first page.
        webview.getSettings().setJavaScriptEnabled(true);
        // 链接在本页面内打开
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
        super.initWidget();
    }
}
