/*
 * Shows one image full size, with a horizontal strip of every image from the list passed in by the
 * intent. Tapping a strip item swaps the large image and the "n/total" counter, and records the
 * index in currentPosition. The cast button asks for the fine location permission through a
 * confirm prompt. If it is granted, a non-null App.statusLiveData value opens ScreenActivity with
 * the current image's path, name and image cast type. Otherwise LinkActivity opens. The list and
 * currentPosition are the shared state read by the strip listener and the cast callback.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file;

import app.core.AppStatus;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityImageBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.ImageAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.LinkActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.ScreenActivity;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBStringUtils;

import java.io.File;
import java.util.List;

public class ImageActivity extends BaseActivity<ActivityImageBinding, BasePresenter> {
    /**
     * Filled from the "data" extra and shared with the strip adapter, so strip positions and
     * indices into this list are the same.
     */
    private List<ZFileBean> list;
    /**
     * Index of the image now shown; the cast callback reads it to choose which file to send.
     */
    private int currentPosition = 0;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // The caller must put a serializable List of ZFileBean under "data" and a valid index
        // under "position", because the next lines index the list without a check.
        list = (List<ZFileBean>) getIntent().getSerializableExtra("data");
        currentPosition = getIntent().getIntExtra("position",0);
        Glide.with(this).load(list.get(currentPosition).getFilePath()).into(binding.ivRes);

        // The counter is 1-based: the + signs apply left to right, so with position 0 in a list of
        // 5 the int sum 1 comes first, then "/" and 5, giving "1/5".
        binding.tvTitle.setText(currentPosition+1+"/"+list.size());
        binding.rcList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The strip gets the same list instance, so the position it reports on a tap can be used
        // directly as currentPosition.
        BaseRecylerAdapter<ZFileBean>  imageAdapter = new ImageAdapter(this, list, R.layout.images_item_layout);
        binding.rcList.setAdapter(imageAdapter);

        imageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean data) {
                // Updated before the image loads so a later cast sends the image the user is
                // looking at.
                currentPosition = position;
                binding.tvTitle.setText(position + 1 + "/" + list.size());
                Glide.with(ImageActivity.this)
                        .load(data.getFilePath())
                        .into(binding.ivRes);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_tp:
                // The permission request is asynchronous: the casting steps run only inside
                // requestResult, and only when isResult is true.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this,
                        true,
                        true, "",
                        "当前功能需要使用部分权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean isResult) {
                                if (isResult) {
                                    // A null status sends the user to LinkActivity instead of
                                    // casting.
                                    AppStatus data = App.statusLiveData.getValue();
                                    if (data != null){
                                        String path = list.get(currentPosition).getFilePath();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("path", path);
                                        // The name is the last path segment, e.g.
                                        // "/sdcard/DCIM/a.jpg" gives "a.jpg".
                                        bundle.putString("name", new File(path).getName());
                                        bundle.putInt("castType", ScreenActivity.CAST_TYPE_IMAGE);
                                        skipAct(ScreenActivity.class, bundle);
                                    } else {
                                        skipAct(LinkActivity.class);
                                    }

                                }
                            }
                        },
                        "android.permission.ACCESS_FINE_LOCATION"
                );

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_image);
    }
}
