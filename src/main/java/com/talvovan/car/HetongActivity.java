/*
 * Shows a web page inside the BaseView frame and lets the user go on to signing. The url, title
 * and orderID extras are read first. When the url ends in "uid=", the user id is appended, and the
 * page loads from url plus orderID. A progress bar follows the load, and page scripts can call
 * this activity under the name "android". The sign button passes orderID to SignView and closes
 * this screen.
 */
package com.talvovan.car;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.ui.mine.SignView;
import com.talvovan.car.utils.UserInfoUtil;

public class HetongActivity extends BaseView {


    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;
    @BindView(R.id.sign)
    Button sign;
    String title;
    String url;
    String orderID="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before bind, because webview, pg and sign live in the inflated content layout.
        setContentLayout(R.layout.activity_hetong);
        ButterKnife.bind(this);
        initTitle();
    }

    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        orderID = getIntent().getStringExtra("orderID");
        // Only an empty url stops setup here; the title, back handler and web view are then left
        // unconfigured.
        if ("".equals(url)) {
            return;
        }
        try {
            // Compares the last four characters, e.g. ".../page?uid=" becomes ".../page?uid=" plus
            // the uid. A url shorter than four characters throws inside the try and is left
            // unchanged.
            if ("uid=".equals(url.substring(url.length() - 4, url.length()))) {
                url = url + UserInfoUtil.getUid(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setTitle(title);

        setContent_color(Color.parseColor("#FFFFFF"));
        getLeftMenu().setOnClickListener((view) ->{
            finish();
        } );
        setWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    private void setWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // No separator is added, e.g. ".../files" becomes ".../filesAPP_CACAHE_DIRNAME", a sibling
        // of the files directory.
        String appCachePath = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        webSettings.setDatabasePath(appCachePath);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDefaultTextEncodingName("UTF-8");

        // Online, normal cache rules apply; offline, cached copies are used even when stale, and
        // the network is tried only when there is no copy.
        if (isNetworkAvailable(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }


        // 以 "android" 名称暴露给页面 JS 调用
        webview.addJavascriptInterface(this, "android");
        // orderID is appended directly after url, after any uid added above.
        webview.loadUrl(url+ orderID);
       Log.e("WebDetailsView",url+orderID);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link here and returning true keeps navigation inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden once loading reaches 100; any lower value shows it with the
                // current percentage.
                if (newProgress == 100) {
                    pg.setVisibility(View.GONE);
                } else {
                    pg.setVisibility(View.VISIBLE);
                    pg.setProgress(newProgress);
                }
            }
        });
    }

    /**
     * Returns true only when a connectivity service exists and its active network reports
     * connected with state CONNECTED.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Finishing removes this page from the back stack once the user has gone on to sign.
     */
    @OnClick(R.id.sign)
    public void onViewClicked() {
        Intent intent = new Intent(this, SignView.class);
        intent.putExtra("orderID",orderID);
        startActivity(intent);
        finish();
    }
}
