/*
 * Shows the user's nickname, sex and phone from UserInfoUtil, and lets the user change the
 * nickname or the sex. The nickname is edited in a bottom sheet and the sex is picked in an action
 * sheet. Both call upUserInfo, which sends an UpdateUser request with the other field left empty.
 * Each label is updated as soon as the user confirms, without waiting for the server's answer.
 */
package com.talvovan.car.ui.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvovan.car.BaseView;
import com.talvovan.car.R;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.Result;
import com.talvovan.car.ui.view.ActionSheetDialog;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.StringUtil;
import com.talvovan.car.utils.UserInfoUtil;

import es.dmoral.toasty.Toasty;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class UserInfoView extends BaseView {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.btn_name)
    LinearLayout btnName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.btn_sex)
    LinearLayout btnSex;
    @BindView(R.id.tv_phone)
    TextView tvPhone;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.user_info);
        // Binding has to follow setContentLayout so that the TextViews exist before init writes to
        // them.
        ButterKnife.bind(this);
        initTitle();

        init();
    }

    private void init() {
        // These values are read once when the screen is created. After that, only the two edit
        // handlers change the labels.
        tvName.setText(UserInfoUtil.getNickName(this));
        tvSex.setText(UserInfoUtil.getSex(this));
        tvPhone.setText(UserInfoUtil.getUserName(this));
    }


    private void initTitle() {
        setTitle("个人信息");
        setContent_color(Color.parseColor("#f2f3f5"));
        getLeftMenu().setOnClickListener(v -> finish());
    }


    /**
     * Kept as a field so the OK button's listener can dismiss it. Each tap on the name row
     * replaces it with a newly built dialog.
     */
    BottomSheetDialog nickNameDialog = null;

    @OnClick({R.id.btn_name, R.id.btn_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_name:
                nickNameDialog = new BottomSheetDialog(this);
                View nickNameView = View.inflate(this, R.layout.user_info_u_nickname, null);
                // The sheet is two thirds of half the screen height, using integer division. For
                // example, 1920 px becomes 960, then 960 / 3 = 320, then 320 * 2 = 640 px.
                int height = getResources().getDisplayMetrics().heightPixels / 2;
                nickNameView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height / 3 * 2));
                nickNameDialog.setContentView(nickNameView);
                nickNameDialog.setCancelable(true);
                nickNameDialog.setCanceledOnTouchOutside(true);

                EditText etNickName = nickNameView.findViewById(R.id.ed_nickName);
                // The field is prefilled with the nickname UserInfoUtil returns at the time of the
                // tap.
                etNickName.setText(UserInfoUtil.getNickName(this));

                Button btnSure = nickNameView.findViewById(R.id.tv_ok);
                btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Text that is empty or only whitespace is rejected with a toast and the
                        // sheet stays open. Otherwise the trimmed text is what gets sent and
                        // shown.
                        if (StringUtil.isEmpty(etNickName.getText().toString().trim())) {
                            Toasty.warning(UserInfoView.this, "昵称不能为空！", Toast.LENGTH_SHORT, true).show();
                            return;
                        }

                        // Sex is passed as "" so that this request carries only the nickname.
                        upUserInfo(etNickName.getText().toString().trim(), "");
                        tvName.setText(etNickName.getText().toString().trim());
                        nickNameDialog.dismiss();

                    }
                });
                nickNameDialog.show();

                break;
            case R.id.btn_sex:
                new ActionSheetDialog(UserInfoView.this).builder()
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .addSheetItem("♂ 男", ActionSheetDialog.SheetItemColor.Blue,
                                new ActionSheetDialog.OnSheetItemClickListener() {
                                    @Override
                                    public void onClick(int which) {
                                        // The male item sends "0" and the female item sends "1",
                                        // each with an empty nickname. The label changes at once,
                                        // before the server answers.
                                        upUserInfo("","0");
                                        tvSex.setText("男");
                                    }
                                }).addSheetItem("♀ 女", ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                upUserInfo("","1");
                                tvSex.setText("女");
                            }
                        }).show();
                break;
        }
    }

    private void upUserInfo(String nickName, String sex) {
        final String timestamp = HUtils.getTime();
        final String nonce = HUtils.getRandomString(10);
        // Every argument except the uid, nickname, sex and signature fields is sent as an empty
        // string.
        HttpServiceClient.getInstance().UpdateUser(UserInfoUtil.getUid(this), "", nickName, sex, "", "", "", "", HUtils.getSignature(timestamp, nonce), timestamp, nonce)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Result>() {
                    @Override
                    public void onNext(Result result) {
                        // Success is silent and keeps a new nickname for the next edit; only a
                        // non-zero state shows the server message.
                        if (result.getState() != 0) {
                            Toasty.warning(UserInfoView.this, result.getMessage(), Toast.LENGTH_SHORT, true).show();
                        } else if (!nickName.isEmpty()) {
                            HUtils.setValue("userinfo", "nickname", nickName, UserInfoView.this);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the request fails, its message is shown, and the label keeps the
                        // value the user just chose.
                        Toasty.warning(UserInfoView.this, e.getMessage(), Toast.LENGTH_SHORT, true).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


}
