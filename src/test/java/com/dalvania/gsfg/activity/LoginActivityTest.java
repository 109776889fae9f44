/*
 * Drives the login and register screens against the stub server. Accounts are created either
 * through the real ApiClient service with a blocking call, or through the register screen. Tests
 * then type into the fields, click, and use await until the activity finishes or the expected
 * toast appears. They check what is cached, which event is posted, and what result flows from
 * register back to login.
 */
package com.dalvania.gsfg.activity;

import static com.dalvania.gsfg.StubServer.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dalvania.gsfg.StubServer;
import com.dalvania.gsfg.base.Application;
import com.dalvania.gsfg.event.LoginSucceedEvent;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.sfgadf.CacheUtils;
import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.shengshixincai.ditu.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StubServer server = new StubServer();

    private LoginActivity login;

    public static class LoginProbe {
        LoginSucceedEvent event;

        @Subscribe
        public void onLoginSucceed(LoginSucceedEvent event) {
            this.event = event;
        }
    }

    @Before
    public void openLogin() {
        // The application's init runs before the activity is built, so each test starts from a
        // fresh login screen.
        Application.getInstance().init();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static void submit(Activity activity, String account, String password, int button) {
        ((TextView) activity.findViewById(R.id.etUserName)).setText(account);
        ((TextView) activity.findViewById(R.id.etPassword)).setText(password);
        activity.findViewById(button).performClick();
    }

    private void submit(String account, String password) {
        submit(login, account, password, R.id.btnLogin);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void loginCachesTheAccountPostsTheEventAndCloses() throws Exception {
        // blockingFirst waits for the stub's answer, so the account exists before the form is
        // submitted.
        ApiClient.getService().register(new RegisterUserDto("traveller", "secret1")).blockingFirst();
        LoginProbe probe = new LoginProbe();
        EventBus.getDefault().register(probe);

        // The spaces around the name are typed on purpose: the cached name comes back as
        // "traveller", so the screen trims the account before logging in and caching it.
        submit(" traveller ", "secret1");
        await(login::isFinishing);
        // The probe is unregistered because the default bus is shared by every test in the
        // process.
        EventBus.getDefault().unregister(probe);

        assertEquals("traveller", CacheUtils.getUserPassword().getUserName());
        assertEquals("secret1", CacheUtils.getUserPassword().getPassword());
        assertNotNull(probe.event);
    }

    @Test
    public void inputRulesRefuseWithAToast() {
        // Each line breaks one rule while passing the earlier ones. "ab" has 2 characters, fewer
        // than 3, and "abcdefghijkl" has 12, more than 11. "abc" passes the name rule, so "12345"
        // fails the password length of 6 to 16. "secret!1" has the right length but contains "!",
        // which is not a letter or digit.
        submit("ab", "secret1");
        assertEquals("请输入3-11位的用户名", ShadowToast.getTextOfLatestToast());
        submit("abcdefghijkl", "secret1");
        assertEquals("请输入3-11位的用户名", ShadowToast.getTextOfLatestToast());
        submit("abc", "12345");
        assertEquals("请输入6-16位的密码", ShadowToast.getTextOfLatestToast());
        submit("abc", "secret!1");
        assertEquals("密码只能输入字母和数字", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        ApiClient.getService().register(new RegisterUserDto("traveller", "secret1")).blockingFirst();
        submit("traveller", "secret2");
        await(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // An empty name is the default read when nothing was stored, so a failed login caches no
        // credentials.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
    }

    @Test
    public void registeringFillsTheLoginFields() throws Exception {
        login.findViewById(R.id.registerLink).performClick();
        // The register link starts the activity for a result, and the same intent is reused so the
        // result can be matched to it.
        Intent forRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), forRegister.getComponent().getClassName());

        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, forRegister).setup().get();
        submit(register, "newcomer", "secret1", R.id.btnRegister);
        await(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // Feeding the register screen's result intent back into the login screen should copy the
        // new account and password into its fields.
        shadowOf(login).receiveResult(forRegister, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("newcomer", text(login, R.id.etUserName));
        assertEquals("secret1", text(login, R.id.etPassword));
    }

    @Test
    public void titleRightOpensRegister() {
        // Menu item 0 is the title bar's right action, which starts registration for a result just
        // as the link does.
        shadowOf(login).clickMenuItem(0);
        Intent forRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals(RegisterActivity.class.getName(), forRegister.getComponent().getClassName());
    }

    @Test
    public void takenAccountIsRefusedAndRegisterStays() throws Exception {
        ApiClient.getService().register(new RegisterUserDto("traveller", "secret1")).blockingFirst();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        submit(register, "traveller", "other12", R.id.btnRegister);
        await(() -> "该用户名已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(register.isFinishing());
        // A refused registration finishes nothing and sets no result, so the login screen would
        // receive nothing to fill in.
        assertNull(shadowOf(register).getResultIntent());
    }
}
