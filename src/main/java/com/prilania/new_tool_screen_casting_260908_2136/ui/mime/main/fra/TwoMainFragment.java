/*
 * Shows two horizontal lists of saved video drafts, read from the draft table by status, and
 * starts compress, play and edit flows from a gallery pick. Each flow first asks for storage
 * permissions through a confirmation prompt, then opens a video picker and uses only the first
 * chosen item. The edit flow opens an editor through the result launcher. When the editor returns
 * RESULT_OK with a non-empty "path" extra, a status-1 draft is saved using the name and duration
 * stored before launch, and both lists reload. Both lists also reload on every resume and after a
 * confirmed delete.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra;

import app.core.SplashAdManager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.example.videoedit.VideoEditActivity;
import com.hfbf.gyqlfg.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_tool_screen_casting_260908_2136.dao.DataBaseManager;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMain02Binding;
import com.prilania.new_tool_screen_casting_260908_2136.entitys.DraftEntity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.adapter.VideoAdapter;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.CompressVideoActivity;
import com.prilania.new_tool_screen_casting_260908_2136.ui.mime.video.PlayActivity;
import com.prilania.new_tool_screen_casting_260908_2136.utils.GlideEngine;
import com.prilania.new_tool_screen_casting_260908_2136.utils.PictureUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBStringUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBVvbStringUtils;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.DeletePopup;

import java.util.ArrayList;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, BasePresenter> {
    /**
     * Backs rcList with drafts of status 1, the status this class gives to drafts saved after a
     * successful edit.
     */
    private VideoAdapter editedAdapter;
    /**
     * Backs rcList2 with drafts of status 2; nothing in this class writes that status, so these
     * rows come from other screens.
     */
    private VideoAdapter playedAdapter;
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    /**
     * Reloads both lists from the database and replaces each adapter's whole contents, so it
     * depends on initView having created both adapters first. The DAO hands back lists directly,
     * so the reads run on the calling thread.
     */
    private void getData() {
        List<DraftEntity> edited = DataBaseManager.getInstance(getContext()).getDraftDao().getListByStatus(1);
        editedAdapter.addAllAndClear(edited);

        List<DraftEntity> played = DataBaseManager.getInstance(getContext()).getDraftDao().getListByStatus(2);
        playedAdapter.addAllAndClear(played);
    }

    @Override
    public void bindEvent() {
        // Clicks on views wired through the layout binding all arrive in onClickCallback, which
        // picks the flow by view id.
        binding.setOnClickListener(this::onClickCallback);

        // Both lists share one delete path, so deleting from either list refreshes both.
        playedAdapter.setOnDeleteClickListener(new VideoAdapter.VideoDeleteClickListener() {
            @Override
            public void onDelete(DraftEntity data) {
                showDelete(data);
            }
        });
        editedAdapter.setOnDeleteClickListener(new VideoAdapter.VideoDeleteClickListener() {
            @Override
            public void onDelete(DraftEntity data) {
                showDelete(data);
            }
        });


        // Opening a saved draft passes fromRecord true to PlayActivity. The gallery play flow in
        // start(int, int) instead calls PlayActivity.startActivity with the picked file's path and
        // name.
        editedAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DraftEntity>() {
            @Override
            public void onItemClick(View view, int position, DraftEntity data) {
                Bundle bundle = new Bundle();
                bundle.putString("videoPath", data.getVideoPath());
                bundle.putString("name", data.getName());
                bundle.putBoolean("fromRecord", true);
                skipAct(PlayActivity.class,bundle);
            }
        });

        playedAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener<DraftEntity>() {
            @Override
            public void onItemClick(View view, int position, DraftEntity data) {
                Bundle bundle = new Bundle();
                bundle.putString("videoPath", data.getVideoPath());
                bundle.putString("name", data.getName());
                bundle.putBoolean("fromRecord", true);
                skipAct(PlayActivity.class,bundle);
            }
        });

    }

    /**
     * The row is deleted only when the popup's onSelect fires; any other way of closing the popup
     * leaves the table as it was. After deleting, it reloads both lists rather than removing one
     * row, so the views match the table.
     */
    private void showDelete(DraftEntity data) {
        DeletePopup deletePopup = new DeletePopup(getContext());
        deletePopup.setOnSelectListener(new DeletePopup.OnSelectListener() {
            @Override
            public void onSelect() {
                DataBaseManager.getInstance(getContext()).getDraftDao().delete(data);
                ToastUtils.showShort("删除成功");
                getData();
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(deletePopup)
                .show();
    }

    @Override
    public void initView() {
        // Both lists scroll horizontally and start empty; getData fills them later.
        binding.rcList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
       editedAdapter = new VideoAdapter(getContext(), new ArrayList<>(), R.layout.video_item_layout);
        binding.rcList.setAdapter(editedAdapter);

        binding.rcList2.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        playedAdapter = new VideoAdapter(getContext(), new ArrayList<>(), R.layout.video_item_layout);
        binding.rcList2.setAdapter(playedAdapter);




        // Puts a banner into the layout's container view for the hosting activity.
        SplashAdManager.getInstance().showBanner(getLifecycleActivity(), binding.container);
    }
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is started; registering later throws. Results with another
     * code, no data or an empty path save nothing.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    String path = result.getData().getStringExtra("path");
                    if (!StringUtils.isEmpty(path)) {
                        // The saved path is the editor's output, while name and time come from the
                        // fields stored when the source video was picked.
                        DraftEntity data = new DraftEntity();
                        data.setStatus(1);
                        data.setVideoPath(path);
                        data.setName(videoName);
                        data.setTime(videoTime);
                        // The creation time is the current epoch time in milliseconds.
                        data.setCreateTime(System.currentTimeMillis());

                        DataBaseManager.getInstance(getContext()).getDraftDao().insert(data);
                        getData();
                    }
                }

            }
        }
    });

    @Override
    public void onClickCallback(View v) {
        // Mapping: compress gives start(1, 1), a one-video pick then compression; play gives
        // start(2, 1), a one-video pick then playback; each of ll_1 to ll_4 gives the edit flow
        // with a min and max of 1.
        int viewId = v.getId();
        if (viewId == R.id.compress) {
            start(1, 1);
        } else if (viewId == R.id.play) {
            start(2, 1);
        } else if (viewId == R.id.ll_1
                || viewId == R.id.ll_2
                || viewId == R.id.ll_3
                || viewId == R.id.ll_4) {
            start(1, 1, "edit");
        }
    }

    /**
     * Here type chooses what happens after the pick: 1 compresses and 2 plays. Any other type
     * picks a video and then does nothing with it. maxNum is passed on to the picker overload
     * below.
     */
    private void start(int type, int maxNum) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "选择视频相关功能需要使用存储权限,用于选择相册或保存已编辑视频资源,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {

                            start(maxNum, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The picker allows maxNum videos; the first is used.
                                    String path = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));

                                    // The path comes from VTBStringUtils, while the edit flow gets
                                    // its path from PictureUtils.
                                    if (type == 1) {
                                        //压缩
                                        CompressVideoActivity.startActivity(mContext, path);
                                    } else if (type == 2) {
                                        //播放
                                        PlayActivity.startActivity(mContext, path, result.get(0).getFileName());
                                    }
                                }
                            });
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    /**
     * Opens the gallery showing videos only, with between 1 and maxNum selections. The filter of
     * 60 * 60 = 3600 seconds hides videos longer than one hour. A null compress engine turns off
     * compression, and Glide loads the thumbnails. The callback runs only if permission is
     * granted.
     */
    private void start(int maxNum, OnResultCallbackListener<LocalMedia> callback) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "选择视频相关功能需要使用存储权限,用于选择相册或保存已编辑视频资源,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(60 * 60)
                                    .setMaxSelectNum(maxNum)
                                    .setMinSelectNum(1)
                                    .setCompressEngine((CompressFileEngine) null)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(callback);
                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }


    /**
     * Edit flow: PictureUtils handles the pick instead of PictureSelector. minNum and maxNum bound
     * the selection, and only the first chosen video is sent to the editor.
     */
    private void start(int minNum, int maxNum, String key) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "视频编辑相关功能需要使用存储权限,用于选择相册或保存已编辑视频资源,点击确定查看授权详细信息和服务的具体功能用途",
                true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean isSuccess) {
                        if (isSuccess) {
                            PictureUtils pictureUtils = new PictureUtils(mContext);
                            Log.e("TAG", "requestResult: minNum = " + minNum + " maxNum = " + maxNum);
                            pictureUtils.getVideo(minNum, maxNum, new PictureUtils.ReturnListen<List<LocalMedia>>() {
                                @Override
                                public void success(List<LocalMedia> result) {
                                    // A null or empty result launches nothing, so no draft is
                                    // saved.
                                    if (result != null && result.size() > 0) {
                                        String path = PictureUtils.getPictureSelectorPath(mContext, result.get(0));

                                        Intent intent = new Intent(mContext, VideoEditActivity.class);
                                        intent.putExtra("videoPath", path);
                                        // These fields have to be set before launch, because the
                                        // launcher callback reads them when the editor returns.
                                        videoName = result.get(0).getFileName();
                                        // The duration is cast to int before formatting; the raw
                                        // long value is what goes into the intent on the next
                                        // line.
                                        videoTime = VTBVvbStringUtils.getFileDurationStr((int) result.get(0).getDuration());
                                        intent.putExtra("duration", result.get(0).getDuration());
                                        // Starts the editor through the launcher so that its
                                        // result reaches the callback above.
                                        launcher.launch(intent);
                                    }
                                }
                            });

                        }
                    }
                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Hold the picked video's file name and formatted duration between launching the editor and
     * handling its result; only the edit flow writes them.
     */
    private String videoName;
    private String videoTime;
    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }
}
