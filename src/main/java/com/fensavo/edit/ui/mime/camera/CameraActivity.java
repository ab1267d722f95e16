/*
 * Runs a camera screen that takes photos or videos, with a chosen flash mode, lens facing, preview
 * aspect ratio, colour filter and text overlays, and logs each capture in a local album table.
 * initView reads the screen size, builds the photo/video tabs, configures the camera, fills the
 * filter strip and wires the ratio buttons; bindEvent then routes clicks to onClickCallback and
 * registers the capture listener. The camera opens in onResume only when camera permission is
 * held, closes in onPause and is destroyed in onDestroy. take() starts each capture, and
 * CameraEventListener finishes it by saving the file, publishing it to the gallery and calling
 * insert. The overlay list mViews is shared state that changes how take() captures a photo.
 */
package com.fensavo.edit.ui.mime.camera;

import app.core.BubbleInputDialog;
import app.core.EffectFilters;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.location.Location;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.FileCallback;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.filter.Filters;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.internal.CropHelper;
import com.otaliastudios.cameraview.overlay.OverlayLayout;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.fensavo.edit.R;
import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.databinding.VbvActivityCameraABinding;
import com.fensavo.edit.entitys.FilterEntity;
import com.fensavo.edit.entitys.VbvAlbumEntity;
import com.fensavo.edit.utils.DimenUtil;
import com.fensavo.edit.utils.GPSUtils;
import com.fensavo.edit.utils.VTBTimeUtils;
import com.fensavo.edit.utils.VTBVvbStringUtils;
import com.fensavo.edit.widget.view.CameraIndicator;
import com.fensavo.edit.widget.view.stickerview.BubbleTextView;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

public class CameraActivity extends BaseActivity<VbvActivityCameraABinding, BasePresenter> {

    private long firstTime = 0;
    /**
     * Lens facing read by setFacing just before it flips it; nothing else reads this field.
     */
    private Facing facing;
    /**
     * Flash mode read by setFlash to pick the next mode in its cycle.
     */
    private Flash flash;
    /**
     * Created in initView and passed to addCameraListener in bindEvent, so it must be assigned
     * before bindEvent runs.
     */
    private CameraEventListener listener;
    public static final int ACTION_REQUEST_EDITIMAGE = 9;
    private String nowSize = "full";
    /**
     * Ratio strings in width:height form that changeProportionSize passes to AspectRatio.parse for
     * ratio choices 1, 2 and 3.
     */
    public static final String SIZE1_1 = "1:1";
    public static final String SIZE4_3 = "4:3";
    public static final String SIZE3_4 = "3:4";
    public static final String SIZE9_16 = "9:16";

    //屏幕宽 屏幕高 屏幕尺寸
    public static int screenWidth;
    /**
     * Display size in pixels, set in initView; changeProportionSize uses it as the frame that each
     * aspect-ratio crop must fit inside.
     */
    public static int screenHeight;
    /**
     * Diagonal in pixels divided by densityDpi, worked through in initView.
     */
    public static double screenInches;
    /**
     * Text overlays in stacking order, topmost last; take() checks whether it is empty to choose
     * the photo capture path.
     */
    private ArrayList<View> mViews = new ArrayList<>();
    /**
     * Reassigned on every addBubble call, and onEdit reads this field, so editing any bubble opens
     * the most recently created dialog.
     */
    private BubbleInputDialog mBubbleInputDialog;
    /**
     * Bubble most recently passed to onSelect.
     */
    private BubbleTextView mCurrentEditTextView;
    /**
     * One shared layout object that changeProportionSize resizes and reapplies to the camera view
     * for every ratio change.
     */
    private RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    /**
     * Holds only the latest filter-item animator; starting a new one does not stop an earlier one.
     */
    private ValueAnimator mEffectAnimator;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_camera_a);
    }

    /**
     * Camera callbacks registered in bindEvent; errors and closing just defer to the library,
     * while the two capture callbacks save and record the result.
     */
    public class CameraEventListener extends CameraListener {

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
        }


        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
            // 获取文件路径
            String fileName = VTBTimeUtils.getNowDate() + ".jpg";
            File file = new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), fileName);
            // toFile writes the picture in the background and reports back in onFileReady with the
            // written file, or null when the write failed.
            result.toFile(file, new FileCallback() {
                @Override
                public void onFileReady(@Nullable File file) {
                    // A failed save (no file) is reported and nothing is recorded.
                    if (file == null) {
                        ToastUtils.showShort(getString(R.string.vbv_toast_09));
                        return;
                    }
                    // Shows the new photo in the thumbnail, which also serves as the button that
                    // opens the album screen.
                    Glide.with(mContext).load(file.getAbsoluteFile()).into(binding.pic);
                    //保存图片到系统相册
                    try {
                        // Copies the photo into the system gallery; a FileNotFoundException is
                        // only printed, and the album row below is still inserted.
                        MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Records the app-folder copy, not the gallery copy, under type "photo".
                    insert("photo", file.getPath());
                    VTBVvbStringUtils.playerScanWav(mContext);
                }
            });
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // This is the dated .mp4 file that take() passed to takeVideoSnapshot.
            String path = result.getFile().getAbsolutePath();
            VtbLogUtil.e("--------------", path);
            Glide.with(mContext).load(path).into(binding.pic);
            // Copies the video into the system gallery before it is recorded as type "video".
            VtbFileUtil.saveVideoToAlbum(mContext, path);
            insert("video", path);
        }
    }

    @Override
    public void initView() {
        // Uses full display metrics from the application context, so the ratio crops are measured
        // against the whole screen.
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        double x = Math.pow(screenWidth, 2);
        double y = Math.pow(screenHeight, 2);
        // Example: 1080 by 1920 at 480 dpi gives sqrt(1166400 + 3686400) ≈ 2202.9 pixels, and
        // 2202.9 / 480 ≈ 4.59.
        screenInches = Math.sqrt(x + y) / dm.densityDpi;
        // The listener must exist before bindEvent registers it, and setCamera sets the mode and
        // filter that the tabs and the filter strip later change.
        listener = new CameraEventListener();
        initIndicator();
        setCamera();
        addEffectView();
        initProportion();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        binding.camera.addCameraListener(listener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without camera permission the preview is not opened here, and the capture controls act
        // on a closed camera.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            binding.camera.open();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.camera.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the camera on every pause; onResume opens it again, and only onDestroy disposes
        // of it for good.
        binding.camera.close();
    }

    /**
     * 添加泡泡
     *
     * @param text
     */
    private void addBubble(String text) {
        mBubbleInputDialog = new BubbleInputDialog(this);
        final BubbleTextView bubbleTextView = new BubbleTextView(this, Color.WHITE, 0);
        bubbleTextView.setText(text);
        bubbleTextView.setImageResource(R.drawable.vbv_shape_watermark_bg);
        bubbleTextView.setOperationListener(new BubbleTextView.OperationListener() {
            @Override
            public void onDelete() {
                // Deleting removes the bubble from both the list and the camera view, so take()
                // stops treating it as an overlay.
                mViews.remove(bubbleTextView);
                binding.camera.removeView(bubbleTextView);
            }
            @Override
            public void onEdit(BubbleTextView bubbleTextView) {
                mBubbleInputDialog.setEditTarget(bubbleTextView);
                mBubbleInputDialog.show();
            }
            @Override
            public void onSelect(BubbleTextView bubbleTextView) {
                mCurrentEditTextView = bubbleTextView;
                // Each select toggles edit mode, so tapping the same bubble twice leaves it as it
                // was.
                bubbleTextView.setInEdit(!bubbleTextView.getInEdit());
            }

            @Override
            public void onBringToFront(BubbleTextView bubbleTextView) {
                //获取 view 在 集合中的位置
                int index = mViews.indexOf(bubbleTextView);
                //如果在最顶层，不改变
                if (index == mViews.size() - 1) {
                    return;
                }
                //移除
                BubbleTextView remove = (BubbleTextView) mViews.remove(index);
                //添加到顶部
                mViews.add(mViews.size(), remove);
            }
        });
        mBubbleInputDialog.setOnTextConfirmListener(new BubbleInputDialog.OnTextConfirmListener() {
            @Override
            public void onTextConfirm(View view, String text) {
                BubbleTextView bubbleTextView = (BubbleTextView) view;
                bubbleTextView.setText(text);
            }
        });
        final OverlayLayout.LayoutParams params = new OverlayLayout.LayoutParams(
                OverlayLayout.LayoutParams.MATCH_PARENT,
                OverlayLayout.LayoutParams.MATCH_PARENT
        );
        // These flags tell CameraView to draw the bubble into the preview and into picture and
        // video snapshots; a full takePicture does not include it, which is why take() uses a
        // snapshot whenever a bubble exists.
        params.drawOnPreview = true;
        params.drawOnPictureSnapshot = true;
        params.drawOnVideoSnapshot = true;
        params.gravity = Gravity.CENTER;
        binding.camera.addView(bubbleTextView, params);
        mViews.add(bubbleTextView);
    }


    /**
     * Builds two tabs, photo first and video second; choosing video switches the camera mode only
     * after microphone permission is granted.
     */
    private void initIndicator() {
        CameraIndicator.Tab[] tabs = new CameraIndicator.Tab[]{
                new CameraIndicator.Tab() {
                    @Override
                    public String getTitle() {
                        return getString(R.string.vbv_title_03);
                    }
                },
                new CameraIndicator.Tab() {
                    @Override
                    public String getTitle() {
                        return getString(R.string.vbv_title_04);
                    }
                }
        };
        binding.indicator.setTabs(tabs);
        binding.indicator.setOnSelectedChangedListener(new CameraIndicator.OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(int index, CameraIndicator.Tab tab) {
                // Photo mode stops any running timer and hides it, but keeps its space in the
                // layout (INVISIBLE, not GONE).
                if (index == 0) {
                    binding.camera.setMode(Mode.PICTURE);
                    binding.time.stopTimer();
                    binding.time.setVisibility(View.INVISIBLE);
                }
                if (index == 1) {
                    // Video recording needs microphone permission, so the mode switch and the
                    // timer reset wait until the request result arrives.
                    XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "", "当前功能需要使用录音权限,点击确定获取", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean success) {
                            if (success) {
                                binding.camera.setMode(Mode.VIDEO);
                                binding.time.setText("00:00");
                                binding.time.setVisibility(View.VISIBLE);
                            } else {
                                // On refusal the indicator is reset and the camera mode is not
                                // changed.
                                binding.indicator.reset();
                            }
                        }
                    }, Manifest.permission.RECORD_AUDIO);

                }
            }
        });
    }


    /**
     * Configures the camera once at start-up: three frame-processing threads and pool slots,
     * gesture mappings, photo mode, no filter, a GL surface preview, the Camera2 engine and a 60
     * fps preview request.
     */
    private void setCamera() {
        binding.camera.setFrameProcessingExecutors(3);
        binding.camera.setFrameProcessingPoolSize(3);
        binding.camera.mapGesture(Gesture.PINCH, GestureAction.ZOOM);
        binding.camera.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        binding.camera.mapGesture(Gesture.LONG_TAP, GestureAction.TAKE_PICTURE);
        binding.camera.mapGesture(Gesture.SCROLL_VERTICAL, GestureAction.EXPOSURE_CORRECTION);

        // Mode
        binding.camera.setMode(Mode.PICTURE);

        // Filter
        binding.camera.setFilter(Filters.NONE.newInstance());

        // Preview
        binding.camera.setPreview(Preview.GL_SURFACE);

        // Engine
        binding.camera.setEngine(Engine.CAMERA2);

        // PreviewFrameRate
        binding.camera.setPreviewFrameRate(60);
    }


    /**
     * Flips the lens: BACK becomes FRONT, and any other facing becomes BACK.
     */
    private void setFacing() {
        facing = binding.camera.getFacing();
        binding.camera.setFacing(facing.equals(Facing.BACK) ? Facing.FRONT : Facing.BACK);
    }


    /**
     * Shows or hides the aspect-ratio panel; the ratio itself changes only when one of its icons
     * is tapped.
     */
    private void setProportion() {
        binding.clProportion.setVisibility(binding.clProportion.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }


    /**
     * Captures according to the current mode. In photo mode with flash OFF or any bubble present,
     * it forces flash off, updates the icon and takes a snapshot that includes the overlays;
     * otherwise it takes a full picture using the ON or AUTO flash. In video mode each call
     * toggles recording, and the result reaches onVideoTaken.
     */
    private void take() {
        if (binding.camera.getMode().equals(Mode.PICTURE)) {
            if (binding.camera.getFlash().equals(Flash.OFF) || mViews.size() > 0) {
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
                binding.camera.setFlash(Flash.OFF);
                binding.camera.takePictureSnapshot();
            } else {
                binding.camera.takePicture();
            }
        } else if (binding.camera.getMode().equals(Mode.VIDEO)) {
            if (binding.camera.isTakingVideo()) {
                // Stopping resets the timer to 00:00 and brings the controls back; the saved file
                // is reported to onVideoTaken later.
                binding.camera.stopVideo();
                binding.time.stopTimer();
                binding.time.setText("00:00");
                show();
            } else {
                binding.time.startTimer();
                // The controls are hidden while recording so that the mode, ratio, filter and
                // flash cannot be changed during a take.
                binding.camera.takeVideoSnapshot(new File(VtbFileUtil.getBaseFilePath(mContext, getString(R.string.file_name)), VTBTimeUtils.getNowDate() + ".mp4"));
                hide();
            }
        }
    }


    /**
     * Restores the controls after a recording. The edit button stays invisible, and the filter and
     * watermark panels hidden by hide() stay closed.
     */
    private void show() {
        binding.reversal.setVisibility(View.VISIBLE);
        binding.proportion.setVisibility(View.VISIBLE);
        binding.light.setVisibility(View.VISIBLE);
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.VISIBLE);
        binding.point.setVisibility(View.VISIBLE);
        binding.pic.setVisibility(View.VISIBLE);
        binding.indicator.setVisibility(View.VISIBLE);
    }

    private void hide() {
        binding.reversal.setVisibility(View.INVISIBLE);
        binding.proportion.setVisibility(View.INVISIBLE);
        binding.light.setVisibility(View.INVISIBLE);
        binding.repair.setVisibility(View.INVISIBLE);
        binding.filter.setVisibility(View.INVISIBLE);
        binding.point.setVisibility(View.INVISIBLE);
        binding.pic.setVisibility(View.INVISIBLE);
        binding.indicator.setVisibility(View.INVISIBLE);
        binding.layout_2.setVisibility(View.INVISIBLE);
        binding.watermark.setVisibility(View.INVISIBLE);
    }

    private void startEditImage() {
    }

    /**
     * Opens the system location settings from getPositionGps; the user then taps the location
     * watermark again.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult activityResult) {
            if (activityResult.getResultCode() == RESULT_OK) {
                Intent intent = activityResult.getData();
            }
        }
    });


    /**
     * Stores one album row with the current time, the full path, the bare file name and the type
     * string ("photo" or "video"), inserted directly through the DAO on the calling thread.
     */
    private void insert(String type, String path) {
        VbvAlbumEntity albumEntity = new VbvAlbumEntity();
        albumEntity.setCreateTime(VTBTimeUtils.currentDateParserLong());
        albumEntity.setPath(path);
        albumEntity.setName(new File(path).getName());
        albumEntity.setType(type);
        VbvDatabaseManager.getInstance(mContext).getAlbumDao().insert(albumEntity);
    }


    /**
     * 初始化 编辑界面
     */
    private void addEffectView() {
        // Clearing the container first keeps each child's index equal to its position in the
        // filter list, which the click handler relies on.
        List<FilterEntity> list = EffectFilters.getFilterList(mContext);
        binding.llEffectContainer.removeAllViews();
        for (int j = 0; j < list.size(); j++) {
            final int position = j;
            View view = LayoutInflater.from(CameraActivity.this).inflate(R.layout.ve_item_video_effect, binding.llEffectContainer, false);
            TextView tv = view.findViewById(R.id.tv);
            ImageView iv = view.findViewById(R.id.iv);
            FilterEntity filterEntity = list.get(j);
            iv.setImageResource(filterEntity.getImg());
            tv.setText(filterEntity.getName());
            // The loop walks every item: the tapped one expands if it was not already checked, and
            // any other checked item collapses. Example: with item 2 checked, tapping item 1
            // expands item 1, collapses item 2 and leaves the rest unchanged.
            view.setOnClickListener(v -> {
                for (int i = 0; i < binding.llEffectContainer.getChildCount(); i++) {
                    TextView textView = binding.llEffectContainer.getChildAt(i).findViewById(R.id.tv);
                    FilterEntity entity = list.get(i);
                    boolean cheack = entity.isChecked();
                    if (i == position) {
                        if (!cheack) {
                            openEffectAnimation(textView, entity, true);
                        }

                        // The filter is applied even when the tapped item was already checked, so
                        // tapping again reapplies the same filter.
                        Filter magic = EffectFilters.getFilter(entity.getKey());
                        // The flash button is visible only while the first list entry is the
                        // active filter.
                        if (i == 0) {
                            binding.light.setVisibility(View.VISIBLE);
                        } else {
                            binding.light.setVisibility(View.INVISIBLE);
                        }
                        binding.camera.setFilter(magic);

                        // Picking a filter also closes the filter panel.
                        binding.layout_2.setVisibility(View.INVISIBLE);


                    } else {
                        if (cheack) {
                            openEffectAnimation(textView, entity, false);

                        }
                    }

                }
            });

            binding.llEffectContainer.addView(view);
        }

    }


    /**
     * 效果编辑 item 动画
     *
     * @param textView
     * @param entity
     * @param cheack
     */
    private void openEffectAnimation(TextView textView, FilterEntity entity, boolean cheack) {
        entity.setChecked(cheack);
        int start = DimenUtil.dp2px(mContext, 30);
        int end = DimenUtil.dp2px(mContext, 100);
        if (!cheack) {
            start = DimenUtil.dp2px(mContext, 100);
            end = DimenUtil.dp2px(mContext, 30);
        }
        mEffectAnimator = ValueAnimator.ofInt(start, end);
        mEffectAnimator.setDuration(300);
        mEffectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int cuValue = (int) valueAnimator.getAnimatedValue();
                // A new bottom-gravity layout is built on every frame, so the label grows upward
                // from the item's bottom edge.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, cuValue, Gravity.BOTTOM);
                textView.setLayoutParams(lp);
                textView.requestLayout();

            }
        });

        mEffectAnimator.start();

    }


    /**
     * 闪光灯
     */
    private void setFlash() {
        if (binding.camera.isOpened()) {
            flash = binding.camera.getFlash();
            if (flash.equals(Flash.OFF)) {
                binding.camera.setFlash(Flash.AUTO);
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_auto);
            } else if (flash.equals(Flash.ON)) {
                binding.camera.setFlash(Flash.OFF);
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_off);
                ToastUtils.showShort(getString(R.string.vbv_toast_07));
            } else if (flash.equals(Flash.AUTO)) {
                binding.camera.setFlash(Flash.ON);
                binding.light.setImageResource(R.mipmap.vbv_ic_camera_light_on);
                ToastUtils.showShort(getString(R.string.vbv_toast_07));
            }
        }
    }


    /**
     * 添加当前位置水印
     */
    private void getPositionGps() {
        if (GPSUtils.isLocationProviderEnabled(mContext)) {
            Location location = GPSUtils.getLastLocation(mContext);
            if (null != location) {
                String strPlace = GPSUtils.getAddress(mContext, location.getLatitude(), location.getLongitude());
                // The prefix is a right-pointing triangle followed by a space, placed before the
                // address text.
                String prifix = "\u25ba ";
                addBubble(prifix + strPlace);
            }
        } else {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            launcher.launch(intent);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.light) {
            setFlash();
        } else if (i == R.id.reversal) {
            setFacing();
        } else if (i == R.id.proportion) {
            setProportion();
        } else if (i == R.id.take) {
            // take() runs only if both storage permissions are already held at tap time; the
            // request path itself does not capture.
            if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                take();
            } else {
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_58)), true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean allGranted) {

                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else if (i == R.id.filter) {
            // The filter panel and the watermark panel are exclusive: opening one sets the other
            // to GONE.
            binding.layout_2.setVisibility(View.VISIBLE);
            binding.watermark.setVisibility(View.GONE);
        } else if (i == R.id.point) {
            binding.watermark.setVisibility(View.VISIBLE);
            binding.layout_2.setVisibility(View.GONE);
        } else if (i == R.id.w_position) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "", String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_59)), true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean success) {

                    if (success) {
                        getPositionGps();
                        // The watermark panel closes only after the permission grant; on refusal
                        // it stays open and a toast is shown.
                        binding.watermark.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(getString(R.string.vbv_toast_06));
                    }
                }
            }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);

        } else if (i == R.id.w_div) {
            addBubble(getString(R.string.vbv_hint_54));
            binding.watermark.setVisibility(View.GONE);
        } else if (i == R.id.w_date) {
            addBubble(VTBTimeUtils.getCurrentDate());
            binding.watermark.setVisibility(View.GONE);
        } else if (i == R.id.repair) {
            startEditImage();
        } else if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.pic) {
            Bundle bundle = new Bundle();
            // Tells the album screen which tab to show: 0 in photo mode, 1 in any other mode.
            bundle.putInt("mode", binding.camera.getMode().equals(Mode.PICTURE) ? 0 : 1);
            skipAct(AlbumActivity.class, bundle);
        }
    }


    /**
     * Highlights the selected ratio icon out of four (0 full, 1 9:16, 2 3:4, 3 1:1), un-highlights
     * the others, then resizes the camera view.
     */
    private void changeProportionUi(int index) {
        binding.ivFull.setImageResource(0 == index ? R.mipmap.aa_camera_full_1 : R.mipmap.aa_camera_full);
        binding.iv916.setImageResource(1 == index ? R.mipmap.aa_camera_916_1 : R.mipmap.aa_camera_916);
        binding.iv34.setImageResource(2 == index ? R.mipmap.aa_camera_34_1 : R.mipmap.aa_camera_34);
        binding.iv11.setImageResource(3 == index ? R.mipmap.aa_camera_11_1 : R.mipmap.aa_camera_11);
        changeProportionSize(index);
    }

    /**
     * Sizes the camera view to the largest centred rectangle of the chosen ratio that fits the
     * screen. Example: on 1080 by 1920, 1:1 gives 1080 by 1080, 3:4 gives 1080 by 1440, and 9:16
     * gives 1080 by 1920. Any index outside 0 to 3 reapplies the current size.
     */
    private void changeProportionSize(int index) {
        Rect cropRect;
        switch (index) {
            case 0:
                params.width = screenWidth;
                params.height = screenHeight;
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.proportion.setImageResource(R.mipmap.aa_camera_full_1);
                break;
            case 1:  //9:16
                cropRect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), AspectRatio.parse(SIZE9_16));
                params.width = cropRect.width();
                params.height = cropRect.height();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.proportion.setImageResource(R.mipmap.aa_camera_916_1);
                break;
            case 2:
                cropRect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), AspectRatio.parse(SIZE3_4));
                params.width = cropRect.width();
                params.height = cropRect.height();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.proportion.setImageResource(R.mipmap.aa_camera_34_1);
                break;
            case 3: //  1:1
                cropRect = CropHelper.computeCrop(new Size(screenWidth, screenHeight), AspectRatio.parse(SIZE1_1));
                params.width = cropRect.width();
                params.height = cropRect.height();
                params.addRule(RelativeLayout.CENTER_IN_PARENT);
                binding.proportion.setImageResource(R.mipmap.aa_camera_11_1);
                break;

        }
        // The same shared layout object is set again each time, so the camera view picks up the
        // new width and height.
        binding.camera.setLayoutParams(params);
    }

    /**
     * 初始化比例大小
     */
    private void initProportion() {
        binding.ivFull.setOnClickListener((v -> {
            changeProportionUi(0);
        }));
        binding.iv916.setOnClickListener((v -> {
            changeProportionUi(1);
        }));
        binding.iv34.setOnClickListener(v -> {
            changeProportionUi(2);
        });
        binding.iv11.setOnClickListener(v -> {
            changeProportionUi(3);
        });
    }

}
