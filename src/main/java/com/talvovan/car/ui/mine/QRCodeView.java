/*
 * Shows the user's QR code with their avatar, nickname and masked user name, and opens a share
 * screen from the title bar. onCreate binds the views, fills them from UserInfoUtil and renders
 * the QR bitmap. If write access to external storage is not granted, it asks for both storage
 * permissions. A message handler dims the window for what 1 and restores it for what 2.
 */
package com.talvovan.car.ui.mine;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.ui.view.SquareImageView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.QRCodeUtil;
import com.talvovan.car.utils.UserInfoUtil;

public class QRCodeView extends BaseView {

  @BindView(R.id.head)
  Round90ImageView head;
  @BindView(R.id.nickname)
  TextView nickname;
  @BindView(R.id.username)
  TextView username;
  @BindView(R.id.erweima)
  SquareImageView erweima;
  private Bitmap qrCodeBitmap;
  public static PopupWindow mPopupWindow;
  private static final int REQUEST_EXTERNAL_STORAGE = 1;

  /**
   * Message 1 sets the window to 70% opacity and message 2 back to full opacity. Other codes are
   * ignored.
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
      }
    }
  };
  /**
   * Sets the window's alpha and the dim-behind flag together. Any exception is printed and
   * otherwise ignored, so the window stays as it was.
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

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentLayout(R.layout.qrcode);
    ButterKnife.bind(this);
    initTitle();
    // An empty or null header falls back to the default icon. "".equals(null) is false, so the
    // second test catches the null case.
    if("".equals(UserInfoUtil.getHeader(this)) || UserInfoUtil.getHeader(this) == null){
      Glide.with(getApplicationContext()).load(R.drawable.def_user_icon).into(head);
    }else{
      Glide.with(getApplicationContext()).load(UserInfoUtil.getHeader(this)).into(head);
    }
    nickname.setText(UserInfoUtil.getNickName(this));
    // Keeps the first three and last three characters. For example, 13812345678 becomes
    // 138****678. A name shorter than three characters makes substring throw.
    username.setText(UserInfoUtil.getUserName(this).substring(0,3)+"****"+UserInfoUtil.getUserName(this).substring(UserInfoUtil.getUserName(this).length()-3));
    // The stored QR content is rendered as a 300 by 300 pixel bitmap.
    qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(UserInfoUtil.getEerweima(this),300,300);
    Glide.with(this).load(qrCodeBitmap).into(erweima);
    // Check for permissions
    if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
      // We don't have permission so prompt the user
      ActivityCompat.requestPermissions(
              this,
              PERMISSIONS_STORAGE,
              REQUEST_EXTERNAL_STORAGE
      );
    }
  }
  /**
   * Static and set when the class loads, so the array is ready before onCreate passes it to the
   * permission request.
   */
  private static String[] PERMISSIONS_STORAGE = {
          Manifest.permission.READ_EXTERNAL_STORAGE,
          Manifest.permission.WRITE_EXTERNAL_STORAGE };
  private void initTitle() {
    setTitle("推广二维码");
    getRightMenu().setText("分享");
    getRightMenu().setTextColor(Color.parseColor("#000000"));
    setContent_color(Color.parseColor("#f7f7f9"));
    getLeftMenu().setOnClickListener(v -> finish());
    getRightMenu().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        HUtils.startActivityNoFinsh(QRCodeView.this, InvaShareView.class);
      }
    });
  }

}
