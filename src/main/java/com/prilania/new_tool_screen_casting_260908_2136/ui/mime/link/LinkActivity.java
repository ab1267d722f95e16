/*
 * Device-picking screen for casting. The list adapter is registered as the DLNA manager's device
 * listener before a search starts, so found devices flow straight into the list, and an adapter
 * callback toggles the empty-state text. Picking a device caches the phone's IP address, publishes
 * the device through the application's statusLiveData, where ScreenActivity reads it, and closes
 * the screen. onDestroy unregisters the adapter and the action listener.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link;

import app.core.AppStatus;
import app.core.IpAddressUtils;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dlna.cast.dmc.DLNACastManager;
import com.dlna.cast.dmc.control.ICastInterface;
import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityLinkBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.DeviceRecycleAdapter;

public class LinkActivity extends BaseActivity<ActivityLinkBinding, BasePresenter> implements DeviceRecycleAdapter.OnItemSelectedListener {
    /**
     * Serves as both the list adapter and the device listener registered with the manager, which
     * is why onDestroy unregisters it.
     */
    private DeviceRecycleAdapter deviceRecycleAdapter;
    private ICastInterface.CastEventListener castEventListener;



    @Override
    public void initView() {

        binding.rcList.setLayoutManager(new LinearLayoutManager(this));
        deviceRecycleAdapter = new DeviceRecycleAdapter(mContext, this);
        binding.rcList.setAdapter(deviceRecycleAdapter);

        deviceRecycleAdapter.setOnDeviceListChangedListener(hasContent -> {
            // hasContent false shows the no-content text, true hides it.
            binding.tvNoContent.setVisibility(hasContent ? View.GONE : View.VISIBLE);
        });



        // Registered before the search starts so no device found early is missed.
        DLNACastManager.getInstance().registerDeviceListener(deviceRecycleAdapter);
        DLNACastManager.getInstance().search(null, 60);
        castEventListener = new ICastInterface.CastEventListener() {
            @Override
            public void onSuccess(String action) {

            }

            @Override
            public void onFailed(String error) {
                Log.e("error------",error);
            }
        };
        // Only failures are handled, by logging; successes are ignored on this screen.
        DLNACastManager.getInstance().registerActionCallbacks(castEventListener);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_link);
        /*透明状态栏 不改变字体颜色*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend under the transparent
            // status bar.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // deviceRecycleAdapter is null if the activity is destroyed before initView. Unregistering
        // stops the manager from holding this screen's adapter and action listener.
        if (deviceRecycleAdapter != null)
            DLNACastManager.getInstance().unregisterListener(deviceRecycleAdapter);
        DLNACastManager.getInstance().unregisterActionCallbacks(castEventListener);
    }


    @Override
    public void onItemSelected(AppStatus<?, ?, ?> device, boolean selected) {
        //缓存IP地址
        String addressString = IpAddressUtils.getIpAddress(mContext);
        // The current IP address is stored before the device is published, overwriting any earlier
        // value under the same key.
        SharedPreferencesUtil.putString(mContext,"IPAddress",addressString);

        //把选择的设备放到application里面去
        App app = (App) mContext.getApplication();
        // setValue must run on the main thread; active observers, such as ScreenActivity's device
        // label, update immediately, and later readers get this device from getValue.
        app.statusLiveData.setValue(device);

        finish();
    }


}
