/*
 * Collects five document images for an order (ID card front and back, the jsz and jsf images, and
 * a bank card), keeps each as a Base64 string, and submits all five in one signed request. If the
 * intent carries an "order_id", initData fetches the images the server already has, shows them,
 * and fills the matching string fields from background threads. Tapping an image stores its slot
 * number in code, checks permissions, and offers camera or gallery. Either result goes through
 * UCrop, and the cropped image is written into the slot that code names. Submit is refused until
 * every one of the five strings is non-empty.
 */
package com.talvovan.car.ui.mine;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.http.result.ZiliaoResult;
import com.talvovan.car.ui.view.ActionSheetDialog;
import com.talvovan.car.utils.Base64BitmapUtil;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.ImageUtils;
import com.talvovan.car.utils.SDCardUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.yalantis.ucrop.UCrop;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class UploadView extends BaseView {

    private static final String TAG = "UploadView";

    /**
     * Request code for the camera capture. It and REQUEST_CODE_ALBUM must stay distinct from each other
     * and from UCrop.REQUEST_CROP, because all three results arrive in the same switch in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_CAMERA = 201;
    public static final int REQUEST_CODE_ALBUM = 202;
    /**
     * 照相权限
     */
    private static final int PERMISSIONS_FOR_TAKE_PHOTO = 0x4444;

    /**
     * These fields are filled in by UploadView_ViewBinding when ButterKnife.bind runs in onCreate,
     * and they stay null before that. The five image views also send their clicks to
     * onViewClicked(View), and the button sends its clicks to onViewClicked().
     */
    @BindView(R.id.card_z)
    ImageView cardZ;
    @BindView(R.id.card_f)
    ImageView cardF;
    @BindView(R.id.jsz)
    ImageView jsz;
    @BindView(R.id.bank_card)
    ImageView bankCard;
    @BindView(R.id.jsf)
    ImageView jsf;
    @BindView(R.id.sub)
    Button sub;

    /**
     * onCreate overwrites this with the "order_id" extra, which is null when the extra is absent.
     * Both the fetch in initData and the submit request send this value as the order id.
     */
    String orderId = "";

    /**
     * 内部sd卡文件夹路径
     */
    private String mFilepath = SDCardUtils.getSDCardPath();

    /**
     * This content URI is handed to the camera on API 24 and above. onActivityResult crops from it
     * later, so it must still hold the value from the latest takeCamera call when the camera
     * returns.
     */
    private Uri mProviderUri;
    /**
     * This file URI plays the same role below API 24, and it is read only on that branch of
     * onActivityResult.
     */
    private Uri mUri;

    /**
     * Holds the most recent cropped bitmap, whichever slot it went to. It is decoded from the
     * UCrop output and then Base64-encoded into the slot chosen by code.
     */
    Bitmap headBitmap;

    /**
     * The five Base64 payloads, where "" means the image has not been supplied and blocks submit.
     * They are volatile because the threads started in initData write them while the main thread
     * reads them.
     */
    volatile String idcardzStr = "";
    volatile String idcardfStr = "";
    volatile String carStrz = "";
    volatile String carStrf = "";
    volatile String brankStr = "";

    /**
     * The slot selector set by onViewClicked before the picker opens: 1 cardZ, 2 cardF, 3 jsz, 4
     * bankCard, 5 jsf. While it is still -1, a crop result updates no slot.
     */
    int code = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.upload_view);
        // Binding has to come after setContentLayout, because the lookups search the inflated
        // layout for the views.
        ButterKnife.bind(this);
        orderId = getIntent().getStringExtra("order_id");
        initTitle();
        // The fetch runs only when a non-empty order id arrived. Otherwise all five strings stay
        // "", so the user must supply every image before submit goes through.
        if (!"".equals(orderId) && orderId != null) {
            initData();
        }
    }

    private void initData() {
        // Each request gets a fresh timestamp and a 10-character random nonce. Both are passed to
        // HUtils.getSignature and also sent alongside the signature it returns.
        final String timestamp = HUtils.getTime();
        final String nonce = HUtils.getRandomString(10);
        // The request runs on the IO scheduler and is observed on the main thread, so the
        // callbacks below can touch the image views directly.
        HttpServiceClient.getInstance().Ziliao(orderId, HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ZiliaoResult>() {
                    @Override
                    public void onNext(final ZiliaoResult result) {

                        // A state of 0 is the only value handled as success. Any other state
                        // leaves every slot unchanged and shows the server message.
                        if (result.getState() == 0) {
                            // The same pattern repeats for all five images. An empty URL shows a
                            // placeholder and leaves the string at "", so submit will ask for that
                            // image. Otherwise the URL is displayed, and a separate thread turns
                            // it into a bitmap and Base64 string. For example, if BankCard is "",
                            // the ic_bankcard placeholder appears and brankStr stays "".
                            if ("".equals(result.getData().getIDCardFrontSide())) {
                                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_zheng, cardZ);
                            } else {
                                // The string is only set when this thread finishes. Until then
                                // submit sees "" for this slot and asks for the image again.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = ImageUtils.getBitmap(result.getData().getIDCardFrontSide());
                                        idcardzStr = Base64BitmapUtil.bitmapToBase64(bitmap);
                                    }

                                }.start();
                                ImageLoader.getInstance().displayImage(result.getData().getIDCardFrontSide(), cardZ);
                            }

                            if ("".equals(result.getData().getIDCardNegativeSide())) {
                                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_fan, cardF);
                            } else {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = ImageUtils.getBitmap(result.getData().getIDCardNegativeSide());
                                        idcardfStr = Base64BitmapUtil.bitmapToBase64(bitmap);
                                    }

                                }.start();
                                ImageLoader.getInstance().displayImage(result.getData().getIDCardNegativeSide(), cardF);
                            }

                            if ("".equals(result.getData().getDriveLicense())) {
                                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_jsz_z, jsz);
                            } else {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = ImageUtils.getBitmap(result.getData().getDriveLicense());
                                        carStrz = Base64BitmapUtil.bitmapToBase64(bitmap);
                                    }

                                }.start();
                                ImageLoader.getInstance().displayImage(result.getData().getDriveLicense(), jsz);
                            }

                            // Here a null DriveLicense2 also falls back to a placeholder. It uses
                            // the same img_jsz_z drawable that jsz shows.
                            if ("".equals(result.getData().getDriveLicense2()) || result.getData().getDriveLicense2() == null) {
                                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.img_jsz_z, jsf);
                            } else {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        Bitmap bitmap = ImageUtils.getBitmap(result.getData().getDriveLicense2());
                                        carStrf = Base64BitmapUtil.bitmapToBase64(bitmap);
                                    }

                                }.start();
                                ImageLoader.getInstance().displayImage(result.getData().getDriveLicense2(), jsf);
                            }

                            if ("".equals(result.getData().getBankCard())) {
                                ImageLoader.getInstance().displayImage("drawable://" + R.drawable.ic_bankcard, bankCard);
                            } else {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        if (!"".equals(result.getData().getBankCard())) {
                                            Bitmap bitmap = ImageUtils.getBitmap(result.getData().getBankCard());
                                            brankStr = Base64BitmapUtil.bitmapToBase64(bitmap);
                                        }
                                    }

                                }.start();
                                ImageLoader.getInstance().displayImage(result.getData().getBankCard(), bankCard);
                            }
                        } else {
                            // On a non-zero state the server message is shown, and no image or
                            // string is touched.
                            Toasty.warning(UploadView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the request fails, the throwable's message is shown and all five
                        // strings stay as they were.
                        Toasty.warning(UploadView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    private void initTitle() {
        setTitle("上传审核资质");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }

    @OnClick({R.id.card_z, R.id.card_f, R.id.jsz, R.id.jsf, R.id.bank_card})
    public void onViewClicked(View view) {
        // Each case records its slot before the permission check. The camera, gallery and crop
        // results carry no slot information, so onActivityResult relies on code to know where the
        // image goes.
        switch (view.getId()) {
            case R.id.card_z:
                code = 1;
                cheakPermission();
                break;
            case R.id.card_f:
                code = 2;
                cheakPermission();
                break;
            case R.id.jsz:
                code = 3;
                cheakPermission();
                break;
            case R.id.bank_card:
                code = 4;
                cheakPermission();
                break;
            case R.id.jsf:
                code = 5;
                cheakPermission();
                break;
        }


    }


    /**
     * 检查相机权限
     */
    private void cheakPermission() {
        // All three permissions must already be granted before the picker opens. Otherwise all
        // three are requested together under PERMISSIONS_FOR_TAKE_PHOTO, and this call ends
        // without showing the picker.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

        ) {
            selectPhoto();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,
                            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    PERMISSIONS_FOR_TAKE_PHOTO);
        }
    }


    /**
     * 拍照还是相册
     */
    private void selectPhoto() {
        // The sheet cannot be dismissed by cancel or by an outside tap. Both items start an
        // activity for result, and its result comes back to onActivityResult.
        new ActionSheetDialog(UploadView.this).builder()
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                takeCamera();
                            }
                        }).addSheetItem("相册", ActionSheetDialog.SheetItemColor.Blue,
                new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onClick(int which) {
                        takePhoto();
                    }
                }).show();

    }


    /**
     * 启动相机拍照
     */
    private void takeCamera() {
        // The capture file is named by the current milliseconds inside mFilepath, and its folder
        // is created if it does not exist yet.
        File file = new File(mFilepath, System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mProviderUri = FileProvider.getUriForFile(this, "com.talvovan.car.FileProvider", file);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, mProviderUri);
            camera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            mUri = Uri.fromFile(file);
            camera.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        }

        // If no app can handle the capture intent, a warning toast is shown instead of the
        // activity crashing.
        try {
            startActivityForResult(camera, REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException ex) {
            Toasty.warning(this, "摄像头未准备好",
                    Toast.LENGTH_SHORT, true).show();
        }

    }

    /**
     * 从相册获取照片
     */
    private void takePhoto() {
        // The picked image's content URI comes back as data.getData() under REQUEST_CODE_ALBUM.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, REQUEST_CODE_ALBUM);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so code and all five strings keep their
        // previous values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_CAMERA:
                    // This branch uses the same API-level test as takeCamera, because only the URI
                    // field set there holds the capture target.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        //7.0以上的操作
                        cropRawPhoto(mProviderUri);
                    } else {
                        //7.0以下的操作
                        cropRawPhoto(mUri);
                    }

                    break;

                case REQUEST_CODE_ALBUM:
                    // The gallery returns the picked image's content URI as data, and that URI is
                    // cropped directly.
                    cropRawPhoto(data.getData());
                    break;

                case UCrop.REQUEST_CROP:
                    // UCrop.getOutput returns the destination URI chosen in cropRawPhoto.
                    final Uri resultUri = UCrop.getOutput(data);
                    //更新所选证件图片
                    headBitmap = ImageUtils.getBitmapFromUri(resultUri, this);
                    // Glide displays the cropped file, and the slot's string is encoded from
                    // headBitmap on the main thread. For example, after a tap on bank_card, code
                    // is 4, so the image lands in bankCard and brankStr. It also replaces any
                    // string that initData filled earlier.
                    if (1 == code) {
                        Glide.with(getApplicationContext()).load(resultUri).into(cardZ);
                        idcardzStr = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    } else if (2 == code) {
                        Glide.with(getApplicationContext()).load(resultUri).into(cardF);
                        idcardfStr = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    } else if (3 == code) {
                        Glide.with(getApplicationContext()).load(resultUri).into(jsz);
                        carStrz = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    } else if (4 == code) {
                        Glide.with(getApplicationContext()).load(resultUri).into(bankCard);
                        brankStr = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    } else if (5 == code) {
                        Glide.with(getApplicationContext()).load(resultUri).into(jsf);
                        carStrf = Base64BitmapUtil.bitmapToBase64(headBitmap);
                    }

                    break;


            }
        }

    }

    /**
     * 裁剪图片方法实现
     */
    private void cropRawPhoto(Uri uri) {
        // The crop is saved as JPEG, uses the theme colour for the toolbar and status bar, and has
        // free-style cropping on, so the aspect ratio is not fixed.
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // 修改标题栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.theme));
        // 修改状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.theme));
        options.setFreeStyleCropEnabled(true);

        // The crop is written to a new millisecond-named file in mFilepath. start(this) delivers
        // the result to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(mFilepath, System.currentTimeMillis() + ".jpg")))
                .withOptions(options)
                .start(this);

    }

    @OnClick(R.id.sub)
    public void onViewClicked() {

        // The checks run in a fixed order: ID front, ID back, jsz, jsf, bank card. The first empty
        // string shows a toast and returns, so one tap reports only one missing image.
        if ("".equals(idcardzStr)) {
            Toasty.warning(this, "请上传身份证正面", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if ("".equals(idcardfStr)) {
            Toasty.warning(this, "请上传身份证反面", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if ("".equals(carStrz)) {
            Toasty.warning(this, "请上传驾驶证", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if ("".equals(carStrf)) {
            Toasty.warning(this, "请上传驾驶证副页", Toast.LENGTH_SHORT, true).show();
            return;
        }
        if ("".equals(brankStr)) {
            Toasty.warning(this, "请上传银行卡", Toast.LENGTH_SHORT, true).show();
            return;
        }

        Toasty.warning(this, "提交中，请稍后...", Toast.LENGTH_SHORT, true).show();
        final String timestamp = HUtils.getTime();
        final String nonce = HUtils.getRandomString(10);
        // The order id and all five Base64 strings go out in a single request, signed with a new
        // timestamp and nonce.
        HttpServiceClient.getInstance().SubmitZiliao(orderId, idcardzStr, idcardfStr, carStrz, carStrf, brankStr, HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        // On success the screen closes and the server message is still shown. On
                        // any other state it stays open with the images kept, so the user can tap
                        // submit again.
                        if (result.getState() == 0) {
                            finish();
                            Toasty.warning(UploadView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        } else {
                            Toasty.warning(UploadView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the request fails, its message is shown and the screen stays open
                        // with all five strings intact.
                        Toasty.warning(UploadView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


}
