/*
 * Shows a web page in an embedded WebView under a title bar, both taken from the "web_url" and
 * "web_name" extras. Setup runs from onCreate through initData to initView. It enables JavaScript,
 * keeps link navigation inside the WebView and allows mixed content. File-chooser requests from
 * the page start an activity with request code 10000. onActivityResult hands that result back to
 * the chrome client, and the back button closes the screen.
 */
package com.renlenix.flmshd.activity.login.activity;

import android.content.Intent;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.shuhao.webchromeclient.FileChooserWebChromeClient;
import com.renlenix.flmshd.R;
import com.renlenix.flmshd.base.AbsActivity;

public class WebActivity extends AbsActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String titleName;
    private String webUrl;
    private String good_text;
    FileChooserWebChromeClient fileChooserWebChromeClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binding must follow setContentView, because the views are looked up in the layout set
        // there.
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        titleName = intent.getStringExtra("web_name");
        webUrl = intent.getStringExtra("web_url");
        initView();
    }

    private void initView() {
        // Without a "web_name" extra the title falls back to a fixed default text.
        if (TextUtils.isEmpty(titleName)) {
            tvTitle.setText("温馨提示");
        } else {
            tvTitle.setText(titleName);
        }
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.setVerticalScrollBarEnabled(false);
        // On API 24 and above the request-based override is used; both branches return the default
        // result, false, so links load inside this WebView.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    // 证书错误时取消加载
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
            });

        } else {
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
            });
        }

        //android 5以后访问http和https图片需要处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an https page still load some http content such as images.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        fileChooserWebChromeClient = FileChooserWebChromeClient.createBuild(new FileChooserWebChromeClient.ActivityCallBack() {
            @Override
            public void FileChooserBack(Intent intent) {
                // Request code 10000 is what onActivityResult checks to route the chooser result
                // back.
                startActivityForResult(intent, 10000);
            }
        });
        webView.setWebChromeClient(fileChooserWebChromeClient);
        webView.loadUrl(webUrl);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chooser's request code is forwarded to the chrome client's pending upload
        // callback.
        if (requestCode == 10000) {
            fileChooserWebChromeClient.getUploadMessage().onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
