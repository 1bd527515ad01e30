/*
 * Shows the signed-in user's profile page. Cached profile values fill the views in onCreate, and
 * each onResume asks the server for fresh data, stores it and fills the views again. Taps on the
 * rows open other screens. Changing the avatar runs as a chain of results: a bottom menu starts
 * the gallery or the camera, their result goes to a square UCrop step, and the crop result is
 * shown, encoded as Base64 and uploaded. The camera URI fields carry the photo location from
 * takeCamera to onActivityResult, and headCropFlag carries a fresh crop into the next refresh,
 * with network calls running on the io scheduler and reporting back on the main thread.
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

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class MineActivity extends AppCompatActivity {

    /**
     * Content URI of the pending camera photo, used on Android N and later; takeCamera sets it and
     * the camera branch of onActivityResult hands it to cropping, because the camera result does
     * not return the location.
     */
    private Uri mProviderUri;
    /**
     * File URI of the pending camera photo on releases before N, filled and read the same way as
     * mProviderUri.
     */
    private Uri mUri;
    /**
     * Directory that receives both the camera shots and the cropped output; each file gets a
     * millisecond timestamp name, so repeated shots do not reuse a name within the same
     * millisecond.
     */
    private String mFilepath = SDCardUtils.getSDCardPath();
    /**
     * Request codes passed to startActivityForResult; onActivityResult tells the camera and
     * gallery results apart by them.
     */
    public static final int REQUEST_CODE_CAMERA = 201;
    public static final int REQUEST_CODE_ALBUM = 202;
    public static final int REQUEST_CODE_CHOOSE = 203;
    public static final int REQUEST_CODE_CARGODETAILS = 204;
    @BindView(R.id.head)
    Round90ImageView head;
    @BindView(R.id.nickname)
    TextView nickname;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.editinfo)
    LinearLayout editinfo;
    @BindView(R.id.tv_guanzhu)
    TextView tvGuanzhu;
    @BindView(R.id.my_guanzhu)
    LinearLayout myGuanzhu;
    @BindView(R.id.tv_zixun)
    TextView tvZixun;
    @BindView(R.id.my_zixun)
    LinearLayout myZixun;
    @BindView(R.id.tv_yuyue)
    TextView tvYuyue;
    @BindView(R.id.my_yuyue)
    LinearLayout myYuyue;
    @BindView(R.id.btncard)
    LinearLayout btncard;
    @BindView(R.id.btnorder)
    LinearLayout btnorder;
    @BindView(R.id.btnhelp)
    LinearLayout btnhelp;
    @BindView(R.id.btnsetting)
    LinearLayout btnsetting;
    /**
     * Starts at -1; the crop branch of onActivityResult sets it to 1. Android delivers
     * onActivityResult before onResume, so the refresh that follows a crop sees 1.
     */
    private int headCropFlag = -1;
    @BindView(R.id.tv_conpon_num)
    TextView tvConponNum;
    /**
     * Set in onCreate to the newest instance, so other code can reach this activity without a
     * reference passed in.
     */
    public static MineActivity getInstance;
    @BindView(R.id.btn_msg)
    RelativeLayout btn_msg;


    @Override
    protected void onResume() {
        super.onResume();
        // head is filled by ButterKnife.bind in onCreate, so after the first creation the refresh
        // runs on every resume, including the one right after onCreate.
        if (head != null) {
            initData();
        }
    }

    private void initData() {
        // The same time string goes to both the signature and the request, so the server can check
        // them as a pair.
        String timestr = HUtils.getTime();
        HttpServiceClient.getInstance().GetUserById(UserInfoUtil.getUid(MineActivity.this),
                HUtils.getSignature(timestr), timestr, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<PhoneLoginResult>() {
                    @Override
                    public void onNext(PhoneLoginResult info) {
                        // State 0 means success; the fields are first written to the "userinfo"
                        // store and then read back through UserInfoUtil, so the views and later
                        // screens see the same values.
                        if (info.getState() == 0) {
                            HUtils.setValue("userinfo", "nickname", info.getData().getUNickName(), MineActivity.this);
                            HUtils.setValue("userinfo", "id", info.getData().getID() + "", MineActivity.this);
                            HUtils.setValue("userinfo", "username", info.getData().getUAccount(), MineActivity.this);
                            HUtils.setValue("userinfo", "head",
                                    info.getData().getHeadSculpture(), MineActivity.this);
                            HUtils.setValue("userinfo", "sex", info.getData().getUSex(), MineActivity.this);
                            HUtils.setValue("userinfo", "follow", info.getData().getFavoriteCarNum(), MineActivity.this);
                            HUtils.setValue("userinfo", "ask", info.getData().getXDJNum(), MineActivity.this);
                            HUtils.setValue("userinfo", "yuyue", info.getData().getYYNum(), MineActivity.this);
                            HUtils.setValue("userinfo", "conpon", info.getData().getCouponNum(), MineActivity.this);

                            // Skips reloading the avatar right after a crop (headCropFlag is 1),
                            // so the stored server image does not replace the cropped one already
                            // on screen. headCropFlag goes back to -1 below, so later refreshes
                            // load it again.
                            if (-1 == headCropFlag) {
                                if (!"".equals(UserInfoUtil.getHeader(MineActivity.this)) && UserInfoUtil.getHeader(MineActivity.this) != null) {
                                    Glide.with(MineActivity.this).load(UserInfoUtil.getHeader(MineActivity.this)).into(head);
                                } else {
                                    Glide.with(MineActivity.this).load(R.drawable.def_user_icon).into(head);
                                }
                            }
                            nickname.setText(UserInfoUtil.getNickName(MineActivity.this));
                            // Masks the account name to its first three and last three characters,
                            // e.g. "13812345678" becomes "138****678"; both substring calls need a
                            // name of at least three characters.
                            username.setText(UserInfoUtil.getUserName(MineActivity.this).substring(0, 3)+"****"+
                                    UserInfoUtil.getUserName(MineActivity.this).substring
                                            (UserInfoUtil.getUserName(MineActivity.this).length()-3));
                            tvGuanzhu.setText(UserInfoUtil.getFollowCount(MineActivity.this));
                            tvZixun.setText(UserInfoUtil.getAskCount(MineActivity.this));
                            tvYuyue.setText(UserInfoUtil.getYuyueCount(MineActivity.this));
                            // A null or empty coupon count clears the label; otherwise the count
                            // is shown followed by a fixed suffix, e.g. "3" followed by the suffix
                            // text.
                            if (UserInfoUtil.getConponCount(MineActivity.this) != null
                                    && !"".equals(UserInfoUtil.getConponCount(MineActivity.this))) {
                                tvConponNum.setText(UserInfoUtil.getConponCount(MineActivity.this) + "张可用");
                            } else {
                                tvConponNum.setText("");
                            }

                            headCropFlag = -1;
                        } else {
                            // A non-zero state leaves the views and the stored values unchanged
                            // and only shows the server's message.
                            Toast.makeText(MineActivity.this, info.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine);
        getInstance = this;
        ButterKnife.bind(this);
        // Fills the views from stored values at once, before the server refresh from onResume
        // arrives.
        init();
    }

    private void init() {
        if (!"".equals(UserInfoUtil.getHeader(MineActivity.this)) && UserInfoUtil.getHeader(MineActivity.this) != null) {
            Glide.with(MineActivity.this).load(UserInfoUtil.getHeader(MineActivity.this)).into(head);
        } else {
            Glide.with(MineActivity.this).load(R.drawable.def_user_icon).into(head);
        }
        nickname.setText(UserInfoUtil.getNickName(MineActivity.this));
        username.setText(UserInfoUtil.getUserName(MineActivity.this).substring(0, 3)+"****"+
                UserInfoUtil.getUserName(MineActivity.this).substring
                        (UserInfoUtil.getUserName(MineActivity.this).length()-3));
        tvGuanzhu.setText(UserInfoUtil.getFollowCount(MineActivity.this));
        tvZixun.setText(UserInfoUtil.getAskCount(MineActivity.this));
        tvYuyue.setText(UserInfoUtil.getYuyueCount(MineActivity.this));
        if (UserInfoUtil.getConponCount(MineActivity.this) != null
                && !"".equals(UserInfoUtil.getConponCount(MineActivity.this))) {
            tvConponNum.setText(UserInfoUtil.getConponCount(MineActivity.this) + "张可用");
        } else {
            tvConponNum.setText("");
        }
    }

    /**
     * One handler serves all ten bound views and picks the action by view id; every branch except
     * the avatar opens another screen and keeps this one in the back stack.
     */
    @OnClick({R.id.btn_msg,R.id.head, R.id.editinfo, R.id.my_guanzhu, R.id.my_zixun, R.id.my_yuyue, R.id.btncard, R.id.btnorder, R.id.btnhelp, R.id.btnsetting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_msg:
                HUtils.startActivityNoFinsh(MineActivity.this, MessageActivity.class);
                break;
            case R.id.head:
                // Tapping the avatar goes through MainView's shared instance, which must
                // already exist.
                MainView.getInstence.cheakPermission();
                break;
            case R.id.editinfo:
                HUtils.startActivityNoFinsh(MineActivity.this, UserInfoView.class);
                break;
            case R.id.my_guanzhu:
                HUtils.startActivityNoFinsh(MineActivity.this, MyFollowActivity.class);
                break;
            case R.id.my_zixun:
                HUtils.startActivityNoFinsh(MineActivity.this, MySeekActivity.class);
                break;
            case R.id.my_yuyue:
                HUtils.startActivityNoFinsh(MineActivity.this, MyAppointmentActivity.class);
                break;
            case R.id.btncard:
                HUtils.startActivityNoFinsh(MineActivity.this, ConponActivity.class);
                break;
            case R.id.btnorder:
                HUtils.startActivityNoFinsh(MineActivity.this, OrderActivity.class);
                break;
            case R.id.btnhelp:
                HUtils.startActivityNoFinsh(MineActivity.this, HelpActivity.class);
                break;
            case R.id.btnsetting:
                HUtils.startActivityNoFinsh(MineActivity.this, SettingView.class);
                break;
        }
    }

    /**
     * Builds a two-item bottom menu: the album item starts the gallery pick, the camera item
     * starts the camera, and both results come back through onActivityResult for cropping.
     */
    public void selectPhoto() {
        //调用菜单底部Fragment
        final BottomMenuFragment bottomMenuFragment = new BottomMenuFragment();
        //创建菜单的列表
        List<MenuItem> menuItemList = new ArrayList<>();
        final MenuItem albumItem = new MenuItem();
        albumItem.setText("相册");
        albumItem.setStyle(MenuItem.MenuItemStyle.COMMON);
        final MenuItem cameraItem = new MenuItem();
        cameraItem.setText("拍照");
        albumItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, albumItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                // 跳转相册
                takePhoto();
            }
        });
        cameraItem.setMenuItemOnClickListener(new MenuItemOnClickListener(bottomMenuFragment, cameraItem) {
            @Override
            public void onClickMenuItem(View v, MenuItem menuItem) {
                // 跳转相机
                takeCamera();
            }
        });
        menuItemList.add(albumItem);
        menuItemList.add(cameraItem);
        bottomMenuFragment.setMenuItems(menuItemList);
        bottomMenuFragment.show(getFragmentManager(), "BottomMenuFragment");
    }

    /**
     * Local file for the latest crop output, built from the crop result URI in onActivityResult.
     */
    File file;

    /**
     * Creates an empty timestamped target file and asks the camera app to write into it. On
     * Android N and later the location is passed as a FileProvider content URI with read
     * permission granted; earlier releases get a plain file URI. The chosen URI is kept in a field
     * because the camera result does not carry it.
     */
    private void takeCamera() {
        //创建File对象，用于存储拍照后的图片
        Intent intent = null;
        try {
            File outputImage = new File(mFilepath, System.currentTimeMillis() + ".jpg");
            if (!outputImage.getParentFile().exists()) {
                outputImage.getParentFile().mkdirs();
            }
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                mProviderUri = FileProvider.getUriForFile(MineActivity.this,
                        "com.talvovan.car.FileProvider", outputImage);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                mUri = Uri.fromFile(outputImage);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If no camera app can handle the intent, a toast is shown instead of starting the
        // activity.
        try {
            startActivityForResult(intent, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            // 摄像头未准备好
            Toast.makeText(this, "摄像头未准备好！", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the system picker on external images; the chosen image URI returns in the result
     * intent's data.
     */
    private void takePhoto() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }

    /**
     * headBitmap holds the decoded crop result and imgBase64 its Base64 text, which is the value
     * sent to the server.
     */
    Bitmap headBitmap;
    String imgBase64;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Camera and gallery results go to cropping; only the crop result updates the avatar
            // and uploads it. REQUEST_CODE_CAMERA, REQUEST_CODE_ALBUM and UCrop.REQUEST_CROP share
            // this switch, so their values must differ.
            switch (requestCode) {
                // Order matters here: the flag is set first so the following onResume refresh
                // keeps the cropped image that Glide shows on this line, and the upload follows.
                case UCrop.REQUEST_CROP:
                    headCropFlag = 1;
                    Uri resultUri = UCrop.getOutput(data);
                    try {
                        // Converts the crop output URI into a java.net.URI to build a File; a
                        // syntax failure only logs, leaving file as it was.
                        file = new File(new URI(resultUri.toString()));
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                    Glide.with(MineActivity.this).load(resultUri).into(head);
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    imgBase64 = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    change(imgBase64);
                    break;
                case REQUEST_CODE_CAMERA: //相机
                    // Picks the same URI kind that takeCamera stored for this SDK level.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        cropRawPhoto(mProviderUri);
                    } else {
                        cropRawPhoto(mUri);
                    }
                    break;
                case REQUEST_CODE_ALBUM: //相册
                    // The gallery returns the picked image URI in the intent data, which is
                    // cropped directly.
                    cropRawPhoto(data.getData());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Uploads the new avatar as Base64; the six empty strings fill the other profile fields of
     * UpdateUser. A fresh time string and its signature go with the request, as in initData.
     */
    private void change(String imgBase64) {
        String timestr = HUtils.getTime();
        HttpServiceClient.getInstance().UpdateUser(UserInfoUtil.getUid(MineActivity.this),
                imgBase64, "", "", "", "", "", ""
                , HUtils.getSignature(timestr), timestr, Context.RANDOM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result info) {
                        // Success is silent, since the avatar is already shown; only a non-zero
                        // state or a network error produces a toast.
                        if (info.getState() != 0) {
                            Toast.makeText(MineActivity.this, info.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(MineActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 裁剪原始的图片
     */
    private void cropRawPhoto(Uri uri) {
        // Enables scale, rotate and combined gesture modes and colors the crop screen's bars with
        // the theme color.
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);
        // Writes the crop to a new timestamped file in mFilepath, forcing a 1:1 ratio and at most
        // 200 by 200 pixels; the result comes back to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withAspectRatio(1, 1)
                .withMaxResultSize(200, 200)
                .withOptions(options)
                .start(MineActivity.this);
    }
}
