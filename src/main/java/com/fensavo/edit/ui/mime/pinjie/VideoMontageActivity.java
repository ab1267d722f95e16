/*
 * Previews two video clips, lets the user swap their order, and merges them into one mp4 with
 * ffmpeg. startActivity passes the clip paths and a key. initView draws a thumbnail for each clip
 * and prepares a single player on the first path. Taps swap the order, switch the preview, toggle
 * playback, or confirm a save. The shared flag inGivenOrder decides thumbnail order, which clip
 * each thumbnail previews, and merge order. mergeVideo runs its ffmpeg steps on the io scheduler,
 * then on the main thread returns the output path and key as the activity result and finishes.
 */
package com.fensavo.edit.ui.mime.pinjie;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.StringUtils;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvActivityVideoMontageBinding;
import com.fensavo.edit.utils.VTBTimeUtils;
import com.fensavo.edit.utils.VTBVvbStringUtils;
import com.fensavo.edit.utils.VideoPlayer;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoMontageActivity extends WrapperBaseActivity<VbvActivityVideoMontageBinding, BasePresenter> implements VideoPlayer.OnProgressUpdateListener {

    // true: first path is shown and merged first; false: the order is exchanged
    private boolean inGivenOrder = true;
    /**
     * Comes from the "paths" extra; index 0 and index 1 are always read, so the list needs at
     * least two entries, and any later ones are ignored.
     */
    private List<String> mVideoPath;

    private VideoPlayer mVideoPlayer;
    /**
     * Not used on this screen; it is echoed back unchanged under "key" in the result intent.
     */
    private String mKey;
    /**
     * Kept so that onDestroy can dispose a merge that is still running.
     */
    private Disposable mMergeDisposable;

    /**
     * Launched with plain startActivity, the setResult call after a merge reaches no caller.
     */
    public static void startActivity(Context mContext, ArrayList<String> content, String key) {
        Intent intent = new Intent(mContext, VideoMontageActivity.class);
        intent.putStringArrayListExtra("paths", content);
        intent.putExtra("key", key);
        mContext.startActivity(intent);
    }

    /**
     * The launcher gets RESULT_OK with "path" and "key" only after a successful merge; on failure
     * the screen stays open and sets no result.
     */
    public static void startActivity(Context mContext, ArrayList<String> content, String key, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(mContext, VideoMontageActivity.class);
        intent.putStringArrayListExtra("paths", content);
        intent.putExtra("key", key);
        launcher.launch(intent);
    }

    @Override
    public void bindEvent() {
        setRightImageOnClickListener();
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_montage));
        setToolBarBg(null);
        getImageViewLeft().setImageResource(com.hfbf.gyqlfg.R.mipmap.ic_back);
        getTopicTitle().setTextColor(Color.BLACK);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));
        mVideoPath = getIntent().getStringArrayListExtra("paths");
        mKey = getIntent().getStringExtra("key");
        setImage();
        // inGivenOrder starts true, so the preview always opens on the clip at index 0.
        initVideo(mVideoPath.get(0));
    }

    /**
     * Called once, from initView; later clip changes reuse this player through initMediaSource.
     * play is never called here, and the controller is hidden, so playback is driven only by the
     * iv_play button.
     */
    private void initVideo(String path) {
        mVideoPlayer = new VideoPlayer(this);

        binding.playerView.setPlayer(mVideoPlayer.getPlayer());

        mVideoPlayer.initMediaSource(this, path);
        mVideoPlayer.setUpdateListener(this);
        binding.playerView.setUseController(false);
    }


    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_exchange) {
            // Only the thumbnails are redrawn; the player keeps its current clip until iv_one or
            // iv_two is tapped.
            inGivenOrder = !inGivenOrder;
            setImage();
        } else if (view.getId() == R.id.iv_play) {
            playPause();
        } else if (view.getId() == R.id.iv_title_right || view.getId() == R.id.tv_save) {
            // The merge starts only on confirm; cancel leaves everything unchanged.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    mergeVideo();
                }

                @Override
                public void cancel() {

                }
            });

        } else if (view.getId() == R.id.iv_one) {
            // iv_one previews whichever clip is currently first: index 0 in the given order, index
            // 1 after a swap.
            if (!inGivenOrder) {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(1));
            } else {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(0));
            }

        } else if (view.getId() == R.id.iv_two) {
            // iv_two is the mirror case: index 1 in the given order, index 0 after a swap.
            if (inGivenOrder) {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(1));
            } else {
                mVideoPlayer.initMediaSource(this, mVideoPath.get(0));
            }
        }
    }

    private void playPause() {
        // When playing, play(!true) becomes play(false), which pauses, and the icon turns back to
        // "play".
        if (mVideoPlayer.isPlaying()) {
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_play);
        } else {
            // When paused, the player seeks to its own current position before play(true) resumes,
            // and the icon switches to "pause".
            mVideoPlayer.seekTo(mVideoPlayer.getPlayer().getCurrentPosition());
            mVideoPlayer.play(!mVideoPlayer.isPlaying());
            binding.ivPlay.setImageResource(R.mipmap.vbv_icon_play_pause);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_montage);
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }

    @Override
    public void onFirstTimeUpdate(long progress, long bufferedProgress) {

    }

    @Override
    public void onProgressUpdate(long progress, long bufferedProgress, long duration) {

    }

    /**
     * Glide loads a frame from each video path. With paths [a, b], ivOne shows a and ivTwo shows
     * b; after a swap, ivOne shows b and ivTwo shows a.
     */
    private void setImage() {

        if (inGivenOrder) {
            Glide.with(mContext).load(mVideoPath.get(0)).into(binding.ivOne);
            Glide.with(mContext).load(mVideoPath.get(1)).into(binding.ivTwo);
        } else {
            Glide.with(mContext).load(mVideoPath.get(1)).into(binding.ivOne);
            Glide.with(mContext).load(mVideoPath.get(0)).into(binding.ivTwo);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        // A merge still running reports to no one once the screen is gone.
        if (mMergeDisposable != null) {
            mMergeDisposable.dispose();
        }
    }

    /**
     * Runs three ffmpeg steps on the io scheduler and delivers the output path on the main thread.
     * An empty string means failure, also when any step ends with a non-zero result.
     */
    public void mergeVideo() {
        // The dialog is hidden in the subscriber on both the success and the failure branch.
        showLoadingDialog();
     mMergeDisposable = Observable.create(new ObservableOnSubscribe<String>() {
         @Override
         public void subscribe(ObservableEmitter<String> emitter) throws Exception {
            try {
                // The trailing "/" lets the file names below be appended straight onto the folder
                // path.
                String  pathDatPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name))+"/";
                String  concatPath = pathDatPath+ VTBVvbStringUtils.getSaveFileName(getString(R.string.vbv_title_montage)) + VTBTimeUtils.currentDateParserLong() + ".mp4";
                String pathOneVideo;
                String pathTwoVideo;
                // inGivenOrder is read here on the io thread at merge time, so the merge follows
                // the order that was on screen when the user confirmed.
                if (inGivenOrder) {
                    pathOneVideo = mVideoPath.get(0);
                    pathTwoVideo = mVideoPath.get(1);
                } else {
                    pathOneVideo = mVideoPath.get(1);
                    pathTwoVideo = mVideoPath.get(0);
                }
                // remux both clips to MPEG-TS, then concatenate the two streams into one mp4
                FFmpegHandler mFFmpegHandler = new FFmpegHandler(null);
                // set once any of the three steps ends with a non-zero result
                final boolean[] failed = {false};
                // Step one copies the first clip's streams without re-encoding into an MPEG-TS
                // file. The h264_mp4toannexb filter rewrites H.264 into the start-code form that
                // TS requires, so the clip must carry H.264 video. The three steps run one after
                // another on the io thread.
                mFFmpegHandler.executeSync(VTBVvbStringUtils.getFFmpegCmd("ffmpeg -i %s -c copy -bsf:v h264_mp4toannexb -f mpegts %s",pathOneVideo,pathDatPath+"input1.ts"), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }
                    @Override
                    public void onProgress(int progress, int max) {
                        VtbLogUtil.e("--------------------",progress+"onProgress"+max);
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        VtbLogUtil.e("--------------------","onEnd");
                        // The flag is only ever OR-ed, so once it is set it stays set. For
                        // example, results 0, 1, 0 leave it true, and the emitted value becomes
                        // "".
                        failed[0] |= result != 0;
                    }
                });
                // Step two does the same for the second clip. A failure here does not skip step
                // three, but the flag still turns the final value into "".
                mFFmpegHandler.executeSync( VTBVvbStringUtils.getFFmpegCmd("ffmpeg -i %s -c copy -bsf:v h264_mp4toannexb -f mpegts %s",pathTwoVideo,pathDatPath+"input2.ts"), new OnHandleListener() {
                    @Override
                    public void onBegin() {
                    }
                    @Override
                    public void onProgress(int progress, int max) {
                        VtbLogUtil.e("--------------------",progress+"onProgress"+max);
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        VtbLogUtil.e("--------------------","onEnd");
                        failed[0] |= result != 0;
                    }
                });
                // The concat: protocol joins the two TS files byte for byte into one input.
                // aac_adtstoasc converts ADTS AAC audio into the form MP4 stores. +faststart moves
                // the index to the front of the file so playback can begin before the whole file
                // is read.
                mFFmpegHandler.executeSync(VTBVvbStringUtils.getFFmpegCmd("ffmpeg -i concat:%s|%s -c copy -bsf:a aac_adtstoasc -movflags +faststart %s",pathDatPath+"input1.ts",pathDatPath+"input2.ts", concatPath), new OnHandleListener() {
                    @Override
                    public void onBegin() {

                    }

                    @Override
                    public void onProgress(int progress, int max) {
                        VtbLogUtil.e("--------------------",progress+"onProgress"+max);
                    }

                    @Override
                    public void onMsg(@NonNull String msg) {
                    }

                    @Override
                    public void onEnd(int result, @NonNull String msg) {
                        VtbLogUtil.e("--------------------","onEnd");
                        failed[0] |= result != 0;
                    }
                });
                // The temporary TS files are removed before the output path (or "" if a step
                // failed) is emitted.
                new File(pathDatPath+"input1.ts").delete();
                new File(pathDatPath+"input2.ts").delete();
                // Exactly one value is emitted on either path, and the subscriber acts only on
                // that value.
                emitter.onNext(failed[0] ? "" : concatPath);

            } catch (Exception e) {
                e.printStackTrace();
                // An exception anywhere in the block, such as while building a path, is reported
                // the same way as a failed step: as "".
                emitter.onNext("");
            }
         }

     })
     .subscribeOn(Schedulers.io())
     .observeOn(AndroidSchedulers.mainThread())
     .subscribe(new Consumer<String>() {
         @Override
         public void accept(String concatPath) throws Exception {
             hideLoadingDialog();
             // StringUtils.isEmpty is true for both null and "", so only a real path counts as
             // success.
             if(!StringUtils.isEmpty(concatPath)){
                 ToastUtils.showShort(getString(R.string.vbv_toast_warn_success_save));
                 VtbLogUtil.e("--------------------------",concatPath);
                 // The merged file is also handed to the album, in addition to the path returned
                 // in the result.
                 VtbFileUtil.saveVideoToAlbum(mContext,concatPath);
                 Intent returnIntent = new Intent();
                 returnIntent.putExtra("path", concatPath);
                 returnIntent.putExtra("key", mKey);
                 // The caller receives the output path and the original key, and finish closes the
                 // screen.
                 setResult(Activity.RESULT_OK,returnIntent);
                 finish();
             }else {
                 // On failure the screen stays open, so the user can swap clips or try the save
                 // again.
                 ToastUtils.showShort(getString(R.string.vbv_toast_09));
             }
         }
     });
    }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning true consumes the back key before super sees it, so the hardware back button never
    // closes this screen; all other keys get default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }
}
