/*
 * Opens the agreement or privacy screen with the extras that screen reads, or one of the two
 * information list screens, depending on which row was tapped. Clicks reach onClickCallback
 * through the listener that bindEvent gives the binding.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMainMyBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist.PersonalInformationListActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.infolist.PersonalInformationListShareActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

/**
 * The "my" tab: the user agreement, the privacy policy and the lists of collected and shared
 * information.
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both rows open the same screen. The type extra carries the enum constant's name:
        // agreement for ll_agreement, privacy for ll_privacy.
        if (id == R.id.ll_agreement || id == R.id.ll_privacy) {
            Intent intent = new Intent(mContext, UserPrivacyOrAgreementActivity.class);
            boolean agreement = id == R.id.ll_agreement;
            intent.putExtra("type", (agreement ? UserPrivacyOrAgreementActivity.PRIVACY.agreement : UserPrivacyOrAgreementActivity.PRIVACY.privacy).name());
            // These fixed display names are passed as they stand for both documents.
            intent.putExtra("replayCompanyName", "示例工作室");
            intent.putExtra("replayAppName", "黄蜂");
            // The agreement gets only the terms address; the privacy policy gets the channel and
            // the privacy address instead.
            if (agreement) {
                intent.putExtra("app_terms", App.TERMS_URL);
            } else {
                intent.putExtra("channelType", App.CHANNEL);
                intent.putExtra("app_privacy", App.PRIVACY_URL);
            }
            startActivity(intent);
        } else if (id == R.id.ll_info_list) {
            // The list screens are started with no extras.
            skipAct(PersonalInformationListActivity.class, null);
        } else if (id == R.id.ll_share_list) {
            skipAct(PersonalInformationListShareActivity.class, null);
        }
    }
}
