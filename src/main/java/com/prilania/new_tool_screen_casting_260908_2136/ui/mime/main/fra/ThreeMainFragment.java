/*
 * A screen where the user picks one video from the gallery and uses popups to choose an output
 * container, resolution, bitrate, frame rate and file name. It then transcodes the video with
 * FFmpeg on a background thread and adds the result to the album. Each popup callback writes its
 * choice into a field and shows it in the layout. startFfmpeg reads all those fields, and its
 * first missing value stops the run with a toast. initView must run before any conversion, because
 * it creates the progress popup and the FFmpeg handler that startFfmpeg uses.
 */
package com.prilania.new_tool_screen_casting_260908_2136.ui.mime.main.fra;

import app.core.SplashAdManager;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.hfbf.gyqlfg.R;
import com.lxj.xpopup.XPopup;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_tool_screen_casting_260908_2136.databinding.FraMain03Binding;
import com.prilania.new_tool_screen_casting_260908_2136.utils.GlideEngine;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBStringUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBTimeUtils;
import com.prilania.new_tool_screen_casting_260908_2136.utils.VTBVvbStringUtils;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.InputNamePopup;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.ProgressPopup;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.ResolutionPopup;
import com.prilania.new_tool_screen_casting_260908_2136.widget.pop.SuccessPopup;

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

public class ThreeMainFragment extends BaseFragment<FraMain03Binding, BasePresenter> {
    /**
     * Option lists filled once by initData and shown by the selection popups; the chosen string is
     * stored as-is in the matching *En field.
     */
    private List<String> format = new ArrayList<>();
    private List<String> bit = new ArrayList<>();
    private List<String> resolution = new ArrayList<>();
    private List<String> frameRate = new ArrayList<>();
    /**
     * Created once in initView and reused for every conversion; startFfmpeg resets it before
     * showing it again.
     */
    private ProgressPopup progressPopup;
    /**
     * The chosen option strings, null until the user picks one; startFfmpeg refuses to run while
     * any of them is empty.
     */
    private String formatEn;
    private String bitEn;
    private String resolutionEn;
    private String frameRateEn;
    /**
     * Local path of the selected video, set from the gallery result and used both as the preview
     * source and as the FFmpeg input.
     */
    private String videoPath;
    private String videoName;
    /**
     * Created in initView; executeSync on it is called from the io thread inside startFfmpeg.
     */
    private FFmpegHandler ffmpegHandler = null;
    /**
     * Holds the running conversion subscription so onDestroy can dispose it.
     */
    private Disposable disposable;

    public static ThreeMainFragment newInstance() {
        return new ThreeMainFragment();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.cl_add_img:
                // The argument 1 limits the gallery to a single video; onResult reads only the
                // first item.
                start(1);

                break;
            case R.id.tv_format:
                showFormatPopup();
                break;
            case R.id.tv_resolution:
                showResolutionPopup();
                break;
            case R.id.tv_bit:
                showBitRatePopup();
                break;
            case R.id.tv_frameRate:
                showFrameRatePopup();
                break;
            case R.id.tv_name:
                showNamePopup();
                break;
            case R.id.tv_change:
                // The conversion is started only from the onSkip callback, so it runs after the
                // splash ad step ends, using whatever videoPath is set at that moment.
                SplashAdManager.getInstance().showSplash(getLifecycleActivity(), new SplashAdManager.SplashSkipListener() {
                    @Override
                    public void onSkip() {
                        startFfmpeg(videoPath);
                    }
                });
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Adds the frame rates 20 through 60 inclusive, 41 entries, as plain number strings passed
        // straight to ffmpeg's -r option.
        for (int i = 20; i < 61; i++) {
            frameRate.add(i + "");
        }
        // The "kbs" suffix is shown to the user and stripped in startFfmpeg; for example "1500kbs"
        // becomes "1500k" for -b:v.
        bit.add("500kbs");
        bit.add("1000kbs");
        bit.add("1500kbs");
        // Each entry is in WIDTHxHEIGHT form because it is passed unchanged to ffmpeg's -s option.
        resolution.add("640x480");
        resolution.add("720x480");
        resolution.add("852x480");
        resolution.add("960x540");
        resolution.add("1280x720");
        resolution.add("1366x768");
        resolution.add("1600x1024");
        resolution.add("1920x1080");
        // Used as the output file extension; ffmpeg picks the container from that extension of the
        // output path.
        format.add("mp4");
        format.add("mkv");
        format.add("mov");
        format.add("avi");
        format.add("flv");
    }

    /**
     * 展示弹窗
     */
    private void showFormatPopup() {
        ResolutionPopup customPopup = new ResolutionPopup(getContext(), "文件格式", format);
        customPopup.setOnSelectListener(new ResolutionPopup.OnResolutionSelectListener() {
            @Override
            public void onResolutionSelected(String resolution) {
                // The hint is cleared so the chosen value, not the placeholder, is what the view
                // shows.
                formatEn = resolution;
                binding.tvFormat.setHint("");
                binding.tvFormat.setText(resolution);
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(customPopup)
                .show();
    }

    /**
     * 展示弹窗
     */
    private void showResolutionPopup() {
        // Same pattern as the format popup: the choice goes into resolutionEn and replaces the
        // hint text.
        ResolutionPopup customPopup = new ResolutionPopup(getContext(), "分别率", resolution);
        customPopup.setOnSelectListener(new ResolutionPopup.OnResolutionSelectListener() {
            @Override
            public void onResolutionSelected(String resolution) {
                resolutionEn = resolution;
                binding.tvResolution.setText(resolution);
                binding.tvResolution.setHint("");
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(customPopup)
                .show();
    }

    /**
     * 展示弹窗
     */
    private void showBitRatePopup() {
        // The selected string keeps its "kbs" suffix here and is only rewritten when the command
        // is built.
        ResolutionPopup customPopup = new ResolutionPopup(getContext(), "码率", bit);
        customPopup.setOnSelectListener(new ResolutionPopup.OnResolutionSelectListener() {
            @Override
            public void onResolutionSelected(String resolution) {
                bitEn = resolution;
                binding.tvBit.setText(resolution);
                binding.tvBit.setHint("");
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(customPopup)
                .show();
    }

    /**
     * 展示弹窗
     */
    private void showFrameRatePopup() {
        // The frame-rate choice is one of the strings 20 to 60 built in initData.
        ResolutionPopup customPopup = new ResolutionPopup(getContext(), "帧率", frameRate);
        customPopup.setOnSelectListener(new ResolutionPopup.OnResolutionSelectListener() {
            @Override
            public void onResolutionSelected(String resolution) {
                frameRateEn = resolution;
                binding.tvFrameRate.setText(resolution);
                binding.tvFrameRate.setHint("");
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(customPopup)
                .show();
    }

    /**
     * 展示弹窗
     */
    private void showNamePopup() {
        // The raw name is stored; it is sanitised and checked for clashes only when the conversion
        // runs.
        InputNamePopup customPopup = new InputNamePopup(getContext());
        customPopup.setOnSelectListener(new InputNamePopup.OnNameConfirmListener() {
            @Override
            public void onNameConfirmed(String name) {
                videoName = name;
                binding.tvName.setText(name);
            }
        });
        new XPopup.Builder(getContext())
                .asCustom(customPopup)
                .show();
    }

    /**
     * 展示弹窗
     */
    private void showSuccessPopup() {
        // Shown after a successful conversion once the file has been added to the album.
        SuccessPopup customPopup = new SuccessPopup(getContext());
        new XPopup.Builder(getContext())
                .asCustom(customPopup)
                .show();
    }

    /**
     * Asks for storage read and write permission behind an explanatory prompt. On a grant, it
     * opens the gallery through the two-argument overload and loads the chosen video into the
     * preview.
     */
    private void start(final int num) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "", "选择视频相关功能需要使用存储权限,用于选择相册或保存已编辑视频资源," +
                        "点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean hasPermission) {
                        if (hasPermission) {
                            start(num, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // The selector's LocalMedia is turned into a usable file path
                                    // by the helper; this path later becomes the FFmpeg input.
                                    videoPath = VTBStringUtils.getPictureSelectorPath(mContext, result.get(0));
                                    Glide.with(getLifecycleActivity()).load(videoPath).into(binding.ivRes);
                                }
                            });
                        }
                    }
                }
                , "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * Requests the same storage permissions again, and only on a grant opens a video-only gallery
     * limited to selectMax items. The result goes to resultListener.
     */
    private void start(int selectMax, final OnResultCallbackListener<LocalMedia> resultListener) {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                this,
                true,
                true,
                "", "选择视频相关功能需要使用存储权限,用于选择相册或保存已编辑视频资源," +
                        "点击确定查看授权详细信息和服务的具体功能用途",
                true,
                VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean hasPermission) {
                        if (hasPermission) {
                            // Videos longer than 3600 seconds are filtered out; the compress
                            // engine is set to null, so the selector does no compression of its
                            // own.
                            PictureSelector.create(mContext)
                                    .openGallery(SelectMimeType.ofVideo())
                                    .setFilterVideoMaxSecond(3600)
                                    .setImageSpanCount(3)
                                    .setMaxSelectNum(selectMax)
                                    .setCompressEngine((CompressFileEngine) null)
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .forResult(resultListener);
                        }
                    }
                }
                , "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
    }

    /**
     * 使用Ffmpeg开始处理视频，进行格式、码率、分辨率和帧率转换
     *
     * @param videoPath 输入视频路径
     */
    private void startFfmpeg(String videoPath) {
        // The checks run in this fixed order and stop at the first missing value, so the user sees
        // one toast per attempt.
        if (TextUtils.isEmpty(formatEn)) {
            ToastUtils.showShort("请选择文件格式");
            return;
        }
        // This check reads the field; the command below uses the parameter, which the tv_change
        // handler passes from the same field.
        if (TextUtils.isEmpty(this.videoPath)) {
            ToastUtils.showShort("请选择视频");
            return;
        }
        if (TextUtils.isEmpty(videoName)) {
            ToastUtils.showShort("请输入视频名称");
            return;
        }
        if (TextUtils.isEmpty(bitEn)) {
            ToastUtils.showShort("请选择码率");
            return;
        }
        if (TextUtils.isEmpty(frameRateEn)) {
            ToastUtils.showShort("请选择帧率");
            return;
        }
        if (TextUtils.isEmpty(resolutionEn)) {
            ToastUtils.showShort("请选择分辨率");
            return;
        }
        // The popup cannot be dismissed by touch or back press, so it stays up until the
        // subscriber dismisses it with the result.
        progressPopup.reset();
        new XPopup.Builder(getContext())
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(progressPopup)
                .show();

        // The conversion runs on the io scheduler and emits once: the output path, or "" on
        // failure. The result is handled on the main thread, unless the fragment was destroyed.
        disposable = Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        try {
                            // formatEn doubles as the extension; for example "mkv" makes the
                            // output end in ".mkv".
                            String sufix = "." + formatEn;
                            //获取一个保存本地的路径
                            String saveVideoPath = VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name));
                            //保存名称
                            String videoName = VTBVvbStringUtils.getSaveFileName(ThreeMainFragment.this.videoName);
                            // An empty cleaned name falls back to the current time value. A name
                            // that already exists gets that value appended; for example, if
                            // "clip.mp4" exists, the output becomes clip<time>.mp4 instead of
                            // being overwritten by -y.
                            if (StringUtils.isEmpty(videoName)) {
                                videoName = VTBTimeUtils.currentDateParserLong() + "";
                            } else {
                                if (VTBVvbStringUtils.isPathExist(saveVideoPath + File.separator + videoName + sufix)) {
                                    videoName = videoName + VTBTimeUtils.currentDateParserLong();
                                }
                            }

                            String outputPath = saveVideoPath + File.separator + videoName + sufix;

                            // Turns the display form into ffmpeg's bitrate syntax: "500kbs"
                            // becomes "500" and then "500k".
                            String bitEnWithK = bitEn.replace("kbs", "") + "k";
                            // The placeholders are filled in order with the input path, video
                            // bitrate, size, frame rate and output path. The command re-encodes to
                            // H.264 with mono AAC audio and yuv420p pixels, and -y overwrites an
                            // existing output.
                            String cmd = "ffmpeg -y -threads 5 -i %s -vcodec libx264 -acodec aac -ac 1 -b:v %s -s %s -r %s -pix_fmt yuv420p %s";
                            VtbLogUtil.e("------------------", cmd);
                            // executeSync blocks this io thread until FFmpeg finishes, which is
                            // why the output file can be checked right after it returns.
                            ffmpegHandler.executeSync(VTBVvbStringUtils.getFFmpegCmd(cmd, videoPath,
                                    bitEnWithK, resolutionEn, frameRateEn, outputPath), new OnHandleListener() {
                                @Override
                                public void onBegin() {

                                }

                                @Override
                                public void onEnd(int resultCode, @NonNull String resultMsg) {
                                    VtbLogUtil.e("--------------------", "onEnd resultCode=" + resultCode);
                                }

                                @Override
                                public void onProgress(int progress, int pts) {
                                    VtbLogUtil.e("--------------------", progress + "onProgress" + pts);
                                    // Progress arrives on the worker thread, so the popup update
                                    // is posted to the UI thread.
                                    mContext.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressPopup.setProgress(progress);
                                        }
                                    });
                                }

                                @Override
                                public void onMsg(@NonNull String message) {
                                    VtbLogUtil.e("--------------------", "onMsg=" + message);
                                }
                            });
                            // Success is judged by the file itself, not by resultCode: a missing
                            // or zero-length output counts as failure and emits "".
                            File result = new File(outputPath);
                            if (result.exists() && result.length() > 0) {
                                emitter.onNext(outputPath);
                            } else {
                                emitter.onNext("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any exception while building the path or running the command is
                            // reported to the subscriber as the same empty-string failure.
                            emitter.onNext("");
                        }
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String outputPath) throws Exception {
                        // The popup is dismissed on both branches, so a failed run does not leave
                        // the screen locked.
                        progressPopup.dismiss();
                        if (!StringUtils.isEmpty(outputPath)) {
                            VtbLogUtil.e("------------------", outputPath);
                            // The file stays in the app's own folder; this also adds it to the
                            // device album before the success popup appears.
                            VtbFileUtil.saveVideoToAlbum(mContext, outputPath);
                            showSuccessPopup();
                        } else {
                            ToastUtils.showShort("视频格式转换处理失败，请重试");
                        }
                    }
                });
    }

    @Override
    public void bindEvent() {
        // Every click in the layout goes through onClickCallback, which dispatches on the view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops delivery of a pending result to the subscriber once the fragment is destroyed.
        if (disposable != null) disposable.dispose();
    }

    @Override
    public void initView() {
        // Both objects must exist before startFfmpeg runs, since it uses them without null checks.
        progressPopup = new ProgressPopup(getContext());
        ffmpegHandler = new FFmpegHandler(null);
        initData();
        // Loads the ad into binding.container; showSplash in the tv_change handler relies on this
        // manager before the conversion starts.
        SplashAdManager.getInstance().loadAd(getLifecycleActivity(), binding.container);
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }
}
