/*
 * Previews the video on a GL surface and renders the edited result with ffmpeg. initView builds
 * the option rows, the trim bars and the overlay layers, then starts the surface, whose texture
 * callback creates the MediaPlayer; bindEvent wires up the tabs, bars and text input. The chosen
 * options stay in fields (filter, speed, reverse, trim positions, doodle and sticker layers), and
 * save() reads them all at once to build one filter_complex command. Playback runs through a 200
 * ms tick on the main-thread handler, and every ffmpeg run happens on its own thread and reports
 * back on the UI thread.
 */
package com.example.videoedit;

import static app.core.DisplayUtils.dp2px;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videoedit.adapter.VeColorAdapter;
import com.example.videoedit.databinding.VeActivityVideoEditingBinding;
import com.example.videoedit.utils.VideoThumbSpacingItemDecoration;
import com.example.videoedit.view.RoundRectView;
import com.frank.ffmpeg.handler.FFmpegHandler;
import com.frank.ffmpeg.listener.OnHandleListener;
import com.hfbf.gyqlfg.R;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.IntConsumer;

/**
 * The video editor: in "videoPath" (String), "duration" (long ms). The tabs rb1..rb9 open crop, trim,
 * filter, speed, music (the soundtrack's waveform), stickers, doodle (pen colours), reverse and text;
 * save writes the edited copy with ffmpeg and returns RESULT_OK with its "path"; back returns nothing.
 */
public class VideoEditActivity extends BaseActivity<VeActivityVideoEditingBinding, BasePresenter> {
    /**
     * Pairs of label and ffmpeg video filter. A null filter means no change, and save() turns it
     * into the null pass-through filter.
     */
    private static final String[][] FILTERS = {{"原图", null}, {"黑白", "hue=s=0"},
            {"怀旧", "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131"}, {"反色", "negate"},
            {"对比", "eq=contrast=1.5"}, {"伽马", "eq=gamma=1.6"}, {"色调", "hue=h=90"}, {"暖色", "colorbalance=rm=.2:bm=-.2"}};
    /**
     * Playback rates matched by index to the six speed chips in initView, so both orders must stay
     * aligned.
     */
    private static final float[] SPEEDS = {0.5f, 0.75f, 1f, 1.5f, 2f, 3f};
    /**
     * Pen colours. The first one starts checked in the swatch row, and the same list also feeds
     * the text colour adapter.
     */
    private static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, 0xFFFF9800, Color.YELLOW, Color.GREEN, Color.BLUE, 0xFF9C27B0};
    /**
     * Radio ids in the same order as panels, so the index of the checked id is the index of the
     * panel to show.
     */
    private static final int[] TABS = {R.id.rb1, R.id.rb2, R.id.rb3, R.id.rb4, R.id.rb5, R.id.rb6, R.id.rb7, R.id.rb8, R.id.rb9};
    /**
     * Sticker images; tapping one adds it as a bitmap at the centre of the sticker layer.
     */
    private static final int[] STICKERS = {R.mipmap.ve_expression1, R.mipmap.ve_expression2, R.mipmap.ve_expression3,
            R.mipmap.ve_expression4, R.mipmap.ve_expression5, R.mipmap.ve_expression6, R.mipmap.ve_expression7, R.mipmap.ve_expression8};

    private String videoPath;
    /**
     * Milliseconds. It starts as the intent's value and is replaced by the player's duration once
     * the player is prepared, if that duration is positive.
     */
    private long duration;
    /**
     * Used only in save(), as both setpts and atempo; the preview always plays at normal rate.
     */
    private float speed = 1f;
    /**
     * ffmpeg filter text taken from FILTERS, or null for the unchanged picture.
     */
    private String filter;
    /**
     * The two loaded flags make the thumbnail strip and the waveform load only once, on the first
     * visit to their tab.
     */
    private boolean reverse, thumbsLoaded, waveLoaded;
    /**
     * Every method that uses it returns or skips while it is null, and onDestroy sets it back to
     * null after release.
     */
    private MediaPlayer player; // set once prepared
    /**
     * Built in code rather than in the layout; their progress values are the trim start and end in
     * ms.
     */
    private SeekBar trimFrom, trimTo;
    private View[] panels;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the pending tick.
     */
    private final Runnable tick = this::tick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.ve_activity_video_editing);
    }

    @Override
    public void initView() {
        videoPath = getIntent().getStringExtra("videoPath");
        binding.include.tvTitleName.setText(R.string.ve_title);
        binding.include.ivTitleBack.setVisibility(View.INVISIBLE);
        panels = new View[] {binding.viewCut, binding.llTrimContainer, binding.hsvEffect, binding.llSpeedContainer,
                binding.info, binding.rlExpression, binding.llColor, binding.llReverse, binding.llText};
        // The doodle and sticker layers start disabled, and showPanel enables each one only on its
        // own tabs.
        binding.tvVideo.setEnabled(false);
        binding.textStickerPanel.setEnabled(false);
        trimFrom = new SeekBar(this);
        trimTo = new SeekBar(this);
        binding.idSeekBarLayout.addView(trimFrom);
        binding.idSeekBarLayout.addView(trimTo);
        // Sets the bar ranges from the intent's duration before the player reports the real one; a
        // missing extra gives 0.
        setDuration(getIntent().getLongExtra("duration", 0));

        for (String[] f : FILTERS) {
            TextView t = new TextView(this, null, 0, R.style.VeChip);
            t.setText(f[0]);
            // Each chip captures its own pair; a tap stores the filter and highlights only that
            // chip.
            t.setOnClickListener(v -> { filter = f[1]; select(binding.llEffectContainer, v); });
            binding.llEffectContainer.addView(t, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Preselects the first chip, whose filter is null, so the highlight matches the starting
        // field value.
        select(binding.llEffectContainer, binding.llEffectContainer.getChildAt(0));
        TextView[] speeds = {binding.tv05, binding.tv075, binding.tv10, binding.tv15, binding.tv20, binding.tv30};
        for (int i = 0; i < speeds.length; i++) {
            // Copied into a local so the lambda captures this chip's speed.
            float s = SPEEDS[i];
            speeds[i].setOnClickListener(v -> { speed = s; select(binding.llSpeedContainer, v); });
        }
        select(binding.llSpeedContainer, binding.tv10);
        // One listener serves both chips, and reverse is true only when the reverse chip was
        // tapped.
        View.OnClickListener rev = v -> { reverse = v == binding.tvReversePlay; select(binding.llReverse, v); };
        binding.tvOriginalPlay.setOnClickListener(rev);
        binding.tvReversePlay.setOnClickListener(rev);
        select(binding.llReverse, binding.tvOriginalPlay);
        for (int id : STICKERS) {
            ImageView iv = new ImageView(this);
            iv.setImageResource(id);
            // A new bitmap is decoded on every tap, so the same sticker can be added several
            // times.
            iv.setOnClickListener(v -> binding.textStickerPanel.addImage(BitmapFactory.decodeResource(getResources(), id)));
            binding.llExpression.addView(iv, new LinearLayout.LayoutParams(dp2px(56), dp2px(56)));
        }
        for (int c : COLORS) {
            RoundRectView r = new RoundRectView(this);
            // The second argument marks only the first colour as checked at the start.
            r.setFillColor(c, c == COLORS[0]);
            r.setOnClickListener(v -> {
                binding.tvVideo.setPaintColor(c);
                // Radio-style check: every swatch is unchecked except the one tapped.
                for (int i = 0; i < binding.llColor.getChildCount(); i++) ((RoundRectView) binding.llColor.getChildAt(i)).setChecked(binding.llColor.getChildAt(i) == v);
            });
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp2px(32), dp2px(32));
            lp.setMargins(dp2px(4), 0, dp2px(4), 0);
            binding.llColor.addView(r, lp);
        }
        List<Integer> colors = new ArrayList<>();
        for (int c : COLORS) colors.add(c);
        binding.rvColor.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Sets only the text sticker's colour and leaves the pen colour unchanged.
        binding.rvColor.setAdapter(new VeColorAdapter(colors, (i, c) -> binding.textStickerPanel.setTextColor(c)));
        // The player is created only once the surface hands over its texture, in initPlayer.
        binding.glsurfaceview.init(this::initPlayer);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
        binding.rg.setOnCheckedChangeListener((g, id) -> {
            // Finds the checked radio id's index in TABS; an id that isn't in TABS shows no panel.
            for (int k = 0; k < TABS.length; k++) if (TABS[k] == id) showPanel(k);
        });
        SeekBar.OnSeekBarChangeListener bars = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar b, int p, boolean fromUser) {
                // The main bar updates the elapsed label, and either trim bar refreshes the trim
                // tip.
                if (b == binding.progress) {
                    binding.start.setText(time(p));
                } else {
                    trimTip();
                }
                // Only user drags seek the player, so setProgress calls from tick, which pass
                // fromUser false, don't seek back. Dragging a trim bar also seeks, which previews
                // the frame at that edge.
                if (fromUser && player != null) player.seekTo(p);
            }

            @Override
            public void onStartTrackingTouch(SeekBar b) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar b) {
            }
        };
        binding.progress.setOnSeekBarChangeListener(bars);
        trimFrom.setOnSeekBarChangeListener(bars);
        trimTo.setOnSeekBarChangeListener(bars);
        binding.textInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit replaces the text sticker's content, and clearing the box removes the
                // sticker.
                binding.textStickerPanel.setText(s.toString());
            }
        });
        binding.tvHintDelete.setOnClickListener(v -> {
            // Clears the input only when the removed sticker was the text, so the input and the
            // sticker stay in step. The cleared box then calls setText with empty text, which
            // finds nothing left to remove.
            if (binding.textStickerPanel.removeSelected() instanceof String) binding.textInput.setText("");
        });
        // while paused, scrolling the waveform picks the position
        binding.hlvScroll.setOnScrollChangedListener((sv, x, y, ox, oy, over) -> {
            // The reverse of tick's scroll: x pixels times 100 divided by step pixels per 0.1 s
            // gives ms. Example: step 10 and x 250 seek to 2500 ms.
            if (player != null && !player.isPlaying()) player.seekTo(x * 100 / binding.waveview.step);
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.rl_back) {
            finish();
        } else if (id == R.id.iv_stop) {
            // Plays when paused and pauses when playing; with no player, play(false) returns at
            // once.
            play(player != null && !player.isPlaying());
        } else if (id == R.id.save) {
            save();
        }
    }

    private void setDuration(long ms) {
        duration = ms;
        // The durations are cast to int for the bars, and every bar uses the same millisecond
        // scale.
        binding.progress.setMax((int) ms);
        binding.end.setText(time(ms));
        trimFrom.setMax((int) ms);
        trimTo.setMax((int) ms);
        // The end handle starts at the full length, so by default the trim window is the whole
        // video.
        trimTo.setProgress((int) ms);
        trimTip();
    }

    private void trimTip() {
        binding.videoShootTip.setText(getString(R.string.ve_trim_tip, time(trimFrom.getProgress()), time(trimTo.getProgress())));
    }

    private void showPanel(int tab) {
        for (int k = 0; k < panels.length; k++) {
            // When hidden, the cut panel (index 0) becomes INVISIBLE instead of GONE, so it keeps
            // its place in the layout, while the other panels collapse.
            panels[k].setVisibility(k == tab ? View.VISIBLE : k == 0 ? View.INVISIBLE : View.GONE);
        }
        // Drawing works only on the doodle tab (6), and sticker dragging only on the sticker (5)
        // and text (8) tabs.
        binding.tvVideo.setEnabled(tab == 6);
        binding.textStickerPanel.setEnabled(tab == 5 || tab == 8);
        View gl = binding.glsurfaceview;
        // Skipped once the user has moved the cut frame, so coming back to the tab keeps their
        // selection.
        if (tab == 0 && !binding.viewCut.isCutChanged()) { // the frame starts on the picture's rectangle
            binding.viewCut.setMargins(gl.getLeft(), gl.getTop(), binding.layoutSurfaceView.getWidth() - gl.getRight(),
                    binding.layoutSurfaceView.getHeight() - gl.getBottom());
        }
        // Lazy loads: the thumbnail strip on the trim tab and the waveform on the music tab.
        if (tab == 1 && !thumbsLoaded) loadThumbs();
        if (tab == 4 && !waveLoaded) loadWave();
    }

    private void initPlayer(SurfaceTexture texture) {
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(videoPath);
            Surface s = new Surface(texture);
            mp.setSurface(s);
            s.release();
            mp.setOnPreparedListener(p -> {
                // player is set only after preparation, so earlier play taps and seeks are
                // ignored.
                player = p;
                // A reported duration of zero or less keeps the intent's value.
                if (p.getDuration() > 0) setDuration(p.getDuration());
                fit(p.getVideoWidth(), p.getVideoHeight());
                play(true);
            });
            // On completion the button goes back to the play icon, and tick stops by itself
            // because the player is no longer playing.
            mp.setOnCompletionListener(p -> play(false));
            mp.prepareAsync();
        } catch (Exception e) {
            // Any setup failure releases the player and leaves player null, so the screen stays
            // without playback.
            mp.release();
        }
    }

    /** Sizes the picture and the two overlay layers to the video's aspect inside the video area. */
    private void fit(int w, int h) {
        int W = binding.layoutSurfaceView.getWidth(), H = binding.layoutSurfaceView.getHeight();
        // Makes no change while the video size or the area is still unknown, as it is (zero)
        // before layout.
        if (w <= 0 || h <= 0 || W <= 0 || H <= 0) return;
        // The smaller ratio keeps the whole frame inside the area. Example: an area of 1080x1200
        // and a video of 1920x1080 give min(0.5625, 1.11) = 0.5625, so 1080x607.
        float scale = Math.min((float) W / w, (float) H / h);
        // The doodle and sticker layers get the same size as the picture, so overlay() can draw
        // them as one frame-sized image.
        for (View v : new View[] {binding.glsurfaceview, binding.rlTuya, binding.rlTouchView}) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.width = (int) (w * scale);
            lp.height = (int) (h * scale);
            v.setLayoutParams(lp);
        }
    }

    private void play(boolean on) {
        if (player == null) return;
        if (on) {
            player.start();
            // Removing the tick before posting it keeps a single tick loop even when play(true) is
            // called again and again.
            handler.removeCallbacks(tick);
            handler.post(tick);
        } else if (player.isPlaying()) {
            player.pause();
        }
        // The icon follows the request even when play(false) finds the player already paused.
        binding.ivStop.setImageResource(on ? R.mipmap.ve_icon_stop : R.mipmap.ve_icon_play);
    }

    private void tick() {
        if (player == null || !player.isPlaying()) return;
        int pos = player.getCurrentPosition();
        int from = trimFrom.getProgress(), to = trimTo.getProgress();
        // Loops the trim window. Example: with from 2000 and to 5000, pos 5100 seeks back to 2000.
        // The loop is skipped when the window is empty or reversed, or when to is the full length,
        // so the video then ends normally.
        if (to > from && pos >= to && to < duration) player.seekTo(pos = from);
        binding.progress.setProgress(pos);
        // Scales the position to the strip's width. Example: pos 3000 of 10000 on a 600 px strip
        // gives 180 px.
        if (duration > 0) binding.positionIcon.setTranslationX(pos * binding.videoThumbListview.getWidth() / (float) duration);
        // The waveform has step pixels per 100 ms, so pos*step/100 is its scroll offset.
        binding.hlvScroll.scrollTo(pos * binding.waveview.step / 100, 0);
        // Runs again every 200 ms; the first check ends the loop once playback is paused or the
        // player is released.
        handler.postDelayed(tick, 200);
    }

    /** Ten frames of the video along the trim strip. */
    private void loadThumbs() {
        // Marked before ffmpeg finishes, so a second visit during extraction doesn't start another
        // run.
        thumbsLoaded = true;
        File dir = new File(getCacheDir(), "ve_thumbs");
        dir.mkdirs();
        // The fps spreads ten frames over the length: 10 divided by the length in seconds, with at
        // least 1 second. Example: 20 s gives fps 0.5, one frame every 2 s. Frames are 80 px tall,
        // and -2 picks an even width that keeps the aspect ratio.
        ffmpeg(Arrays.asList("-i", videoPath, "-vf", "fps=10/" + Math.max(1, duration / 1000.0) + ",scale=-2:80",
                "-frames:v", "10", dir + "/t%02d.jpg"), code -> {
            File[] files = dir.listFiles();
            // Sorted by name, so the zero-padded numbered files come in time order.
            Arrays.sort(files);
            // Each cell is a tenth of the strip's width, measured when this callback runs.
            int w = binding.videoThumbListview.getWidth() / 10;
            binding.videoThumbListview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            binding.videoThumbListview.addItemDecoration(new VideoThumbSpacingItemDecoration(dp2px(4), files.length));
            binding.videoThumbListview.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
                    ImageView iv = new ImageView(parent.getContext());
                    iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    iv.setLayoutParams(new RecyclerView.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT));
                    return new RecyclerView.ViewHolder(iv) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int i) {
                    ((ImageView) h.itemView).setImageBitmap(BitmapFactory.decodeFile(files[i].getPath()));
                }

                @Override
                public int getItemCount() {
                    return files.length;
                }
            });
        });
    }

    /** The soundtrack's peaks per 0.1 s (flat when the video has no sound), with a second scale above. */
    private void loadWave() {
        waveLoaded = true;
        File pcm = new File(getCacheDir(), "ve_wave.pcm");
        // Decodes the audio to mono, 8 kHz, signed 16-bit little-endian raw samples: 8000 samples
        // x 2 bytes = 16000 bytes per second, or 1600 bytes per 0.1 s.
        ffmpeg(Arrays.asList("-i", videoPath, "-vn", "-ac", "1", "-ar", "8000", "-f", "s16le", pcm.getPath()), code -> {
            // One bucket for every 100 ms of duration, plus one. Example: 12345 ms gives 124
            // buckets.
            float[] levels = new float[(int) (duration / 100) + 1];
            try {
                // A failed run, for example with no audio track, leaves an empty array, so every
                // level stays zero.
                byte[] d = code == 0 ? Files.readAllBytes(pcm.toPath()) : new byte[0];
                // Stops at the last complete sample and at the last bucket, so audio past the
                // duration is ignored.
                for (int i = 0; i + 1 < d.length && i / 1600 < levels.length; i += 2) {
                    // Rebuilds each little-endian sample from its two bytes, with the low byte
                    // masked to unsigned, and uses the byte offset divided by 1600 as the bucket
                    // index. The absolute value divided by 32768 falls in 0..1, and each bucket
                    // keeps its peak.
                    levels[i / 1600] = Math.max(levels[i / 1600], Math.abs((short) ((d[i] & 0xff) | d[i + 1] << 8)) / 32768f);
                }
            } catch (Exception ignored) {
            }
            binding.waveview.setLevels(levels);
            // One label for each second that has started, each 10 steps wide to match the
            // waveform's 10 steps per second.
            for (int s = 0; s * 1000L < duration; s++) {
                TextView t = new TextView(this, null, 0, R.style.VeText);
                t.setText(s + "s");
                binding.llTimeCounter1.addView(t, new LinearLayout.LayoutParams(10 * binding.waveview.step, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        });
    }

    private void save() {
        play(false);
        // The timestamp gives each save a new file name.
        File out = new File(VtbFileUtil.getBaseFilePath(this, "videoedit"), "edit_" + System.currentTimeMillis() + ".mp4");
        List<String> cmd = new ArrayList<>();
        long from = trimFrom.getProgress(), to = trimTo.getProgress();
        // Trim options are added only when the window is valid and differs from the full length.
        // Placed before -i, -ss seeks within the input. Example: 1500..4000 gives -ss 1.5 -t 2.5.
        if (to > from && (from > 0 || to < duration)) {
            cmd.addAll(Arrays.asList("-ss", from / 1000.0 + "", "-t", (to - from) / 1000.0 + ""));
        }
        cmd.addAll(Arrays.asList("-i", videoPath));
        // When present, the overlay image becomes the second input, [1:v].
        String png = overlay();
        if (png != null) cmd.addAll(Arrays.asList("-i", png));
        // One chain on the video, in this order: the chosen filter (or the null pass-through), the
        // optional overlay, the optional crop, the optional reverse, then the speed change.
        StringBuilder g = new StringBuilder("[0:v]").append(filter == null ? "null" : filter);
        // scale2ref resizes the overlay picture to the filtered video's size before overlay draws
        // it on top, so the layers' coordinates map onto the picture in proportion.
        if (png != null) g.append("[b0];[1:v][b0]scale2ref[o][b1];[b1][o]overlay");
        if (binding.viewCut.isCutChanged()) {
            float[] c = binding.viewCut.getCutArr();
            float w = binding.viewCut.getRectWidth(), h = binding.viewCut.getRectHeight();
            // Crop values are fractions of the cut view's rectangle, so they fit any video
            // resolution, and the width and height are rounded down to even numbers. Example: c =
            // {100, 50, 500, 350} in a 1000x500 rectangle gives width 0.4, height 0.6, x 0.1 and y
            // 0.1.
            g.append(String.format(Locale.US, ",crop=trunc(iw*%f/2)*2:trunc(ih*%f/2)*2:iw*%f:ih*%f",
                    (c[2] - c[0]) / w, (c[3] - c[1]) / h, c[0] / w, c[1] / h));
        }
        if (reverse) g.append(",reverse");
        // setpts=PTS/speed: speed 2 halves the timestamps, which doubles the playback rate. [v]
        // labels the output for -map.
        g.append(",setpts=PTS/").append(speed).append("[v]");
        // 0:a? maps the audio only if there is any. atempo keeps the sound in step with setpts,
        // and areverse matches reverse.
        cmd.addAll(Arrays.asList("-filter_complex", g.toString(), "-map", "[v]", "-map", "0:a?",
                "-af", "atempo=" + speed + (reverse ? ",areverse" : ""), out.getPath()));
        showLoadingDialog();
        ffmpeg(cmd, code -> {
            hideLoadingDialog();
            if (code == 0) {
                // The new file's path goes back to the caller; on failure the screen stays open.
                setResult(RESULT_OK, new Intent().putExtra("path", out.getPath()));
                finish();
            } else {
                ToastUtils.showShort(getString(R.string.ve_save_failed));
            }
        });
    }

    /** The doodle and sticker layers as one picture of the video's displayed size, or null if both are empty. */
    private String overlay() {
        int w = binding.rlTuya.getWidth(), h = binding.rlTuya.getHeight();
        // && binds tighter than ||, so the result is null when both layers are empty or when the
        // doodle layer hasn't been laid out yet.
        if (binding.tvVideo.isEmpty() && binding.textStickerPanel.isEmpty() || w == 0 || h == 0) return null;
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // The doodle is drawn first and the stickers on top of it into one bitmap; both layers
        // have the size set in fit().
        binding.rlTuya.draw(c);
        binding.rlTouchView.draw(c);
        // A fixed cache file that every save overwrites.
        File f = new File(getCacheDir(), "ve_overlay.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
            return f.getPath();
        } catch (Exception e) {
            // A write failure drops the overlay without notice, and save carries on without it.
            return null;
        }
    }

    /** Runs ffmpeg (overwriting its output) on a worker thread; done gets the exit code on the main thread. */
    private void ffmpeg(List<String> args, IntConsumer done) {
        // -y always comes first, so every run overwrites its output, including the reused
        // thumbnail, wave and overlay files.
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y"));
        cmd.addAll(args);
        // A new plain thread for each call, because executeSync blocks until ffmpeg ends.
        new Thread(() -> new FFmpegHandler(null).executeSync(cmd.toArray(new String[0]), new OnHandleListener() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onProgress(int progress, int pts) {
            }

            @Override
            public void onMsg(String msg) {
            }

            @Override
            public void onEnd(int code, String msg) {
                runOnUiThread(() -> {
                    // Skips the callback if the activity has been destroyed in the meantime, so a
                    // finished run doesn't touch views that are gone.
                    if (!isDestroyed()) done.accept(code);
                });
            }
        })).start();
    }

    private static void select(ViewGroup group, View v) {
        for (int i = 0; i < group.getChildCount(); i++) group.getChildAt(i).setSelected(group.getChildAt(i) == v);
    }

    private static String time(long ms) {
        // Minutes and seconds, with minutes not wrapped at 60. Examples: 75500 ms gives 01:15 and
        // 3725000 ms gives 62:05.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses when the screen is left; the tick loop then ends by itself.
        play(false);
    }

    @Override
    public void onDestroy() {
        // Cancels the pending tick before releasing the player, and sets player to null so later
        // callbacks see no player.
        handler.removeCallbacks(tick);
        if (player != null) player.release();
        player = null;
        super.onDestroy();
    }
}
