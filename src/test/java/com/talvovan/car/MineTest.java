/*
 * Drives the "mine" tab of the main screen and every screen it opens through Robolectric, plus the
 * older standalone activities, and checks what they show against the server that JobBase sets up
 * before each test. Most tests log in a fresh SMS-code user and seed data through the same
 * HttpServiceClient calls the app makes. They then open a screen, either from the tab or directly,
 * and wait for rows, text or toasts. Helpers read the uid from the stored login at call time, so
 * seeding must come after logging in. The partner tests instead switch to seed user 1.
 */
package com.talvovan.car;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.talvovan.car.http.HttpServiceClient;
import com.talvovan.car.http.result.PhoneLoginResult;
import com.talvovan.car.ui.car.CarDetailsActivity;
import com.talvovan.car.ui.car.DetailCarView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.mine.ConponActivity;
import com.talvovan.car.ui.mine.FeedBackActivity;
import com.talvovan.car.ui.mine.FeedBackView;
import com.talvovan.car.ui.mine.HelpActivity;
import com.talvovan.car.ui.mine.InvaShareView;
import com.talvovan.car.ui.mine.MessageActivity;
import com.talvovan.car.ui.mine.MineActivity;
import com.talvovan.car.ui.mine.MineView;
import com.talvovan.car.ui.mine.MyAppointmentActivity;
import com.talvovan.car.ui.mine.MyFollowActivity;
import com.talvovan.car.ui.mine.MySeekActivity;
import com.talvovan.car.ui.mine.MyUserView;
import com.talvovan.car.ui.mine.RecommendView;
import com.talvovan.car.ui.mine.SelectLoginView;
import com.talvovan.car.utils.HUtils;
import com.talvovan.car.utils.UserInfoUtil;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The "mine" tab and the screens it opens, as a user goes through them; the older screens beside. */
public class MineTest extends JobBase {

    /**
     * Returns the client's shared instance; nothing is cached here.
     */
    private static HttpServiceClient api() {
        return HttpServiceClient.getInstance();
    }

    /**
     * The order of sign, time and nonce matches the positional s[0], s[1], s[2] arguments of every
     * call below. Tests reuse one triple for a burst of calls.
     */
    private static String[] sig() {
        String time = HUtils.getTime(), nonce = HUtils.getRandomString(10);
        return new String[]{HUtils.getSignature(time, nonce), time, nonce};
    }


    /**
     * Reads whoever is logged in right now. After logout this is the empty string, which the
     * logout test asserts.
     */
    private static String uid() {
        return UserInfoUtil.getUid(RuntimeEnvironment.getApplication());
    }

    /**
     * Fetches the user from the server with a blocking call rather than reading the screen. Used
     * inside waitFor, it therefore polls the server until a save has landed.
     */
    private static PhoneLoginResult.DataBean profile() {
        String[] s = sig();
        return api().GetUserById(uid(), s[0], s[1], s[2]).blockingFirst().getData();
    }

    /** What the car screens send when the user follows 1001, asks the lowest price of 1002, books 1003, claims coupon 1. */
    private static void actOnCars() {
        // One signature serves all four calls. Each blockingFirst waits for the reply, so the
        // counts exist before any screen opens; afterwards the profile shows 1 follow, 1 inquiry,
        // 1 appointment and "1张可用".
        String[] s = sig();
        api().Favorite("1001", uid(), s[0], s[1], s[2]).blockingFirst();
        api().BaseInquiry("1002", uid(), s[0], s[1], s[2]).blockingFirst();
        api().Appointment("1003", "", uid(), s[0], s[1], s[2]).blockingFirst();
        api().DrawCoupon(uid(), "1", s[0], s[1], s[2]).blockingFirst();
    }

    /**
     * Collects the text of every view under the window, so only rows that are laid out are seen.
     */
    private static List<String> texts(Activity screen) {
        return Host.texts(screen.getWindow().getDecorView());
    }

    /** The mine tab of the main screen, once its profile has come in. */
    private MineView mineTab() {
        // Checking rb_c switches the main screen to the tab. The tab is an embedded activity, so
        // it is taken from the LocalActivityManager. A non-empty follow count is the sign that the
        // profile has arrived.
        MainView main = open(MainView.class);
        main.rgMain.check(R.id.rb_c);
        MineView mine = (MineView) main.getLocalActivityManager().getCurrentActivity();
        waitFor("profile", () -> !text(mine, R.id.tv_guanzhu).isEmpty());
        return mine;
    }

    /** The screen that the given entry of the mine tab opens. */
    private Activity fromMine(int entry) {
        // Each call builds a new MainView. next then opens whatever the click started last.
        MineView mine = mineTab();
        click(mine, entry);
        return next(mine);
    }

    /**
     * The item count must equal rows exactly, so a list that overshoots never matches and fails
     * with "N rows". The extra idle lets the bound rows settle before their texts are read.
     */
    private RecyclerView listWith(Activity screen, int id, int rows) {
        RecyclerView list = screen.findViewById(id);
        waitFor(rows + " rows", () -> list.getAdapter().getItemCount() == rows);
        Host.idleUntil(() -> true);
        return list;
    }

    /**
     * Walks the whole tree depth first and clicks every TextView whose text matches exactly, not
     * only the first. An idle runs at every level of the recursion.
     */
    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            root.performClick();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
        Host.idleUntil(() -> true);
    }

    /**
     * Clicks the first laid-out row, so the list must already hold a row. It checks the started
     * intent's class and its "carId" extra without opening the screen.
     */
    private void assertOpensCar(Activity list, Class<?> screen, String carId) {
        RecyclerView rows = list.findViewById(R.id.listview);
        rows.getChildAt(0).performClick();
        Intent car = started(list);
        assertEquals(screen.getName(), car.getComponent().getClassName());
        assertEquals(carId, car.getStringExtra("carId"));
    }

    // profile

    @Test
    public void profileShowsTheUserAndTheirCounts() {
        String phone = logInNewUser();
        actOnCars();
        MineView mine = mineTab();
        // The default nickname is "用户" plus the last four digits: for 13955500001, substring(7) is
        // "0001", giving "用户0001".
        assertEquals("用户" + phone.substring(7), text(mine, R.id.nickname));
        // Keeps the first three and the last three digits: 13955500001 becomes "139" + "****" +
        // "001".
        assertEquals(phone.substring(0, 3) + "****" + phone.substring(8), text(mine, R.id.username));
        // Each count is 1 because actOnCars made one of each.
        assertEquals("1", text(mine, R.id.tv_guanzhu));
        assertEquals("1", text(mine, R.id.tv_zixun));
        assertEquals("1", text(mine, R.id.tv_yuyue));
        assertEquals("1张可用", text(mine, R.id.tv_conpon_num));
    }

    @Test
    public void olderMineScreenShowsTheProfile() {
        String phone = logInNewUser();
        actOnCars();
        Activity mine = open(MineActivity.class);
        // Waits on a value that only this user's loaded profile produces.
        waitFor("profile", () -> "1张可用".equals(text(mine, R.id.tv_conpon_num)));
        assertEquals("用户" + phone.substring(7), text(mine, R.id.nickname));
        assertEquals("1", text(mine, R.id.tv_yuyue));
    }

    @Test
    public void partnerPagesShowOnlyForAPartner() {
        logInNewUser();
        MineView mine = mineTab();
        // A new user sees neither partner entry.
        assertEquals(View.GONE, mine.findViewById(R.id.btn_recommend).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.btn_erweima).getVisibility());
        open(RecommendView.class);
        // Polls the latest toast until it is exactly this text.
        waitFor("refusal", () -> "1您还不是合伙人".equals(toast()));

        // Switching to seed user 1 only rewrites the stored login; no server call is made.
        logIn("1", "13800000000");
        MineView partner = mineTab();
        // the counts may still show the last user's: wait for this user's profile
        waitFor("the partner entries", () -> partner.findViewById(R.id.btn_recommend).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, partner.findViewById(R.id.btn_erweima).getVisibility());
    }

    @Test
    public void changingTheAvatarCropsThePictureAndUploadsIt() throws Exception {
        logInNewUser();
        MineView mine = mineTab();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(mine, R.id.head);
        // Chooses the album entry of the sheet by its label. The screen must then start a pick for
        // result.
        clickText(dialog().getWindow().getDecorView(), "相册选取");
        Intent pick = shadowOf(mine).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A 40×40 PNG that is red everywhere, so its centre pixel (20,20) later identifies it on
        // the avatar.
        File picture = File.createTempFile("album", ".png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Hands the picked file back. The screen answers by starting the crop screen for result.
        shadowOf(mine).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // the crop screen (uCrop) writes the square it cut to the output it was given
        Intent crop = shadowOf(mine).getNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // Files.copy throws if the target already exists, so this needs the screen to name a fresh
        // output path.
        Files.copy(picture.toPath(), new File(output.getPath()).toPath());
        shadowOf(mine).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));

        ImageView head = mine.findViewById(R.id.head);
        // A red centre pixel shows the cropped picture is displayed, not a placeholder or the old
        // avatar.
        waitFor("the new avatar", () -> head.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) head.getDrawable()).getBitmap().getPixel(20, 20) == Color.RED);
        // Polls the server until the stored avatar path points into "/upload/".
        waitFor("the upload", () -> profile().getHeadSculpture().contains("/upload/"));
    }

    @Test
    public void nicknameAndSexAreSavedAndShown() {
        logInNewUser();
        Activity info = fromMine(R.id.editinfo);
        click(info, R.id.btn_name);
        Dialog sheet = dialog();
        ((TextView) sheet.findViewById(R.id.ed_nickName)).setText("  ");
        sheet.findViewById(R.id.tv_ok).performClick();
        assertEquals("昵称不能为空！", toast());
        ((TextView) sheet.findViewById(R.id.ed_nickName)).setText(" 小新 ");
        sheet.findViewById(R.id.tv_ok).performClick();
        assertEquals("小新", text(info, R.id.tv_name));
        waitFor("nickname saved", () -> "小新".equals(profile().getUNickName()));
        // Reopening the sheet must prefill the saved name.
        click(info, R.id.btn_name);
        assertEquals("小新", text(dialog().getWindow().getDecorView(), R.id.ed_nickName));
        // Closes the name sheet so that the next dialog() is the sex sheet.
        dialog().dismiss();

        click(info, R.id.btn_sex);
        // The option reads "♀ 女", but both the screen and the server keep just "女".
        clickText(dialog().getWindow().getDecorView(), "♀ 女");
        assertEquals("女", text(info, R.id.tv_sex));
        waitFor("sex saved", () -> "女".equals(profile().getUSex()));
    }

    @Test
    public void loggingOutForgetsTheUserAndReturnsToTheLoginChoice() {
        logInNewUser();
        Activity settings = fromMine(R.id.btnsetting);
        // Logout clears the login flag and the uid, starts the login choice and finishes the
        // settings screen.
        click(settings, R.id.btn_logout);
        assertFalse(UserInfoUtil.isLogin(settings));
        assertEquals("", uid());
        assertEquals(SelectLoginView.class.getName(), started(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    // lists of what the user did

    @Test
    public void messagesListTheUsersOwnAndEveryonesPaged() {
        logInNewUser();
        String[] s = sig();
        // Nine appointments of this user. The first page holds 10 rows, and paging must bring the
        // count to exactly 11.
        for (int i = 0; i < 9; i++) {
            api().Appointment("1001", "", uid(), s[0], s[1], s[2]).blockingFirst();
        }
        Activity messages = fromMine(R.id.btn_msg);
        RecyclerView list = listWith(messages, R.id.listview, 10);
        assertTrue(texts(messages).contains("预约成功"));
        list.smoothScrollToPosition(9);
        // Advancing the main looper clock lets the smooth scroll finish so that reaching the end
        // asks for the next page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        listWith(messages, R.id.listview, 11);
        // Scrolls the new row into view; texts only sees rows that are laid out, and "五一购车节" is on
        // that row.
        list.scrollToPosition(10);
        listWith(messages, R.id.listview, 11);
        assertTrue(texts(messages).contains("五一购车节"));
    }

    @Test
    public void olderMessageScreenListsTheMessages() {
        logInNewUser();
        Activity messages = open(MessageActivity.class);
        // A brand-new user has exactly 2 messages on the older screen.
        listWith(messages, R.id.listview, 2);
        assertTrue(texts(messages).contains("欢迎加入"));
    }

    @Test
    public void myCouponsListTheClaimedCoupon() {
        logInNewUser();
        actOnCars();
        Activity coupons = fromMine(R.id.btncard);
        // The one coupon claimed in actOnCars, shown as usable.
        listWith(coupons, R.id.listview, 1);
        assertTrue(texts(coupons).contains("定金抵扣券"));
        assertTrue(texts(coupons).contains("可使用"));
    }

    @Test
    public void olderCouponScreenListsTheClaimedCoupon() {
        logInNewUser();
        actOnCars();
        Activity coupons = open(ConponActivity.class);
        listWith(coupons, R.id.listview, 1);
        assertTrue(texts(coupons).contains("定金抵扣券"));
    }

    @Test
    public void myAppointmentsListOpenAndDelete() {
        logInNewUser();
        actOnCars();
        Activity appointments = fromMine(R.id.my_yuyue);
        RecyclerView list = listWith(appointments, R.id.listview, 1);
        assertTrue(texts(appointments).contains("丰田卡罗拉 2023款 1.2T 先锋版"));
        assertTrue(texts(appointments).contains("0.8万"));
        // Appointments are of car 1003, so the row opens that car.
        assertOpensCar(appointments, DetailCarView.class, "1003");

        // Deletes the first row and confirms in the alert. The list must drop to 0 rows and the
        // server's appointment count to "0".
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        listWith(appointments, R.id.listview, 0);
        assertEquals("删除成功", toast());
        assertEquals("0", profile().getYYNum());
    }

    @Test
    public void olderAppointmentScreenListsAndOpensTheCar() {
        logInNewUser();
        actOnCars();
        Activity appointments = open(MyAppointmentActivity.class);
        listWith(appointments, R.id.listview, 1);
        // The older list opens CarDetailsActivity instead of DetailCarView.
        assertOpensCar(appointments, CarDetailsActivity.class, "1003");
    }

    @Test
    public void followedCarsListAndOpenTheCar() {
        logInNewUser();
        actOnCars();
        Activity followed = fromMine(R.id.my_guanzhu);
        listWith(followed, R.id.listview, 1);
        // Follows are of car 1001.
        assertTrue(texts(followed).contains("1.5万"));
        assertOpensCar(followed, DetailCarView.class, "1001");
    }

    @Test
    public void olderFollowedScreenListsAndOpensTheCar() {
        logInNewUser();
        actOnCars();
        Activity followed = open(MyFollowActivity.class);
        listWith(followed, R.id.listview, 1);
        assertOpensCar(followed, CarDetailsActivity.class, "1001");
    }

    @Test
    public void priceInquiriesListAndOpenTheCar() {
        logInNewUser();
        actOnCars();
        Activity inquiries = fromMine(R.id.my_zixun);
        listWith(inquiries, R.id.listview, 1);
        // Inquiries are of car 1002; a new inquiry waits for a call back.
        assertTrue(texts(inquiries).contains("4.5万"));
        assertTrue(texts(inquiries).contains("等待回电..."));
        assertOpensCar(inquiries, DetailCarView.class, "1002");
    }

    @Test
    public void olderInquiryScreenListsAndOpensTheCar() {
        logInNewUser();
        actOnCars();
        Activity inquiries = open(MySeekActivity.class);
        listWith(inquiries, R.id.listview, 1);
        assertOpensCar(inquiries, CarDetailsActivity.class, "1002");
    }

    @Test
    public void aFailedNextPageOfAppointmentsOrInquiriesIsAskedForAgain() {
        logInNewUser();
        String[] s = sig();
        // Eleven of each makes one row past a full page of 10, which aFailedPageComesNextTime
        // needs.
        for (int i = 0; i < 11; i++) {
            api().Appointment("1003", "", uid(), s[0], s[1], s[2]).blockingFirst();
            api().BaseInquiry("1002", uid(), s[0], s[1], s[2]).blockingFirst();
        }
        // One failure per screen: the appointment list, then the inquiry list from the tab, then
        // the older inquiry screen. Each fails only the next request of the named call.
        aFailedPageComesNextTime(open(MyAppointmentActivity.class), "MyAppointment");
        aFailedPageComesNextTime(fromMine(R.id.my_zixun), "MyInquiryPrice");
        aFailedPageComesNextTime(open(MySeekActivity.class), "MyInquiryPrice");
    }

    // help

    @Test
    public void helpOpensTheChatFeedbackAndHotline() {
        logInNewUser();
        Activity help = fromMine(R.id.btnhelp);
        // The hotline entry of help opens the chat page in the web screen.
        click(help, R.id.call);
        Intent chat = started(help);
        assertEquals(WebDetailsView.class.getName(), chat.getComponent().getClassName());
        assertEquals("https://www.carshop.example/chat.html", chat.getStringExtra("url"));

        click(help, R.id.ask);
        Activity feedback = next(help);
        assertEquals(FeedBackView.class, feedback.getClass());
        // Sending with an empty text only toasts.
        click(feedback, R.id.ojbk);
        assertEquals("意见不能为空哦", toast());
        type(feedback, R.id.et_content, "希望多些新能源车");
        click(feedback, R.id.ojbk);
        waitFor("thanks", () -> "感谢您的反馈".equals(toast()));
        // Finishing only marks the screen, so its views stay clickable for the dial check below.
        assertTrue(feedback.isFinishing());

        click(feedback, R.id.call);
        Intent dial = started(feedback);
        // Dialling opens the dialer with the number filled in and does not call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void olderHelpScreensSendFeedback() {
        logInNewUser();
        Activity help = open(HelpActivity.class);
        click(help, R.id.ask);
        Activity feedback = next(help);
        // The older help screen opens the older feedback screen.
        assertEquals(FeedBackActivity.class, feedback.getClass());
        type(feedback, R.id.et_content, "客服很耐心");
        click(feedback, R.id.ojbk);
        waitFor("thanks", () -> "感谢您的反馈".equals(toast()));
    }

    // partner pages

    /** An order of invitee 2 whose deposit is paid: set here by the test, as payment never confirms. */
    private void paidOrderOfInvitee(String deposit) {
        // The call carries no stored uid, so it can run before logIn. The returned SumNumber is
        // used as the order's id to find it on the server.
        String[] s = sig();
        int id = api().OrderMyCar("1005", "白色", "2", "10051", "1", "1", deposit, "", "车主小李", "", "", "", "0",
                s[0], s[1], s[2]).blockingFirst().getSumNumber();
        // Setting State to "1" on the stored order makes it count as paid.
        server.order(id + "").addProperty("State", "1");
    }

    @Test
    public void promotionShowsFiguresInviteesTheirOrdersAndAllInvitees() {
        // With a deposit of 7770 the promotion page shows a commission of 777 yuan.
        paidOrderOfInvitee("7770");
        logIn("1", "13800000000");
        Activity promotion = fromMine(R.id.btn_recommend);
        // User 1 has two invitees.
        listWith(promotion, R.id.user_listview, 2);
        // The figure 100 is already paid out to user 1.
        assertEquals("100", text(promotion, R.id.yitichu));
        assertTrue(texts(promotion).containsAll(List.of("小张", "车主小李", "提成：777元", "购车人：车主小李 13800000001")));

        click(promotion, R.id.see_all);
        Activity users = next(promotion);
        assertEquals(MyUserView.class, users.getClass());
        listWith(users, R.id.listview, 2);
        assertTrue(texts(users).contains("13800000001"));
    }

    @Test
    public void qrCodeCarriesTheUsersCodeAndOpensTheSharePanel() throws Exception {
        logIn("1", "13800000000");
        Activity qr = fromMine(R.id.btn_erweima);
        ImageView code = qr.findViewById(R.id.erweima);
        waitFor("the QR code", () -> code.getDrawable() instanceof BitmapDrawable);
        // the code the screen made for its view (Robolectric's legacy canvas leaves Glide's fitted copy blank)
        Bitmap bitmap = ReflectionHelpers.getField(qr, "qrCodeBitmap");
        // Copies the bitmap's ARGB pixels into the int array that RGBLuminanceSource takes.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        String content = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The code must encode the register link with the logged-in uid as referrer.
        assertEquals(server.baseUrl() + "Register?Referrer=1", content);

        ((BaseView) qr).getRightMenu().performClick();
        Activity share = next(qr);
        assertEquals(InvaShareView.class, share.getClass());
        // The share panel is a popup that appears after a delay, so the clock is advanced before
        // it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View panel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Choosing chat share must close the share screen.
        panel.findViewById(R.id.ll_share_chat).performClick();
        assertTrue(share.isFinishing());

        // left with back before its panel came up: no panel opens
        ActivityController<InvaShareView> left = Robolectric.buildActivity(InvaShareView.class).setup();
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertSame(panel, shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }
}
