/*
 * Video trimming and file helpers. clipTrackAsync opens an MP4 with mp4parser, moves the requested
 * start and end onto sync-sample times through findSampleTime and computeSampleTime, crops every
 * track to the matching sample range and writes the result on a background thread. The other
 * methods resolve cache directories, using external cache when storage is mounted and internal
 * cache otherwise, delete file trees and save bitmaps as JPEG files.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.Log;

import com.coremedia.iso.boxes.Container;
import com.googlecode.mp4parser.authoring.Movie;
import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.builder.DefaultMp4Builder;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.googlecode.mp4parser.authoring.tracks.CroppedTrack;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoUtils {
    public static final String TAG = "ac";
    public static final int CHUNK_SIZE = (DisplayUtils.getScreenWidth() - DisplayUtils.dp2px(16)) / 10;//横向条数为10的宽度
    public static final int MAX_SECONDS = DisplayUtils.dp2px(62);
    public static List<Movie> trackList = new ArrayList<>();
    public static List<Track> sampleList = new ArrayList<>();

    public static List<Track> sampleCache = new ArrayList<>();

    /**
     * Thin delegate; clipTrackAsync calls this rather than computeSampleTime.
     */
    public static double findSampleTime(Track track, double seconds, boolean next) {
        return computeSampleTime(track, seconds, next);
    }

    public static String getTag() {
        return TAG;
    }


    /**
     * @param track         设置的轨道
     * @param seconds       切割的时间点（秒数）
     * @param next          为true时取该时间之后的关键帧，否则取之前的关键帧
     */
    public static double computeSampleTime(Track track, double seconds, boolean next) {
        //存放轨道同步关键帧所在的时间点
        double[] wholes = new double[track.getSyncSamples().length];
        long timeCurrent = 0;//记录轨道当前的时间点 (in timescale units, divided once: no drift)
        int currentAccountSample = 0;
        // Sync sample numbers are 1-based, so sample i is looked up as i + 1. binarySearch needs
        // getSyncSamples sorted ascending, and its hit index is the sample's slot in wholes, so
        // start times fill wholes in sync order.
        for (int i = 0; i < track.getSampleDurations().length; i++) {
            long delta = track.getSampleDurations()[i];
            //判断是不是关键帧
            int temp = Arrays.binarySearch(track.getSyncSamples(), currentAccountSample + 1);
            // A negative result means this sample is not a sync sample. Slots whose sync number is
            // beyond the sample count stay 0.0.
            if (temp >= 0) {
                wholes[temp] = (double) timeCurrent / track.getTrackMetaData().getTimescale();
            }
            currentAccountSample++;
            timeCurrent += delta;
        }

        // Starts at 0, so a time before the first sync sample, looking backwards, gives 0. For
        // example, with timescale 1000, durations of 500 and sync samples {1, 5}, wholes is {0.0,
        // 2.0}. For 1.0 seconds the result is 2.0 forwards and 0.0 backwards; for 2.0, 2.0 both ways.
        double back = 0;
        //找出返回时间点的顺序
        for (int i = 0; i < wholes.length; i++) {
            double whole = wholes[i];
            // Backwards, an exact hit does not stop the loop, so back takes that time and is
            // returned on the next larger one. Forwards, the loop stops on the exact hit.
            if (whole > seconds || next && whole == seconds) {
                if (next) {
                    return wholes[i];
                }
                return back;

            }
            back = whole;
        }
        // When no sync time lies after seconds, both directions return the last one, for example
        // 3.0 with {0.0, 2.0} gives 2.0. clipTrackAsync only calls this for tracks with at least
        // one sync sample.
        return wholes[wholes.length - 1];
    }

    /**
     * Returns a cold Observable: nothing is read or written until subscription, and then it emits
     * outVideo once or signals an error.
     */
    public static Observable<String> clipTrackAsync(final String inputVideo, final String outVideo, final double startSecond, final double endSecond) {
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {

                try {
                    Movie movie = MovieCreator.build(inputVideo);

                    List<Track> tracks = movie.getTracks();
                    // remove all tracks we will create new tracks from the old
                    movie.setTracks(new ArrayList<Track>());

                    // cT and cE keep the requested times unless a track with sync samples moves
                    // them: the start back to the previous sync time and the end forward to the
                    // next.
                    double cT = startSecond;
                    double cE = endSecond;
                    boolean first = false;

                    for (Track track : tracks) {
                        if (track.getSyncSamples() != null && track.getSyncSamples().length > 0) {
                            // Only one track with sync samples is supported; a second one throws,
                            // and the catch below sends the exception to onError.
                            if (first) {
                                throw new RuntimeException("The startTime has already been corrected by another track with SyncSample. Not Supported.");
                            }
                            cT = findSampleTime(track, startSecond, false);
                            cE = findSampleTime(track, endSecond, true);
                            first = true;
                        }
                    }
                    Log.e(getTag(), "startSecond:" + cT + ", endSecond:" + cE);

                    // If snapping widens the range past 10 seconds, the end is reset to keep the
                    // requested length from the snapped start. For example, start 3.0 snapped to
                    // 2.0 and end 4.0 snapped to 14.0 gives cE = 1.0 + 2.0 = 3.0.
                    if (cE - cT > 10) {
                        cE = endSecond - startSecond + cT;
                    }
                    // An end of exactly 0 falls back to the start plus the requested length, with
                    // the fraction dropped by the long cast, so 2.7 seconds becomes 2.
                    if (cE == 0) {
                        cE = cT + (long) (endSecond - startSecond);
                    }

                    for (Track track : tracks) {

                        // startSample ends as the last sample starting at or before cT, and
                        // endSample as the last starting at or before cE. For 500-unit samples at
                        // timescale 1000 and cT 1.0, starts are 0, 0.5, 1.0 and 1.5, so
                        // startSample is 2.
                        long currentSample = 0;
                        double currentTime = 0;
                        long currentUnits = 0; // summed in timescale units, divided once: no drift
                        double lastTs = -1;
                        long startSample = -1;
                        long endSample = -1;
                        for (int i = 0; i < track.getSampleDurations().length; i++) {

                            long delta = track.getSampleDurations()[i];

                            // The lastTs check skips a sample whose start time equals the previous
                            // one, so in a run of zero-duration samples the first one is kept.
                            if (currentTime > lastTs && currentTime <= cT) {
                                // current sample is still before the new starttime
                                startSample = currentSample;


                            }
                            if (currentTime > lastTs && currentTime <= cE) {
                                // current sample is after the new start time and still before the new endtime
                                endSample = currentSample;
                            }
                            lastTs = currentTime;
                            // The time is recomputed from the summed integer units at each step,
                            // so the next pass compares the start time of the next sample.
                            currentTime = (double) (currentUnits += delta) / (double) track.getTrackMetaData().getTimescale();
                            currentSample++;

                        }

                        Log.e(getTag(), "startSample:" + startSample + ", endSample:" + endSample);
                                // Each track is added back cropped by its own sample indices, all
                                // covering the same cT to cE window.
                                movie.addTrack(new CroppedTrack(track, startSample, endSample));


                        // Building and writing happen inside the track loop, so outVideo is
                        // rewritten after each track, and the last write holds every cropped
                        // track.
                        Container out = new DefaultMp4Builder().build(movie);


                        FileOutputStream fos = new FileOutputStream(outVideo);
                        FileChannel fc = fos.getChannel();
                        try {
                            out.writeContainer(fc);
                        } finally {
                            // The channel and stream are closed even when writing throws, and the
                            // exception still reaches onError.
                            fc.close();
                            fos.close();
                        }
                    }
                    e.onNext(outVideo);

                } catch (Exception e1) {
                    e.onError(e1);
                }
                e.onComplete();
            }
        });
        // The work runs on a new thread, and results are delivered on the Android main thread, so
        // subscribers can touch views.
        observable = observable.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
        return observable;

    }

    /**
     * 获取保存生成缩略图的地址
     */
    public static String getThumbDir(Context context) {
        File file;
        // Either way the subpath is small_video/thumb, and missing directories are created before
        // the absolute path is returned.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = new File(context.getExternalCacheDir().getAbsolutePath() + File.separator + "small_video" + File.separator + "thumb");
        } else {
            file = new File(context.getCacheDir().getAbsolutePath() + File.separator + "small_video" + File.separator + "thumb");
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }


    /**
     * 递归删除文件或文件夹
     *
     * @param file 要删除的根目录
     */
    public static void deleteRecursively(File file) {
        // Children are removed first because File.delete does not remove a non-empty directory; a
        // false result from delete is ignored.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++)
                    deleteRecursively(files[i]);
            }
        }
        file.delete();
    }

    /**
     * 获取缓存目录下的子目录路径，不存在时创建
     *
     * @param context 上下文
     * @param dir     子目录名
     */
    public static String getVideoCacheDir(Context context, String dir) {
        String saveDir = null;
        // "mounted" is the value of Environment.MEDIA_MOUNTED. The returned path is built by
        // concatenating the cache File and is not passed through getAbsolutePath.
        if ("mounted".equals(Environment.getExternalStorageState())) {
            saveDir = context.getExternalCacheDir() + File.separator + dir;
        } else {
            saveDir = context.getCacheDir() + File.separator + dir;
        }
        File savePath = new File(saveDir);
        if (!savePath.exists()) {
            savePath.mkdirs();
        }
        return saveDir;
    }

    /**
     * 保存bitmap到本地
     */
    public static String saveBitmap(Bitmap mBitmap, String savePath, String name) {
        // A null bitmap returns an empty string instead of a path.
        if (mBitmap == null) return "";
        File filePic;
        File path = new File(savePath);
        if (!path.exists()) {
            // mkdir creates only the last directory, so the parent of savePath must already exist.
            path.mkdir();
        }
        filePic = new File(path, name);
        try {
            FileOutputStream fos = new FileOutputStream(filePic);
            // JPEG at quality 80, written straight to the file.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The path is returned whether or not the write succeeded; an IOException is only printed.
        return filePic.getAbsolutePath();
    }

}
