/*
 * Opens the PictureSelector library's gallery or camera for the stored context and hands the
 * picked media list to a ReturnListen callback. getPic, toCamera and getVideo each build a fresh
 * selector request. Only getPic applies the custom look from setSelectorUIStyle, and only the two
 * gallery calls use the Glide image engine and the caller's min and max counts. Cancelling any
 * picker leaves the callback uncalled. The static path helper is meant for turning a returned
 * LocalMedia into a file path.
 */
package com.prilania.new_tool_screen_casting_260908_2136.utils;

import app.core.ContentUriResolver;
import app.core.UriSchemeChecker;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.hfbf.gyqlfg.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PictureUtils {

    /**
     * Option flags set through setCompress and setCrop. Both start true. Only cb_compress is read
     * in the shown code, by getCompressFileEngine.
     */
    public boolean cb_compress=true,cb_crop=true;
    /**
     * The context passed to PictureSelector.create for every request and used for the cache
     * directory, so it should be one that can start the selector screens.
     */
    public Context context;
    public PictureUtils(Context context){
        this.context=context;
    }
    public void setCompress(boolean cb_compress){
        this.cb_compress=cb_compress;
    }

    public void setCrop(boolean cb_crop){
        this.cb_crop=cb_crop;
    }

    /**
     * When UriSchemeChecker.isContentUri accepts media.getPath(), that string is parsed into a Uri
     * and ContentUriResolver turns it into a path. Otherwise getPath() is returned unchanged, so
     * plain file paths pass straight through.
     */
    public static String getPictureSelectorPath(Context context, LocalMedia media) {
        String path;
        if (UriSchemeChecker.isContentUri(media.getPath())) {
            path = ContentUriResolver.resolveToPath(context, Uri.parse(media.getPath()));
        } else {
            path = media.getPath();
        }
        return path;
    }

    /**
     * Builds the folder "Sandbox" under the app cache directory and creates it, along with any
     * missing parents, if it does not exist. The returned string ends with File.separator so that
     * a file name can be appended directly.
     */
    private String getSandboxPath() {
        File externalFilesDir = context.getCacheDir();
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }

    /**
     * Builds a new style object on each call from the title bar, bottom bar and album-grid
     * settings below, with colours read from app resources through the given context. Only getPic
     * passes the result to the selector.
     */
    public static PictureSelectorStyle setSelectorUIStyle(Context context) {
        PictureSelectorStyle uiStyle = new PictureSelectorStyle();

        // 标题栏风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.setTitleBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_white));
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_default_arrow);
        titleBarStyle.setTitleLeftBackResource(R.drawable.ps_ic_black_back);
        titleBarStyle.setTitleTextColor(ContextCompat.getColor(context, R.color.ps_color_black));
        titleBarStyle.setTitleCancelTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        titleBarStyle.setHideCancelButton(true);

        //设置底部导航栏风格
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.setBottomNarBarBackgroundColor(Color.parseColor("#EEEEEE"));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomSelectNumTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        bottomNavBarStyle.setBottomEditorTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));

        // 选择相册主题风格
        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        selectMainStyle.setSelectNumberStyle(true);
        selectMainStyle.setAdapterCameraBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        selectMainStyle.setAdapterSelectTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        selectMainStyle.setPreviewSelectBackground(R.drawable.ps_demo_white_preview_selector);
        selectMainStyle.setSelectBackground(R.drawable.ps_checkbox_selector);
        selectMainStyle.setSelectText(R.string.ps_done_front_num);
        selectMainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));


        uiStyle.setTitleBarStyle(titleBarStyle);
        uiStyle.setBottomBarStyle(bottomNavBarStyle);
        uiStyle.setSelectMainStyle(selectMainStyle);
        return uiStyle;
    }

    /**
     * 获得图片
     * @param minCount 最小数量
     * @param maxCount 最多数量
     */
    public void getPic(int minCount,int maxCount,final ReturnListen<List<LocalMedia>> listen){
        // The crop engine is set to null explicitly, so selected images come back uncropped,
        // whatever cb_crop holds. minCount and maxCount go straight to the selector's min and max
        // select numbers.
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine()).setSelectorUIStyle(setSelectorUIStyle(context))
                .setCropEngine((CropFileEngine) null)
                .setMaxSelectNum(maxCount)
                .setMinSelectNum(minCount)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    // The selector's ArrayList is passed on unchanged as the List the listener
                    // expects.
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        listen.success(result);
                    }

                    // Left empty, so a cancelled picker produces no callback, and callers must not
                    // wait on one.
                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * 跳转相机
     */
    public void toCamera(final ReturnListen<List<LocalMedia>> listen){
        // Starts the selector's camera with the video mime type. It passes no image engine, UI
        // style or count limits, and whatever the camera returns goes to the listener.
        PictureSelector.create(context).openCamera(SelectMimeType.ofVideo())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        listen.success(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 从相册选择视频
     */
    public void getVideo(int minCount,int maxCount,final ReturnListen<List<LocalMedia>> listen){
        // Video limits use setMaxVideoSelectNum/setMinVideoSelectNum, not the image counts. No custom UI
        // style is applied here.
        PictureSelector.create(context).openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCropEngine((CropFileEngine) null)
                .setMaxVideoSelectNum(maxCount)
                .setMinVideoSelectNum(minCount)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {

                        listen.success(result);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 返回监听接口
     * @param <T>
     */
    public interface ReturnListen<T>{
        /**
         * Receives the result of a finished selection. It is called only from onResult, never on
         * cancel.
         */
        void success(T bean);
    }

    /**
     * 图片压缩服务
     */
    private ImageFileCompressEngine getCompressFileEngine() {
        // Returns a new engine while cb_compress is true, and null when it is false, so a request
        // given this value would have no compress engine at all.
        return cb_compress ? new ImageFileCompressEngine() : null;
    }

    public static class ImageFileCompressEngine implements CompressFileEngine {

        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // 不进行压缩
        }

    }

}
