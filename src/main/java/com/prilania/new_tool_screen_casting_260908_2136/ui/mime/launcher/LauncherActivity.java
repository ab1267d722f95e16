/*
 * Launch screen that waits for privacy consent before startup, then hands over to a splash ad.
 * onCreate builds the presenter and checks a stored consent flag. If the flag is set,
 * presenter.init runs directly. Otherwise a dialog opens the agreement or privacy page on request,
 * exits the app on refusal, and on acceptance initializes SDKs, runs presenter.init and stores the
 * flag. toMain, the LauncherView entry, loads a splash ad and shows it once loading ends; the skip
 * callback opens MainActivity and closes this screen.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.launcher;

import app.core.LauncherPresenter;
import app.core.LauncherPresenterImpl;
import app.core.LauncherView;
import app.core.SplashAdManager;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.VTBApplication;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityLauncherBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.MainActivity;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBStringUtils;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {
        // The background is looked up by resource name at run time; null means no such image, and
        // the layout's own background stays.
        Drawable drawable = VTBStringUtils.getImageByName(mContext, "aa_bg_launch");
        if(drawable!=null){
            binding.conBg.setBackground(drawable);
        }
    }

    @Override
    public void bindEvent() {
        // While a splash ad is on screen the mask consumes every touch so nothing beneath it
        // reacts; otherwise it returns false and touches pass through.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (SplashAdManager.getInstance().isAdShowing()){
                    return true;
                }else {
                    return false;
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which can call presenter.init at once.
        createPresenter(new LauncherPresenterImpl(this));
        //权限检查
        permissionsCheck();
    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        // Until onYes has stored consent, each launch shows the dialog; afterwards startup
        // proceeds without asking.
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            presenter.init();
        }
    }

    private void showPermissionsDialog(){
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","黄蜂");
                intent.putExtra("app_terms",App.TERMS_URL);
                startActivity(intent);
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName","示例工作室");
                intent.putExtra("replayAppName","黄蜂");
                intent.putExtra("channelType",App.CHANNEL);
                intent.putExtra("app_privacy",App.PRIVACY_URL);
                startActivity(intent);
            }

            @Override
            public void onYes() {
                // SDKs are initialized before presenter.init, and consent is saved last, so if the
                // app dies in between, the dialog appears again on the next launch.
                VTBApplication.getInstance().initThirdSdk();
                presenter.init();
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                VTBApplication.getInstance().exit();
            }
        });
        // A dialog shown on a finishing activity has no valid window to attach to, so it is
        // skipped then.
        if (!mContext.isFinishing()){
            dialog.show();
        }
    }

    /**
     * 跳转到下一个页面
     */
    @Override
    public void toMain(){
        // The ad is shown only after loading reports its end, so start runs from that callback
        // rather than right after loadAd.
        SplashAdManager.getInstance().loadAd(this, App.CHANNEL, new SplashAdManager.SplashEndListener() {
            @Override
            public void onEnd() {
                start();
            }
        });
    }

    private void start(){
        // The ad is drawn into the container next to the skip button; its skip callback is the
        // only place here that opens MainActivity, and finish keeps the launcher off the back
        // stack.
        SplashAdManager.getInstance().show(this, binding.container,  binding.skipBtn,new SplashAdManager.SplashSkipListener() {
            @Override
            public void onSkip() {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
