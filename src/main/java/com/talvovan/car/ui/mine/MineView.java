/*
 * Shows the current user's profile page (name, masked account, counters and avatar) with entries
 * that open further screens. onCreate fills the views from cached values. Each onResume fetches
 * the user again, writes every field to the "userinfo" store and refills the views from the
 * UserInfoUtil getters. The avatar path runs from selectPhoto to a gallery pick or camera capture,
 * then to a square UCrop crop; the cropped image is shown at once and uploaded as base64 by
 * change. headCropFlag links the crop result with the next refresh so the fresh avatar is not
 * replaced by the stored one.
 */
package com.talvovan.car.ui.mine;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvovan.car.R;
import com.talvovan.car.config.Context;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.PhoneLoginResult;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.view.BottomMenuFragment;
import com.talvovan.car.ui.view.MenuItem;
import com.talvovan.car.ui.view.MenuItemOnClickListener;
import com.talvovan.car.ui.view.Round90ImageView;
import com.talvovan.car.utils.Base64BitmapUtil;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.ImageUtils;
import com.talvovan.car.utils.SDCardUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MineView  extends AppCompatActivity{

    /**
     * Static handle set in onCreate to the most recently created instance; nothing here clears it.
     */
    public static MineView getInstance;
    @BindView(R.id.btnsetting)
    LinearLayout btnsetting;
    @BindView(R.id.btn_msg)
    RelativeLayout btn_msg;
    @BindView(R.id.btnhelp)
    LinearLayout btnhelp;
    @BindView(R.id.editinfo)
    LinearLayout editinfo;
    @BindView(R.id.my_zixun)
    LinearLayout myZixun;
    @BindView(R.id.my_guanzhu)
    LinearLayout myGuanzhu;
    @BindView(R.id.my_yuyue)
    LinearLayout myYuyue;
    @BindView(R.id.btncard)
    LinearLayout btncard;
    @BindView(R.id.btn_erweima)
    TextView btnErweima;
    @BindView(R.id.btn_recommend)
    LinearLayout btnRecommend;
    @BindView(R.id.btnorder)
    LinearLayout btnorder;
    @BindView(R.id.head)
    Round90ImageView head;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.tv_conpon_num)
    TextView tvConponNum;
    /**
     * Set from each successful user fetch; only the exact value 是 shows the QR-code and recommend
     * entries, and anything else, null included, hides them.
     */
    String IsHehuoren;
    /**
     * 拍照得到的图片的保存路径
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;
    /**
     * 202 and 201 route the gallery and camera results in onActivityResult; the crop result
     * arrives under UCrop.REQUEST_CROP instead.
     */
    public static final int REQUEST_CODE_ALBUM = 202;
    public static final int REQUEST_CODE_CAMERA = 201;
    /**
     * Camera output target kept until the result arrives: mProviderUri is set from Android N on
     * and mUri below it, and onActivityResult picks between them with the same version test.
     */
    private Uri mProviderUri;
    private Uri mUri;
    /**
     * Filled from the crop output: the decoded bitmap, its file and the base64 string sent by
     * change.
     */
    Bitmap headBitmap;
    File file;
    String imgBase64;
    /**
     * -1 lets a refresh reload the avatar from the stored header. The crop result sets 1 so the
     * refresh that follows keeps the just-cropped image, and a successful refresh puts it back to
     * -1.
     */
    private int headCropFlag = -1;

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so the first visit triggers a fetch too; the
        // check skips it when the views were never bound.
        if(head!=null){
            initData();
        }
    }

    private void initData() {
        // A fresh time, a 10-character random nonce and a signature over both go with the request;
        // change builds the same triple the same way.
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String sign = HUtils.getSignature(time,nonce);
        // The call runs on the io scheduler and its result is delivered on the main thread, where
        // the views may be touched.
        HttpServiceClient.getInstance().GetUserById(Context.locCity,UserInfoUtil.getUid(this),sign,time,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult value) {
                        // State 0 is the only success path; any other state shows the server
                        // message and leaves the views as they were.
                        if (value.getState() == 0) {
                            IsHehuoren = value.getData().getIsHehuoren();
                            if ("是".equals(IsHehuoren)) {
                                btnErweima.setVisibility(View.VISIBLE);
                                btnRecommend.setVisibility(View.VISIBLE);
                            }else {
                                btnErweima.setVisibility(View.GONE);
                                btnRecommend.setVisibility(View.GONE);
                            }

                            // Every field is stored first because the views below are filled from
                            // the UserInfoUtil getters, not from value directly.
                            HUtils.setValue("userinfo","nickname",value.getData().getUNickName(),MineView.this);
                            HUtils.setValue("userinfo","id",value.getData().getID()+"",MineView.this);
                            HUtils.setValue("userinfo","username",value.getData().getUAccount(),MineView.this);
                            HUtils.setValue("userinfo","head",value.getData().getHeadSculpture(),MineView.this);
                            HUtils.setValue("userinfo","sex",value.getData().getUSex(),MineView.this);
                            HUtils.setValue("userinfo","follow",value.getData().getFavoriteCarNum(),MineView.this);
                            HUtils.setValue("userinfo","ask",value.getData().getXDJNum(),MineView.this);
                            HUtils.setValue("userinfo","yuyue",value.getData().getYYNum(),MineView.this);
                            HUtils.setValue("userinfo","conpon",value.getData().getCouponNum(),MineView.this);
                            HUtils.setValue("userinfo", "erweima", value.getData().getErweima(), MineView.this);
                            // Skipped once after a crop, so the stored header URL does not replace
                            // the image already shown from the crop output.
                            if(-1 == headCropFlag) {
                                // The empty check comes first; "".equals(null) is false, so a null
                                // header still reaches the null test and falls back to the default
                                // icon.
                                if (!"".equals(UserInfoUtil.getHeader(MineView.this)) && UserInfoUtil.getHeader(MineView.this) != null) {
                                    Log.d("MineView", UserInfoUtil.getHeader(MineView.this));
                                    Glide.with(getApplicationContext()).load(UserInfoUtil.getHeader(MineView.this)).into(head);
                                } else {
                                    Glide.with(getApplicationContext()).load(R.drawable.def_user_icon).into(head);
                                }
                            }
                            nickname.setText(UserInfoUtil.getNickName(MineView.this));
                            // Masks the account, keeping the first and last three characters; for
                            // example 13812345678 becomes 138****678. The stored name is expected
                            // to have at least three characters.
                            username.setText(UserInfoUtil.getUserName(MineView.this).substring(0, 3) + "****" + UserInfoUtil.getUserName(MineView.this).substring(UserInfoUtil.getUserName(MineView.this).length()-3));
                            tvGuanzhu.setText(UserInfoUtil.getFollowCount(MineView.this));
                            tvZixun.setText(UserInfoUtil.getAskCount(MineView.this));
                            tvYuyue.setText(UserInfoUtil.getYuyueCount(MineView.this));
                            // A missing or empty coupon count blanks the label; otherwise the
                            // count gets the 张可用 suffix, so 2 shows as 2张可用.
                            if (UserInfoUtil.getConponCount(MineView.this) == null || "".equals(UserInfoUtil.getConponCount(MineView.this))) {
                                tvConponNum.setText("");
                            } else {
                                tvConponNum.setText(UserInfoUtil.getConponCount(MineView.this) + "张可用");
                            }
                            headCropFlag = -1;
                        } else {
                            Toasty.warning(MineView.this,  value.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error from the call only shows a toast with the exception message;
                        // the views keep their earlier values.
                        Toasty.warning(MineView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine);
        // Published before binding, so code reaching the activity through getInstance sees this
        // instance from here on.
        getInstance = this;
        // Binding must come before init, which writes into the bound views.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Same fill as a successful refresh, but from cached values only, so the page shows data
     * before any network reply.
     */
    private void init() {
        if (!"".equals(UserInfoUtil.getHeader(this)) && UserInfoUtil.getHeader(this) != null) {
            Glide.with(getApplicationContext()).load(UserInfoUtil.getHeader(this)).into(head);
        } else {
            Glide.with(getApplicationContext()).load(R.drawable.def_user_icon).into(head);
        }
        nickname.setText(UserInfoUtil.getNickName(this));
        username.setText(UserInfoUtil.getUserName(this).substring(0, 3) + "****" + UserInfoUtil.getUserName(this).substring(UserInfoUtil.getUserName(this).length()-3));
        tvGuanzhu.setText(UserInfoUtil.getFollowCount(this));
        tvZixun.setText(UserInfoUtil.getAskCount(this));
        tvYuyue.setText(UserInfoUtil.getYuyueCount(this));
        if (UserInfoUtil.getConponCount(this) == null || "".equals(UserInfoUtil.getConponCount(this))) {
            tvConponNum.setText("");
        } else {
            tvConponNum.setText(UserInfoUtil.getConponCount(this) + "张可用");
        }
    }

    /**
     * Every listed view id has a case below; all except head open another screen through
     * HUtils.startActivityNoFinsh.
     */
    @OnClick({R.id.btnsetting, R.id.btn_msg, R.id.editinfo, R.id.btncard, R.id.btn_erweima, R.id.btn_recommend, R.id.btnorder, R.id.btnhelp, R.id.head, R.id.my_zixun, R.id.my_guanzhu, R.id.my_yuyue})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnsetting:
                HUtils.startActivityNoFinsh(this,SettingView.class);
                break;
            case R.id.btn_msg:
                HUtils.startActivityNoFinsh(this,MessageView.class);
                break;
            case R.id.editinfo:
                HUtils.startActivityNoFinsh(this,UserInfoView.class);
                break;
            case R.id.btncard:
                HUtils.startActivityNoFinsh(this,ConponView.class);
                break;
            case R.id.btn_erweima:
                HUtils.startActivityNoFinsh(this,QRCodeView.class);
                break;
            case R.id.btn_recommend:
                HUtils.startActivityNoFinsh(this,RecommendView.class);
                break;
            case R.id.btnorder:
                HUtils.startActivityNoFinsh(this,OrderView.class);
                break;
            case R.id.btnhelp:
                HUtils.startActivityNoFinsh(this,HelpView.class);
                break;
            case R.id.head:
                // An avatar tap goes through MainView.getInstence instead of starting a screen
                // from here.
                MainView.getInstence.cheakPermission();
                break;
            case R.id.my_zixun:
                HUtils.startActivityNoFinsh(this,MySeekView.class);
                break;
            case R.id.my_guanzhu:
                HUtils.startActivityNoFinsh(this,MyFollowView.class);
                break;
            case R.id.my_yuyue:
                HUtils.startActivityNoFinsh(this,MyAppointmentView.class);
                break;
        }
    }
    /**
     * Builds a two-entry bottom menu: the first entry opens the gallery through takePhoto and the
     * second the camera through takeCamera. Each listener is given the fragment and its own item.
     */
    public void selectPhoto() {
        BottomMenuFragment fragment = new BottomMenuFragment();
        List<MenuItem> itemList = new ArrayList<>();
        MenuItem albumItem = new MenuItem();
        albumItem.setText("相册选取");
        albumItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        MenuItem cameraItem = new MenuItem();
        cameraItem.setText("拍摄相片");
        albumItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, albumItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                MineView.this.takePhoto();
            }
        });
        cameraItem.setMenuItemOnClickListener(new MenuItemOnClickListener(fragment, cameraItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                MineView.this.takeCamera();
            }
        });
        itemList.add(albumItem);
        itemList.add(cameraItem);
        fragment.setMenuItems(itemList);
        fragment.show(getFragmentManager(), "BottomMenuFragment");
    }
    /**
     * Creates a timestamped .jpg target under mFilepath, making the directory when it is missing,
     * and asks a camera app to write into it.
     */
    private void takeCamera() {
        Intent openCameraIntent = null;
        try {
            File newFile = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // From Android N, a file URI handed to another app raises FileUriExposedException, so
            // a FileProvider content URI is used with read permission granted; older versions take
            // the plain file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 需要FileProvider
                mProviderUri = FileProvider.getUriForFile(this, "com.talvovan.car.FileProvider", newFile);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(newFile);
                openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            // A failure while preparing the intent is only printed; the launch below is still
            // attempted.
            e.printStackTrace();
        }
        try {
            // onActivityResult switches on REQUEST_CODE_CAMERA to find the camera result.
            startActivityForResult(openCameraIntent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            // No app can handle the capture intent, so a warning toast replaces the camera.
            Toasty.warning(this, "摄像头未准备好！", Toast.LENGTH_SHORT, true).show();
        }
    }
    /**
     * Opens the system picker over external-storage images.
     */
    private void takePhoto() {
        // The result of a gallery pick, under REQUEST_CODE_ALBUM, carries the chosen image URI in
        // data.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                REQUEST_CODE_ALBUM);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored in every branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    // The capture intent carried EXTRA_OUTPUT, so the image is read from the saved
                    // URI rather than from data.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                    break;
                case REQUEST_CODE_ALBUM:
                    // A gallery pick returns the chosen image URI in data.
                    cropRawPhoto(data.getData());
                    break;
                case UCrop.REQUEST_CROP:
                    // 裁剪完成后，避免刷新用户信息时覆盖新头像
                    headCropFlag = 1;
                    // On return from UCrop, onResume runs after this method and calls initData,
                    // which is why the flag above is set before that refresh.
                    Uri imageUri = UCrop.getOutput(data);
                    try {
                        // The crop output was created with Uri.fromFile, so it converts to a File;
                        // a malformed URI leaves file unchanged and is only printed.
                        file = new File(new URI(imageUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    // The cropped image is shown at once, before the upload finishes.
                    Glide.with(getApplicationContext()).load(imageUri).into(head);
                    // Decoded, base64-encoded and uploaded in this order, because change needs the
                    // encoded string.
                    headBitmap = ImageUtils.getBitmapFromUri(imageUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    change(imgBase64);
            }
        }
    }

    /**
     * Uploads the avatar through UpdateUser with only uid and image filled; the six empty strings
     * leave the other profile arguments blank. Success is silent, while a nonzero state or an
     * error shows a warning toast.
     */
    private void change(String imgBase64) {
        String time = HUtils.getTime();
        String nonce = HUtils.getRandomString(10);
        String sign = HUtils.getSignature(time,nonce);
        String uid = UserInfoUtil.getUid(this);
        HttpServiceClient.getInstance().UpdateUser(uid,imgBase64,"","","","","","",sign,time,nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result value) {
                        if(value.getState()!=0){
                            Toasty.warning(MineView.this,  value.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toasty.warning(MineView.this,  e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Starts UCrop on uri with theme-coloured toolbar and status bar and free-style cropping; its
     * result comes back to onActivityResult under UCrop.REQUEST_CROP.
     */
    private void cropRawPhoto(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        // 允许的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        // Ucrop	 toolbar颜色
        options.setToolbarColor(
                ActivityCompat.getColor(this, R.color.theme));
        // Ucrop	 状态栏颜色
        options.setStatusBarColor(
                ActivityCompat.getColor(this, R.color.theme));
        // 设置是否可以自定义裁剪
        options.setFreeStyleCropEnabled(true);

        // Each crop writes to a new timestamped .jpg in mFilepath, so earlier crop outputs are not
        // overwritten.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                // 长宽都为1为一比一  就是裁剪出方形
                .withAspectRatio(1, 1)
                // 图片的最大大小
                .withMaxResultSize(200, 200)
                .withOptions(options)
                .start(this);
    }
}
