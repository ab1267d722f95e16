/*
 * Lists local media of one kind chosen by the "type" extra (video, image or audio) and routes taps
 * to preview, casting or deletion. initView builds all three adapters, then picks the layout
 * manager, title, extension filter and attached adapter by type. It shows a loading dialog and
 * starts a FileQueryTask, whose result fills all three adapters at once and hides the dialog, or
 * shows the empty view. Image and video taps pass the tapped adapter's whole list and position to
 * ImageActivity or VideoActivity. The audio list's buttons delete a file or cast it. bindEvent
 * dereferences the adapters, so it relies on initView having created them.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.file;

import app.core.AppStatus;
import core.FileQuery;
import core.FileQueryTask;
import app.core.SplashAdManager;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.hfbf.gyqlfg.R;
import com.kathline.library.content.ZFileBean;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_tool_screen_casting_260908_2136.common.App;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.ActivityManageBinding;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.ImageAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.LocalMediaAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.VideosAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.LinkActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.link.ScreenActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ManageActivity extends BaseActivity<ActivityManageBinding, BasePresenter> {

    public static final String KEY_TYPE = "FILE_TYPE";
    /**
     * Extensions handed to FileQueryTask.query; chosen by type in initView.
     */
    private String[] filterArray;
    private int type = 0; // 默认为0 1是视频， 2是图片 ，3是音频
    /**
     * Audio list adapter, attached only for type 3; its delete and cast buttons are wired in
     * bindEvent.
     */
    private LocalMediaAdapter adapter;
    /**
     * Attached for type 1 and for any unknown type.
     */
    private VideosAdapter videosAdapter;
    /**
     * Attached only for type 2.
     */
    private ImageAdapter imageAdapter;
    private boolean isEdit;


    /**
     * 删除文件
     */
    private void delete(ZFileBean bean) {
        // After deleting the file, its path is rescanned so the system media index drops the
        // removed entry. A file that stays is reported and kept in the list.
        if (!FileUtils.delete(bean.getFilePath())) {
            // On failure the bean stays in the list and no rescan is made.
            ToastUtils.showShort("删除失败");
            return;
        }
        MediaScannerConnection.scanFile(mContext, new String[]{
                bean.getFilePath()
        }, null, null);
        ToastUtils.showShort("删除成功");
        // Only the audio adapter is updated, since its button is the only caller of delete.
        adapter.remove(bean);
    }

    /**
     * 文件列表赋值
     */
    private void initDatas(String[] filterArray) {
        new FileQueryTask(mContext, new FileQuery.OnResultListener() {
            @Override
            public void onResult(List<ZFileBean> beans) {
                // A null or empty result shows the noContent view and leaves the adapters as they
                // were.
                if (beans != null && !beans.isEmpty()) {
                    binding.noContent.setVisibility(View.GONE);
                    adapter.addAllAndClear(beans);
                    // Every adapter receives the same results even though only one is attached, so
                    // each holds the filtered files for this type.
                    videosAdapter.addAllAndClear(beans);
                    imageAdapter.addAllAndClear(beans);
                } else {
                    binding.noContent.setVisibility(View.VISIBLE);
                }
                // Hidden on both branches, pairing with the showLoadingDialog call in initView.
                hideLoadingDialog();
            }
        }).query(filterArray);
    }

    /**
     * type 1 is video, 2 is image and 3 is audio. Any other value gets the video title, grid and
     * extensions.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, ManageActivity.class);
        // The key "type" is the one initView reads back, defaulting to 0.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }


    @Override
    public void bindEvent() {

        binding.setOnClickListener(this);
        // The button deletes the file right away, with no confirmation step.
        adapter.setButtonClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                delete(bean);
            }
        });

        //设置点击播放音频
        adapter.setStatusClickListener(new BaseRecylerAdapter.ButtonClickListener<ZFileBean>() {
            @Override
            public void onButtonClick(View view, int position, ZFileBean bean) {
                //跳转投屏
                castAudio(bean);
            }
        });

        //设置图片 点击进入预览
        imageAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

               //跳转图片预览页面
                Bundle bundle = new Bundle();
                // ImageActivity reads this list back as "data" and uses "position" to index into
                // it, so both must come from the same adapter.
                bundle.putSerializable("data", (Serializable) imageAdapter.getData());
                bundle.putInt("position", position);
                skipAct(ImageActivity.class,bundle);

            }
        });

        videosAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object data) {

                //跳转视频页面
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", (Serializable) videosAdapter.getData());
                bundle.putInt("position", position);
                // Same handoff as the image preview, with VideoActivity as the receiver.
                skipAct(VideoActivity.class, bundle);

            }
        });
    }

    /**
     * 投屏音频
     */
    private void castAudio(ZFileBean bean) {
        // Same check as the image cast: with no status value the user is sent to LinkActivity to
        // connect first.
        AppStatus data = App.statusLiveData.getValue();
        if (data != null) {
            Bundle bundle = new Bundle();
            bundle.putString("path", bean.getFilePath());
            // Uses the bean's own file name, where ImageActivity derives the name from the path.
            bundle.putString("name", bean.getFileName());
            bundle.putInt("castType", ScreenActivity.CAST_TYPE_AUDIO);
            skipAct(ScreenActivity.class, bundle);
        } else {
            skipAct(LinkActivity.class);
        }
    }


    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        // The audio adapter starts with null data; its content arrives only through addAllAndClear
        // in the query callback.
        adapter = new LocalMediaAdapter(mContext, null, R.layout.item_local_file, type);

        videosAdapter = new VideosAdapter(ManageActivity.this,new ArrayList<>(),R.layout.videos_item_layout);

        imageAdapter = new ImageAdapter(ManageActivity.this,new ArrayList<>(),R.layout.image_item_layout);

        // 通过type判断拿取视频、图片、音频列表
        if (type == 2) {
            binding.rcList.setLayoutManager(new GridLayoutManager(ManageActivity.this, 3));
            binding.rcList.addItemDecoration(new ItemDecorationPading(12));
            binding.tvTitle.setText("本地相册");
            filterArray = new String[]{"png", "jpg", "jpeg"};
            binding.rcList.setAdapter(imageAdapter);

        } else if (type == 1) {
            binding.rcList.setLayoutManager(new GridLayoutManager(ManageActivity.this, 3));
            binding.rcList.addItemDecoration(new ItemDecorationPading(12));
            binding.tvTitle.setText("本地视频");
            binding.rcList.setAdapter(videosAdapter);
            filterArray = new String[]{"mp4", "mkv", "3gp"};
        } else if (type == 3) {
            // Audio uses a single vertical column with no item decoration.
            binding.rcList.setLayoutManager(new LinearLayoutManager(ManageActivity.this, LinearLayoutManager.VERTICAL, false));
            binding.tvTitle.setText("本地音频");
            binding.rcList.setAdapter(adapter);
            filterArray = new String[]{"mp3", "aac", "wav"};
        } else {
            binding.rcList.setLayoutManager(new GridLayoutManager(ManageActivity.this, 3));
            binding.rcList.addItemDecoration(new ItemDecorationPading(12));
            binding.tvTitle.setText("本地视频");
            binding.rcList.setAdapter(videosAdapter);
            filterArray = new String[]{"mp4", "mkv", "3gp"};
        }
        // Shown before the query starts, because the result arrives later in the listener, which
        // hides it.
        showLoadingDialog();
        initDatas(filterArray);

        SplashAdManager.getInstance().register(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_manage);
    }
}
