/*
 * Runs the launch screen: it shows the app name and icon, gates all setup behind a stored
 * privacy-consent flag, then initialises analytics, crash reporting and the application, fetches
 * remote configs and may play a splash ad before signing in with cached credentials and opening
 * MainActivity. Every exit path funnels into login(), and the isToMain flag lets it run only once,
 * so the 10-second fallback timer, ad close, repeated ad errors and a return from an ad click can
 * all call it without opening MainActivity twice. The timer is cancelled once an ad shows and on
 * destroy.
 */
package com.dalvania.gsfg.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvania.dfsgs.ads.AdManager;
import com.dalvania.dfsgs.interfaces.AdListener;
import com.dalvania.gsfg.dialog.PrivacyDialog;
import com.dalvania.gsfg.base.Application;
import com.dalvania.gsfg.base.BaseActivity;
import com.dalvania.gsfg.databinding.ActivityWelcomeBinding;
import com.dalvania.gsfg.network.api.ApiCallback;
import com.dalvania.gsfg.network.api.ApiClient;
import com.dalvania.sfgadf.BaseDto;
import com.dalvania.sfgadf.CacheUtils;
import com.dalvania.sfgadf.DataResponse;
import com.dalvania.sfgadf.common.dto.RegisterUserDto;
import com.dalvania.sfgadf.common.vo.LoginVO;
import com.dalvania.sfgadf.util.PublicUtil;
import com.dalvania.sfgadf.util.SharePreferenceUtils;
import com.shengshixincai.ditu.R;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements View.OnClickListener {
    //广告被点击后置为 true，返回页面时再登录
    private boolean isClickAd = false;
    /**
     * Splash-ad callbacks; each one either waits or hands off to login().
     */
    AdListener listener = new AdListener() {
        @Override
        public void onAdClose() {
            // After a click the close is ignored here, because onResume logs in when the user
            // comes back from the ad.
            if (!isClickAd) {
                login();
            }
        }

        @Override
        public void onAdClick() {
            Log.i("RSplashActivity", "");
            isClickAd = true;
        }

        @Override
        public void onAdError(String s) {
            // Errors one to three request the splash ad again and the fourth calls login, so at
            // most four ad attempts are made. The 10-second timer keeps running during these
            // retries, so it can also end the wait.
            failCount++;
            if (failCount > 3) {
                login();
            } else {
                //重新加载广告
                adControl.showSplashAd(WelcomeActivity.this, WelcomeActivity.this.viewBinding.adContainer, null, listener);
            }
        }

        @Override
        public void onAdShow() {
            // Stops the 10-second fallback so a showing ad is not cut short by an automatic jump;
            // from here only the ad callbacks or onResume lead to login.
            cancelCountDown();
        }

        @Override
        public void onAdTick(long l) {

        }
    };
    /**
     * Number of ad load errors so far, compared against 3 in onAdError.
     */
    private int failCount;
    /**
     * Set on the first login call and never cleared, so MainActivity is opened at most once.
     */
    private boolean isToMain;
    /**
     * Handle of the fallback timer, null when none is pending.
     */
    private Disposable disposable;

    /**
     * Can be called repeatedly: the handle is nulled after dispose, so later calls do nothing.
     */
    private void cancelCountDown() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * The empty override swallows the back key, so the splash screen cannot be left with back.
     */
    @Override
    public void onBackPressed() {
        //不允许后退
    }

    private void countDownInMain() {
        // Emits once after 10 seconds and delivers on the main thread, where login starts network
        // work and navigation; errors are only printed.
        disposable = Observable.timer(10, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        login();
                        cancelCountDown();
                    }
                }, error -> error.printStackTrace());
    }

    private void showAdOrLogin() {
        // With ads disabled, sign-in starts at once; otherwise the ad listener decides when it
        // starts.
        if (AdManager.isAdEnabled()) {
            adControl.showSplashAd(this, this.viewBinding.adContainer, null, listener);
        } else {
            login();
        }
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline. trim() also strips the NUL terminators that
     * file uses, because it removes every char up to U+0020 from both ends. Any failure is printed
     * and yields null, and the reader is closed in finally either way.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    private void startAdFlow() {
        // AdManager.init runs on the worker thread started by showAd; only the ad display is
        // posted back to the UI thread.
        AdManager.init(this);
        runOnUiThread(() -> {
            showAdOrLogin();
        });
    }

    private void initAds() {
        //广告相关初始化
        ApiClient.request(context, false, ApiClient.getService().configs(new BaseDto()), new ApiCallback<DataResponse<Map<String, String>>>() {
            @Override
            public void onComplete() {
                super.onComplete();
                showAd();
            }

            @Override
            public void onSuccess(DataResponse<Map<String, String>> response) {
                CacheUtils.setConfigs(response.getData());
            }
        });
    }

    private void initAll() {
        //10秒内没有跳转到主界面，将自动跳转到主界面
        countDownInMain();
        String channel = initUmeng();
        initBugly(getApplicationContext(), channel);
        Application.getInstance().init();
        //广告相关初始化
        initAds();
    }

    private void initBugly(Context context, String channel) {
        String packageName = context.getPackageName();
        // The process name decides whether this process uploads crash reports.
        String processName = getProcessName(android.os.Process.myPid());

        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setAppChannel(channel);
        strategy.setAppPackageName(packageName);
        // Uploads only from the process whose name equals the package name; when the name cannot
        // be read (null), uploading stays on.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));

        CrashReport.initCrashReport(context, "", false, strategy);
    }

    private String initUmeng() {
        String channel = PublicUtil.metadata(this, "UMENG_CHANNEL");
        // The "360" channel is replaced by an empty flag, and that same flag is passed to
        // UMConfigure and returned as the crash-report channel.
        String channelFlag = "360".equals(channel) ? "" : channel;
        UMConfigure.init(this, PublicUtil.metadata(this, "UMENG_APPKEY"), channelFlag, 1, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        return channelFlag;
    }

    private void jump() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // finish() removes the splash from the back stack, so back from MainActivity does not
        // return here.
        finish();
    }

    private void login() {
        // The first caller wins; every later trigger returns here.
        if (isToMain) return;
        isToMain = true;
        String userName = CacheUtils.getUserPassword().getUserName();
        String password = CacheUtils.getUserPassword().getPassword();
        // Unless both stored values are present, no request is made and MainActivity opens
        // directly.
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            jump();
        } else {
            RegisterUserDto registerUserDto = new RegisterUserDto(userName, password);
            // Navigation is tied to onComplete and caching to onSuccess, so the credentials are
            // stored again only after a successful login response.
            ApiClient.request(context, false, ApiClient.getService().login(registerUserDto), new ApiCallback<DataResponse<LoginVO>>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    jump();
                }

                @Override
                public void onSuccess(DataResponse<LoginVO> response) {
                    CacheUtils.setLoginData(response.getData());
                    CacheUtils.setUserNamePassword(userName, password);
                }
            });
        }
    }

    private void showAd() {
        // Moves AdManager.init off the main thread; startAdFlow posts the display back.
        new Thread(() -> startAdFlow()).start();
    }

    private void showPrivacyDialog() {
        PrivacyDialog dialog = new PrivacyDialog(context);
        dialog.setListener(new PrivacyDialog.PrivacyDialogListener() {
            @Override
            public void onAgree() {
                // Stored so later launches skip the dialog and go straight to initAll.
                SharePreferenceUtils.put("IS_READ_PRIVACY", Boolean.TRUE);
                initAll();
            }

            @Override
            public void onDisagree() {
                // Declining closes the screen without running any SDK or network setup.
                finish();
            }
        });
        dialog.show();
    }

    @Override
    protected int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    protected void initView() {

    }
    @Override
    public boolean isUserADControl() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //展示welcome页面 app基础信息
        TextView textView = findViewById(R.id.tvAppName);
        textView.setText(PublicUtil.getAppName(context));
        ImageView view = findViewById(R.id.ivIcon);
        view.setImageResource(PublicUtil.getAppInfo(context).applicationInfo.icon);
        // The default is false, so a launch with no stored flag shows the dialog.
        boolean readFlag = (Boolean) SharePreferenceUtils.get("IS_READ_PRIVACY", Boolean.FALSE);
        //先显示隐私政策弹框 是否同意
        if (!readFlag) {
            showPrivacyDialog();
        } else {
            initAll();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposes the pending timer so it cannot call login on a destroyed activity.
        cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning from a clicked ad continues to login.
        if (isClickAd) {
            login();
        }
    }
}
