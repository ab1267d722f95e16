/*
 * Home tab: shows the current device name in an inflated item_devices row and opens other screens
 * from its rows. initView builds the device row and follows App.statusLiveData. bindEvent then
 * routes the tab's own clicks, like the row's tvDevice click, to onClickCallback.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra;

import android.view.View;

import com.hfbf.gyqlfg.R;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMain01Binding;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ItemDevicesBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file.TranscribeActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file.ManageActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.LinkActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.ExplainActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

/**
 * The home tab: the renderer in use, the local media lists, screen recording and the
 * instructions.
 */
public class OneMainFragment extends BaseFragment<FraMain01Binding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void initView() {
        // With attachToParent true the row is placed into flDevice directly.
        ItemDevicesBinding device = ItemDevicesBinding.inflate(getLayoutInflater(), binding.flDevice, true);
        device.setOnClickListener(this::onClickCallback);
        // Observing with the view's lifecycle owner stops updates when the fragment's view is
        // destroyed, and a new view gets the latest value again. A null status shows a fixed
        // placeholder text; otherwise the device's friendly name is shown.
        App.statusLiveData.observe(getViewLifecycleOwner(), status ->
                device.tvDevice.setText(status == null ? "暂无链接" : status.getDetails().getFriendlyName()));
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ll_explain) {
            skipAct(ExplainActivity.class, null);
        } else if (id == R.id.ll_record) {
            skipAct(TranscribeActivity.class, null);
        } else if (id == R.id.ll_video || id == R.id.ll_image || id == R.id.ll_audio) {
            // The kind passed is 1 for video, 2 for image and 3 for audio.
            ManageActivity.start(requireContext(), id == R.id.ll_video ? 1 : id == R.id.ll_image ? 2 : 3);
        } else if (id == R.id.ll_link || id == R.id.tv_device) {
            skipAct(LinkActivity.class, null);
        }
    }
}
