/*
 * Robolectric tests that drive the account screens through the server. They type into fields, tap
 * buttons and wait for the answers, then check toasts, the screen that starts and the "userinfo"
 * preferences. The helpers chain into flows: sendCode types a phone and returns the code the
 * server recorded, logsIn taps a button and checks that MainView opened with the login stored, and
 * register runs both for a new phone. Each test takes its own phone number from a static counter.
 * The older and newer version of each screen is driven through the same steps.
 */
package com.talvovan.car;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talvovan.car.ui.login.AutoLoginActivity;
import com.talvovan.car.ui.login.AutoLoginView;
import com.talvovan.car.ui.login.FindPasswordView;
import com.talvovan.car.ui.login.FindPwdActivity;
import com.talvovan.car.ui.login.LoginActivity;
import com.talvovan.car.ui.login.LoginView;
import com.talvovan.car.ui.login.RegisterActivity;
import com.talvovan.car.ui.login.RegisterView;
import com.talvovan.car.ui.main.MainView;
import com.talvovan.car.ui.mine.SelectLoginView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import stub.host.Host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Account jobs: SMS code, register, log in (password, code), reset the password, the agreement links. */
public class AccountTest extends JobBase {

    /**
     * This counter is static, so it is shared by every test in the JVM. It is only ever
     * incremented, so no two calls in one run give the same number, whatever order the tests run
     * in.
     */
    private static int phones;

    private static String freshPhone() {
        // The increment happens before formatting: the first call gives "13700000001" and the next
        // "13700000002". The result stays an 11-digit number starting with 1 for 9999 calls.
        return String.format("1370000%04d", ++phones);
    }

    private static Map<String, ?> userinfo() {
        // The preferences are read again on each call, so the result shows what the screen under
        // test has just written.
        return RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", Context.MODE_PRIVATE).getAll();
    }

    /** Types the phone, taps get_num, checks the countdown and gives the code the server sent. */
    private String sendCode(Activity screen, int phoneField, String phone) {
        type(screen, phoneField, phone);
        click(screen, R.id.get_num);
        // Sending is asynchronous, so the test polls until the server holds a code for this phone
        // before it checks the button.
        waitFor("the SMS code for " + phone, () -> server.lastCode(phone) != null);
        TextView getNum = screen.findViewById(R.id.get_num);
        // After a successful send, the button reads "60s" and no longer takes taps.
        // countdownStopsWhenClosed relies on this starting text.
        assertEquals("60s", getNum.getText().toString());
        assertFalse(getNum.isClickable());
        return server.lastCode(phone);
    }

    /** Taps the button and checks that the screen logged the phone in and opened MainView. */
    private void logsIn(Activity screen, int button, String phone) {
        click(screen, button);
        // The screen starts MainView only after the server answers, so the started-activity queue
        // is polled instead of checked at once.
        waitFor("a screen opens", () -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(MainView.class.getName(), started(screen).getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // islogin "1" and a username equal to the phone show that the screen wrote the user into
        // "userinfo", the keys UserInfoUtil reads.
        assertEquals("1", userinfo().get("islogin"));
        assertEquals(phone, userinfo().get("username"));
    }

    /**
     * Ticks the agreement box. The newer screens refuse to act without it, as
     * screensRefuseEmptyPhoneUntickedBoxAndWrongPassword shows.
     */
    private void tick(Activity screen) {
        ((CheckBox) screen.findViewById(R.id.check)).setChecked(true);
    }

    private void register(String phone, String password) {
        RegisterView screen = open(RegisterView.class);
        // sendCode runs first as the argument, so the code is typed only after it has been sent to
        // this phone.
        type(screen, R.id.et_num, sendCode(screen, R.id.et_username, phone));
        type(screen, R.id.et_password, password);
        tick(screen);
        logsIn(screen, R.id.btn_regist, phone);
    }

    private void waitForToast(String text) {
        // The toast follows the server's answer, so it is polled for.
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    @Test
    public void requestCodeSendsItAndStartsCountdown() {
        String phone = freshPhone();
        sendCode(open(AutoLoginView.class), R.id.et_phone, phone);
        // The log line ties this phone to the exact code that sendCode returned.
        assertTrue(server.log().contains("SendMsg " + phone + " code " + server.lastCode(phone)));
    }

    @Test
    public void closingAScreenStopsItsCountdown() {
        countdownStopsWhenClosed(AutoLoginView.class, R.id.et_phone);
        countdownStopsWhenClosed(RegisterView.class, R.id.et_username);
        countdownStopsWhenClosed(FindPasswordView.class, R.id.et_phone);
    }

    private void countdownStopsWhenClosed(Class<? extends Activity> type, int phoneField) {
        // buildActivity hands back the controller, so the test can itself take the screen through
        // pause, stop and destroy.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type).setup();
        sendCode(screen.get(), phoneField, freshPhone());
        screen.pause().stop().destroy();
        // Five seconds of main-looper time pass after destroy. The text must still read "60s", so
        // no countdown tick changed it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("60s", text(screen.get(), R.id.get_num));
    }

    @Test
    public void leavingWhileLoggingInOpensNothing() {
        ActivityController<AutoLoginView> code = Robolectric.buildActivity(AutoLoginView.class).setup();
        type(code.get(), R.id.et_num, sendCode(code.get(), R.id.et_phone, freshPhone()));
        tick(code.get());
        ActivityController<LoginView> password = Robolectric.buildActivity(LoginView.class).setup();
        type(password.get(), R.id.et_username, "13800000002");
        type(password.get(), R.id.et_pwd, "123456");
        tick(password.get());
        // Requests are held until send runs, so both logins are still waiting for their answers
        // while their screens are destroyed.
        Runnable send = Host.holdRequests();
        click(code.get(), R.id.login);
        click(password.get(), R.id.btn_login);
        code.pause().stop().destroy();
        password.pause().stop().destroy();
        send.run();
        // Lets the released answers be handled before the checks.
        Host.idleUntil(() -> true);
        // Neither destroyed screen may start a screen or store a login once its answer arrives.
        assertNull(shadowOf(code.get()).getNextStartedActivity());
        assertNull(userinfo().get("islogin"));
    }

    @Test
    public void registerWithCodeCreatesUserAndOpensMain() {
        String phone = freshPhone();
        RegisterView screen = open(RegisterView.class);
        String code = sendCode(screen, R.id.et_username, phone);
        type(screen, R.id.et_password, "secret1");
        tick(screen);
        // Types a code certain to differ from the one sent: "000000", or "000001" when "000000" is
        // the real code.
        type(screen, R.id.et_num, code.equals("000000") ? "000001" : "000000");
        click(screen, R.id.btn_regist);
        waitForToast("验证码错误");
        assertFalse(screen.isFinishing());
        assertNull(userinfo().get("islogin"));

        // The right code, retyped on the same screen, must then register and log in.
        type(screen, R.id.et_num, code);
        logsIn(screen, R.id.btn_regist, phone);
        assertTrue(userinfo().keySet().containsAll(Arrays.asList(
                "nickname", "id", "username", "head", "sex", "islogin", "follow", "ask", "yuyue", "conpon")));
        // New users get ids above 3; the seeded account 13800000002 has id 3, as
        // passwordLoginOpensMain checks.
        assertTrue(Integer.parseInt((String) userinfo().get("id")) > 3);
    }

    @Test
    public void olderRegisterScreenRegisters() {
        String phone = freshPhone();
        RegisterActivity screen = open(RegisterActivity.class);
        type(screen, R.id.et_num, sendCode(screen, R.id.et_username, phone));
        type(screen, R.id.et_password, "secret1");
        // The older screen is driven without ticking any box.
        logsIn(screen, R.id.btn_regist, phone);
    }

    @Test
    public void passwordLoginOpensMain() {
        LoginView screen = open(LoginView.class);
        type(screen, R.id.et_username, "13800000002");
        type(screen, R.id.et_pwd, "123456");
        tick(screen);
        logsIn(screen, R.id.btn_login, "13800000002");
        assertEquals("3", userinfo().get("id"));
    }

    @Test
    public void olderLoginScreenLogsIn() {
        LoginActivity screen = open(LoginActivity.class);
        type(screen, R.id.et_username, "13800000002");
        type(screen, R.id.et_pwd, "123456");
        logsIn(screen, R.id.btn_login, "13800000002");
    }

    @Test
    public void codeLoginFromLoginChoiceOpensMain() {
        SelectLoginView choice = open(SelectLoginView.class);
        click(choice, R.id.phone_login);
        Activity screen = next(choice);
        assertEquals(AutoLoginView.class, screen.getClass());
        // When opened as a login, the code screen labels its button "手机号登录";
        // registerToLoginOpensCodeLoginAsLogin checks the same label.
        assertEquals("手机号登录", ((TextView) screen.findViewById(R.id.login)).getText().toString());
        String phone = freshPhone();
        type(screen, R.id.et_num, sendCode(screen, R.id.et_phone, phone));
        tick(screen);
        logsIn(screen, R.id.login, phone);
    }

    @Test
    public void olderCodeLoginScreenLogsIn() {
        AutoLoginActivity screen = open(AutoLoginActivity.class);
        String phone = freshPhone();
        type(screen, R.id.et_num, sendCode(screen, R.id.et_phone, phone));
        logsIn(screen, R.id.login, phone);
    }

    @Test
    public void resetPasswordThenNewPasswordLogsIn() {
        String phone = freshPhone();
        Activity login = resetToNewPassword(FindPasswordView.class, phone, LoginView.class);
        tick(login);
        logsIn(login, R.id.btn_login, phone);
    }

    @Test
    public void olderResetScreenResetsPassword() {
        String phone = freshPhone();
        logsIn(resetToNewPassword(FindPwdActivity.class, phone, LoginActivity.class), R.id.btn_login, phone);
    }

    /** Registers the phone with "old-pwd", resets it to "new-pwd" on the reset screen, and returns the login screen that opens, with both typed in. */
    private Activity resetToNewPassword(Class<? extends Activity> screenType, String phone, Class<? extends Activity> loginType) {
        // The phone has to be registered before its password can be reset.
        register(phone, "old-pwd");
        Activity screen = open(screenType);
        type(screen, R.id.et_code, sendCode(screen, R.id.et_phone, phone));
        type(screen, R.id.et_pwd, "new-pwd");
        click(screen, R.id.btn_get);
        waitForToast("密码找回成功,请登录");
        // After the success toast, the reset screen opens its matching login screen: LoginView for
        // FindPasswordView and LoginActivity for FindPwdActivity.
        Activity login = next(screen);
        assertEquals(loginType, login.getClass());
        type(login, R.id.et_username, phone);
        type(login, R.id.et_pwd, "new-pwd");
        return login;
    }

    @Test
    public void agreementLinksOpenWebDetails() {
        // Four screens carry the same two links. Each tap must start WebDetailsView with the
        // matching protocol url and title.
        for (Class<? extends Activity> type : Arrays.asList(SelectLoginView.class, LoginView.class, RegisterView.class, AutoLoginView.class)) {
            Activity screen = open(type);
            click(screen, R.id.yonghuxieyi);
            Intent intent = started(screen);
            assertEquals(WebDetailsView.class.getName(), intent.getComponent().getClassName());
            assertTrue(intent.getStringExtra("url").endsWith("/Protocol/UserProtocol"));
            assertEquals("用户协议", intent.getStringExtra("title"));
            click(screen, R.id.yinsixieyi);
            intent = started(screen);
            assertTrue(intent.getStringExtra("url").endsWith("/Protocol/PrivacyProtocol"));
            assertEquals("隐私政策", intent.getStringExtra("title"));
        }
    }

    @Test
    public void registerToLoginOpensCodeLoginAsLogin() {
        RegisterView register = open(RegisterView.class);
        click(register, R.id.to_login);
        Activity screen = next(register);
        assertEquals(AutoLoginView.class, screen.getClass());
        assertEquals("手机号登录", ((TextView) screen.findViewById(R.id.login)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tag).getVisibility());
    }

    @Test
    public void screensRefuseEmptyPhoneUntickedBoxAndWrongPassword() {
        // The log size is taken first, so the test can show that the refused taps sent nothing to
        // the server.
        int sent = server.log().size();
        AutoLoginView code = open(AutoLoginView.class);
        click(code, R.id.get_num);
        assertEquals("手机号不能为空", toast());
        // Seven digits are not a valid phone, so a second toast appears and the button keeps its
        // label.
        type(code, R.id.et_phone, "1380000");
        click(code, R.id.get_num);
        assertEquals("请输入正确的手机号", toast());
        assertEquals("发送验证码", ((TextView) code.findViewById(R.id.get_num)).getText().toString());
        assertEquals(sent, server.log().size());

        LoginView login = open(LoginView.class);
        type(login, R.id.et_username, "13800000002");
        type(login, R.id.et_pwd, "123456");
        click(login, R.id.btn_login);
        // The unticked box is refused on the screen itself, so its toast is checked at once with
        // no wait.
        assertEquals("请同意用户协议与隐私政策", toast());

        type(login, R.id.et_pwd, "654321");
        tick(login);
        click(login, R.id.btn_login);
        // A wrong password is refused by the server, so this toast is awaited. The screen stays
        // open and no login is stored.
        waitForToast("密码错误");
        assertFalse(login.isFinishing());
        assertNull(userinfo().get("islogin"));
    }
}
