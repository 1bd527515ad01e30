/*
 * Shows the user's invitation QR code and, shortly after opening, offers a bottom panel for
 * sharing a snapshot of the page to chat or social apps. onCreate draws the QR code and posts a
 * delayed message to handler, which calls share. share snapshots topLayout, builds the panel, dims
 * the window through another handler message and shows the panel. Any dismissal of the panel
 * finishes the activity, so the screen lasts only as long as the panel.
 */
package com.talvovan.car.ui.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvovan.car.R;
import com.talvovan.car.utils.QRCodeUtil;
import com.talvovan.car.utils.ScreenShot;
import com.talvovan.car.utils.UserInfoUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class InvaShareView extends AppCompatActivity {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    private Bitmap qrCodeBitmap;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private PopupWindow mPopupWindow = null;

    /**
     * Runs UI steps by message code on the main looper. Code 1 dims the window to 70% opacity,
     * code 2 restores full opacity, and code 3 opens the share panel. Other codes are ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch ((msg.what)) {
                case 1:
                    darkenBackground(0.7f);
                    break;
                case 2:
                    darkenBackground(1f);
                    break;
                case 3:
                    share();
                    break;
            }
        }
    };

    /*使屏幕变暗 */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inva_share_view);
        ButterKnife.bind(this);

        // The QR code is a 300 by 300 bitmap of the string from UserInfoUtil.getEerweima, handed
        // straight to Glide for display.
        qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(UserInfoUtil.getEerweima(InvaShareView.this), 300, 300);
        Glide.with(this).load(qrCodeBitmap).into(img);

        // Storage permission is asked for only when write access is missing. The request is not
        // awaited, and sharing is scheduled either way.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
        }
        // The half-second delay lets the window attach and topLayout be laid out before share
        // runs. The popup needs an attached window, and a view has no size to snapshot before
        // layout.
        handler.sendEmptyMessageDelayed(3, 500);
    }

    @Override
    protected void onDestroy() {
        // A screen that has closed opens no share panel.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }


    public void share() {
        // The snapshot is taken once per share call, so every target in this panel sends the same
        // image.
        UMImage umImage = new UMImage(InvaShareView.this, ScreenShot.convertViewToBitmap(topLayout));//bitmap文件

        View view = View.inflate(InvaShareView.this, R.layout.dialog_share, null);
        LinearLayout ll_share_chat = view.findViewById(R.id.ll_share_chat);
        LinearLayout ll_share_friend = view.findViewById(R.id.ll_share_friend);
        LinearLayout ll_share_qq = view.findViewById(R.id.ll_share_qq);
        LinearLayout ll_share_sina = view.findViewById(R.id.ll_share_sina);
        // Both chat targets dismiss the panel after starting the share, and through the dismiss
        // listener that also finishes this activity.
        ll_share_chat.setOnClickListener(v -> {
            new ShareAction(InvaShareView.this)
                    .withMedia(umImage)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(null)//回调监听器
                    .share();
            mPopupWindow.dismiss();
        });
        ll_share_friend.setOnClickListener(v -> {
            new ShareAction(InvaShareView.this)
                    .withMedia(umImage)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)//传入平台
                    .setCallback(null)//回调监听器
                    .share();
            mPopupWindow.dismiss();
        });
        ll_share_qq.setOnClickListener(v -> new ShareAction(InvaShareView.this)
                .withMedia(umImage)
                .setPlatform(SHARE_MEDIA.QQ)//传入平台
                .setCallback(null)//回调监听器
                .share());
        view.startAnimation(AnimationUtils.loadAnimation(InvaShareView.this, R.anim.push_bottom_in));

        final LinearLayout layout = view.findViewById(R.id.layout);
        layout.startAnimation(AnimationUtils.loadAnimation(InvaShareView.this, R.anim.push_bottom_in));

        // The popup is built once and reused, while the content view and dismiss listener are set
        // again on each call.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(InvaShareView.this);
            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            // 设置弹出窗体可点击
            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
            // Being focusable and touchable outside, with a background set, lets a tap outside the
            // panel or the back key close it.
            mPopupWindow.setFocusable(true);
            mPopupWindow.setOutsideTouchable(true);
        }

        handler.sendEmptyMessage(1);
        // Every dismissal, whether from a share row, an outside tap or back, ends the activity.
        mPopupWindow.setOnDismissListener(() -> {
            InvaShareView.this.finish();
        });

        mPopupWindow.setContentView(view);
        // img only supplies the window. Gravity.BOTTOM with zero offsets pins the full-width panel
        // to the bottom edge.
        mPopupWindow.showAtLocation(img, Gravity.BOTTOM, 0, 0);
        mPopupWindow.update();
    }
}
