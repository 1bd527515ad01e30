/*
 * Shows a web page inside the app and lets the page call back into the activity. onCreate binds
 * views, reads the url and title from the launching intent, configures the WebView and asks for
 * storage permission when it is not yet granted. Page scripts reach the activity through this
 * object registered as "android": intoDetails opens a car detail screen, clickMoreCar goes through
 * the handler to switch the main screen and close this one, and share builds a bottom panel whose
 * showing and closing dim and restore the window through the same handler.
 */
package com.talvovan.car;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talvovan.car.ui.car.DetailCarView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class WebDetailsView extends BaseView {
    private String url;
    private String id = "";
    private String title;
    /**
     * Media built by the latest share call; the panel's click handlers read this field, so each
     * new share replaces what they send.
     */
    private UMWeb web;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.progressBar1)
    ProgressBar pg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.web_details);
        // Binding must come before initTitle, since setWebView uses webview and the progress
        // client uses pg.
        ButterKnife.bind(this);
        initTitle();
        // The request does not wait for an answer; the page is already loading when the permission
        // dialog appears.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        }

    }

    private void initTitle() {
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // An empty url leaves the title, back button and WebView unset, so nothing loads.
        if ("".equals(url)) {
        } else {
            try {
                // A url ending in "uid=" gets the user's id appended, so "...list?uid=" becomes
                // "...list?uid=" followed by that id. A url shorter than four characters, or a
                // null one, makes this line throw; the catch logs it and setup carries on.
                if ("uid=".equals(url.substring(url.length() - 4, url.length()))) {
                    url += UserInfoUtil.getUid(this);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            setTitle(title);
            setContent_color(Color.parseColor("#FFFFFF"));
            // The title bar's left control just closes this screen.
            getLeftMenu().setOnClickListener(v -> {
                finish();
            });
            setWebView();
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Database and app cache are pointed at this one path.
        String databasePath = getFilesDir().getAbsolutePath() + "APP_CACAHE_DIRNAME";
        webSettings.setDatabasePath(databasePath);
        webSettings.setAppCachePath(databasePath);
        webSettings.setAppCacheEnabled(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);//设置显示缩放按钮
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDefaultTextEncodingName("UTF-8");
        // Offline, cached resources are used even if expired, with the network as fallback;
        // online, normal cache rules apply.
        if (isNetworkAvailable(getApplicationContext())) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // android, for example android.share(...).
        webview.addJavascriptInterface(this, "android");
        webview.loadUrl(url);
        Log.e("WebDetailsView",url);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every link the page follows loads in this same WebView instead of being handed
                // to another app.
                view.loadUrl(url);
                return true;
            }

        });
        webview.setWebChromeClient(new MyWebChromeClient());

    }

    /**
     * Returns true only when a connectivity service exists, its active network reports connected
     * and its state is CONNECTED; no service or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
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

    private class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The bar hides at 100 and shows the current percent for any other value, so it
            // reappears when the next page starts loading.
            if (newProgress == 100) {
                pg.setVisibility(View.GONE);
            } else {
                pg.setVisibility(View.VISIBLE);
                pg.setProgress(newProgress);
            }
        }


    }

    @JavascriptInterface
    public void intoDetails(String id) {
        // An empty id does nothing; otherwise the id goes to the detail screen as the carId extra.
        if ("".equals(id)) {

        } else {
            Intent intent = new Intent(this, DetailCarView.class);
            intent.putExtra("carId", id);
            startActivity(intent);
        }
    }

    @JavascriptInterface
    public void clickMoreCar() {
        // Bridge calls run off the UI thread, so the screen switch and finish are posted to the
        // handler as message 3.
        handler.sendEmptyMessage(3);
    }

    /**
     * Built during activity construction with the no-argument constructor, so it handles messages
     * on the main thread. Message 1 dims the window to 0.7 for the share panel, 2 restores it to 1
     * when the panel closes, and 3 calls showB on the main screen's instance, checks its rb_b
     * button and closes this page.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    darkenBackground(0.7f);
                    break;
                case 2:
                    darkenBackground(1f);
                    break;
                case 3:
                    MainView.getInstence.showB();
                    MainView.getInstence.rgMain.check(R.id.rb_b);
                    finish();
                    break;
            }
        }
    };
    /**
     * Created on the first share and reused; each later share only swaps in new content and a new
     * dismiss listener.
     */
    public PopupWindow mPopupWindow;


    @JavascriptInterface
    public void share(String title, String subTitle, String url, String img) {
        // The page calls the bridge on its own thread; the panel is built on the UI thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(() -> share(title, subTitle, url, img));
            return;
        }

        // Any url containing "uid" anywhere gets the user id appended at the end, unlike
        // initTitle, which needs the url to end in "uid="; other urls are shared unchanged.
        String shareUrl = url;
        if (url.contains("uid")) {
            shareUrl = url + UserInfoUtil.getUid(this);
        }
        web = new UMWeb(shareUrl);
        web.setTitle(title);//标题
        UMImage thumb = new UMImage(this, img);
        web.setThumb(thumb);  //缩略图
        web.setDescription(subTitle);//描述
        View view = View.inflate(this, R.layout.dialog_share, null);
        LinearLayout ll_chat = view.findViewById(R.id.ll_share_chat);
        LinearLayout ll_firend = view.findViewById(R.id.ll_share_friend);
        LinearLayout ll_qq = view.findViewById(R.id.ll_share_qq);
        LinearLayout ll_sina = view.findViewById(R.id.ll_share_sina);
        // Each platform tap shares the current web media and closes the panel, which fires the
        // dismiss listener and restores the window.
        ll_chat.setOnClickListener(v -> {
            new ShareAction(WebDetailsView.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
            mPopupWindow.dismiss();
        });
        ll_firend.setOnClickListener(v -> {
            new ShareAction(WebDetailsView.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(shareListener)
                    .share();
            mPopupWindow.dismiss();
        });
        ll_qq.setOnClickListener(v -> {
            new ShareAction(WebDetailsView.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener)
                    .share();
            mPopupWindow.dismiss();
        });
        // The panel root and its inner layout each run the slide-in animation, from separate
        // Animation instances.
        Animation animation = AnimationUtils.loadAnimation(WebDetailsView.this, R.anim.push_bottom_in);
        view.startAnimation(animation);
        Animation animation1 = AnimationUtils.loadAnimation(WebDetailsView.this, R.anim.push_bottom_in);
        LinearLayout linearLayout1 = view.findViewById(R.id.layout);
        linearLayout1.startAnimation(animation1);
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(WebDetailsView.this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }

        // Dims the window before the panel appears; the dismiss listener set next posts message 2
        // to bring it back to full opacity.
        handler.sendEmptyMessage(1);
        mPopupWindow.setOnDismissListener(() -> {
            handler.sendEmptyMessage(2);
        });
        mPopupWindow.setContentView(view);
        // pg serves only as the anchor supplying the window token; the panel sits at the bottom of
        // the screen.
        mPopupWindow.showAtLocation(pg, Gravity.BOTTOM, 0, 0);
        mPopupWindow.update();
    }

    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Sets the window alpha and adds the dim-behind flag; called with 0.7 while the share panel is
     * open and 1 to restore it.
     */
    public void darkenBackground(Float alpha) {
        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = alpha;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
