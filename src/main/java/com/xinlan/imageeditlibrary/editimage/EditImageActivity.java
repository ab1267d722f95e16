/*
 * Opens the image whose path arrives as the FILE_PATH extra, decodes it into the main bitmap and
 * shows it in the zoomable view. It then fills a two-page pager with a menu page and the single
 * palette fragment. Page changes drive the palette: selecting page 1 calls onShow, whether by
 * swipe or by the menu's palette button, and leaving that page calls backToMain. Panels read the
 * current bitmap through getMainBit and hand their results back through changeMainBitmap.
 */
package com.xinlan.imageeditlibrary.editimage;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import java.io.FileInputStream;
import java.io.IOException;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.xinlan.imageeditlibrary.R;
import com.xinlan.imageeditlibrary.editimage.fragment.PaletteFragment;
import com.xinlan.imageeditlibrary.editimage.view.imagezoom.ImageViewTouch;

// The image editor: the image of FILE_PATH on top, below it the menu (page 0) and the palette (page 1)
public class EditImageActivity extends AppCompatActivity {
    public static final String FILE_PATH = "file_path";

    public int mode;
    public ImageViewTouch mainImage;
    public ViewPager bottomGallery;
    private Bitmap mainBitmap;
    /**
     * There is one palette instance for the activity's lifetime, so getItem and the page listener
     * always address the same fragment.
     */
    private final PaletteFragment mPaletteFragment = PaletteFragment.newInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.il_activity_edit_image);
        // Both views must be found before the image is loaded, since changeMainBitmap writes to
        // mainImage.
        mainImage = findViewById(R.id.main_image);
        bottomGallery = findViewById(R.id.bottom_gallery);
        try (FileInputStream in = new FileInputStream(getIntent().getStringExtra(FILE_PATH))) {
            changeMainBitmap(BitmapFactory.decodeStream(in), true);
        } catch (IOException e) { // no image to edit
            // Returning here skips the pager setup, so the activity closes without building its
            // pages.
            finish();
            return;
        }
        // With this behaviour only the visible page's fragment is resumed. The other page is
        // created but held at the started state.
        bottomGallery.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? new MenuFragment() : mPaletteFragment;
            }
        });
        bottomGallery.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // onPageSelected also fires when the menu button calls setCurrentItem(1), so both
                // routes into the palette go through onShow.
                if (position == 1) mPaletteFragment.onShow();
                else mPaletteFragment.backToMain(); // swiped back: as the back button
            }
        });
    }

    /**
     * Returns the bitmap set by the last changeMainBitmap call, whether or not it was shown.
     */
    public Bitmap getMainBit() {
        return mainBitmap;
    }

    // the edited bitmap becomes the main one; show: put it in the main image view as well
    public void changeMainBitmap(Bitmap newBit, boolean show) {
        mainBitmap = newBit;
        // With show false only the stored bitmap changes, and the view keeps drawing the previous
        // image.
        if (show) mainImage.setImageBitmap(newBit);
    }

    public static class MenuFragment extends Fragment {
        public MenuFragment() {
            super(R.layout.il_fragment_edit_image_main);
        }

        @Override
        public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
            // The cast requires this activity as host. Switching the pager lets the page listener
            // open the palette.
            view.findViewById(R.id.btn_palette).setOnClickListener(v -> ((EditImageActivity) requireActivity()).bottomGallery.setCurrentItem(1));
        }
    }
}
