/*
 * getIntentData, which the base activity calls before inflating and binding, reads the three
 * extras. initView fills the title row, keeps page loads inside this WebView, ties the progress
 * bar to load progress and loads the url. Go-back walks the WebView history and finishes the
 * screen only once there is nothing left to go back to, while close finishes at once.
 */
package com.oblafen.tanmei.common.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.oblafen.tanmei.R;
import com.oblafen.tanmei.common.base.MichatBaseActivity;

/**
 * Shows the web page of the extra "url" under its own title row: go-back, close, the title of
 * "title", the right title of "rightTitle" (hidden when null) and reload.
 */
public class WebActivity extends MichatBaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_title_goback)
    ImageView ivTitleGoback;
    @BindView(R.id.iv_title_close)
    ImageView ivTitleClose;
    @BindView(cn.smssdk.gui.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_reghttitle)
    TextView tvReghttitle;
    @BindView(R.id.iv_reload)
    ImageView ivReload;
    @BindView(R.id.rl_webview_title)
    RelativeLayout rlWebviewTitle;
    @BindView(R.id.webview_progress)
    ProgressBar webviewprogress;

    private String rightTitle;
    private String title;
    private String url;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        rightTitle = getIntent().getStringExtra("rightTitle");
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void initView() {
        tvTitle.setText(title);
        // A null right title hides its view; an empty string still shows it, blank.
        if (rightTitle == null) {
            tvReghttitle.setVisibility(View.GONE);
        } else {
            tvReghttitle.setText(rightTitle);
        }
        // Links open in this view, so they join its history.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                webviewprogress.setProgress(newProgress);
                // The bar shows while a page is loading, e.g. at 40, and hides when progress
                // reaches 100.
                webviewprogress.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
    }

    @OnClick({R.id.iv_title_goback, R.id.iv_title_close, R.id.tv_reghttitle, R.id.iv_reload})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_goback:
                // Back steps through pages visited inside the view, so several presses may be
                // needed before the screen closes.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_title_close:
                finish();
                break;
            case R.id.iv_reload:
                // Reload fetches the current page again, which after navigation may differ from
                // the starting url.
                webView.reload();
                break;
            default:
                break;
        }
    }
}
