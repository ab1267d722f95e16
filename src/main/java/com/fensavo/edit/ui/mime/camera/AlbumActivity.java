/*
 * Reads the mode extra and loads the matching rows from the album DAO synchronously, on the main
 * thread. It then fills the wrapper layout's content container with either an empty-state text or
 * a three-column grid. Each grid cell is an ImageView a third of the screen wide, filled by Glide
 * from the stored path. A tap opens VideoShowActivity with that path and type. The list is read
 * once in onCreate, so captures added later appear only when the activity is created again.
 */
package com.fensavo.edit.ui.mime.camera;

import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fensavo.edit.R;
import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.entitys.VbvAlbumEntity;

import java.util.List;

/**
 * The camera's captures of one kind ("mode" 0 photos, 1 videos), newest first, in a grid; a tap
 * shows the capture in VideoShowActivity.
 */
public class AlbumActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra defaults to 0, so photos; any value other than 0 selects videos.
        boolean photo = getIntent().getIntExtra("mode", 0) == 0;
        List<VbvAlbumEntity> list = VbvDatabaseManager.getInstance(this).getAlbumDao().getListByType(photo ? "photo" : "video");
        setContentView(R.layout.vc_activity_wrapper);
        ((TextView) findViewById(R.id.tv_title_name)).setText(photo ? "照片" : "视频");
        findViewById(R.id.iv_title_back).setOnClickListener(v -> finish());
        ViewGroup content = findViewById(R.id.vc_content);
        // On an empty list a centred text is added and the method returns before any RecyclerView
        // is built.
        if (list.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText("暂无内容");
            empty.setGravity(Gravity.CENTER);
            content.addView(empty);
            return;
        }
        // The square side in pixels, e.g. 1080 / 3 = 360; on a 1000 px screen, 333 px cells leave
        // 1 px of the row empty.
        int size = getResources().getDisplayMetrics().widthPixels / 3;
        RecyclerView rv = new RecyclerView(this);
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        rv.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView iv = new ImageView(parent.getContext());
                iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The padding lets the grey background show as a 2 px frame around each picture.
                iv.setPadding(2, 2, 2, 2);
                iv.setBackgroundColor(0xFFDDDDDD);
                iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                // ViewHolder is abstract, so an empty anonymous subclass is enough to hold the
                // ImageView.
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                VbvAlbumEntity entity = list.get(position);
                Glide.with(AlbumActivity.this).load(entity.getPath()).into((ImageView) holder.itemView);
                // The listener is set again on every bind so that a recycled cell opens the entity
                // it now shows.
                holder.itemView.setOnClickListener(v -> VideoShowActivity.startActivity(AlbumActivity.this, entity.getPath(), entity.getType()));
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
        content.addView(rv);
    }
}
