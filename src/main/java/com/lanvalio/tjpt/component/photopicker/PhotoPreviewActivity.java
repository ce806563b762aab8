/*
 * Keeps the shown list in paths, filtered to existing files, and shows it in a ViewPager built in
 * code with a delete button above it. The result is set in onCreate and again after each delete,
 * so leaving by back returns the current list even when nothing was removed.
 */
package com.lanvalio.tjpt.component.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

/**
 * Pages through the selected images from the given position; the button removes the shown image.
 * Leaving returns the remaining paths under "preview_result".
 */
public class PhotoPreviewActivity extends Activity {

    private final ArrayList<String> paths = new ArrayList<>();
    private ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<String> given = getIntent().getStringArrayListExtra(PhotoPickerIntent.EXTRA_SELECTED);
        if (given != null) {
            for (String path : given) {
                if (new File(path).isFile()) {
                    paths.add(path);
                }
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button delete = new Button(this);
        delete.setText(com.lanvalio.tjpt.R.string.photo_delete);
        delete.setOnClickListener(v -> deleteCurrent());
        root.addView(delete);
        pager = new ViewPager(this);
        pager.setAdapter(new ImagePagerAdapter());
        // The ViewPager clamps positions past either end.
        pager.setCurrentItem(getIntent().getIntExtra(PhotoPreviewIntent.EXTRA_POSITION, 0));
        root.addView(pager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        setResultPaths();
    }

    private void deleteCurrent() {
        // When no valid path was given or every page has been deleted, the button does nothing.
        if (paths.isEmpty()) {
            return;
        }
        // Removes by the pager's current index, which matches paths because the adapter reads
        // paths directly.
        paths.remove(pager.getCurrentItem());
        pager.getAdapter().notifyDataSetChanged();
        setResultPaths();
        // Removing the last image closes the screen with an empty list as the result.
        if (paths.isEmpty()) {
            finish();
        }
    }

    private void setResultPaths() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("preview_result", paths));
    }

    private class ImagePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged rebuild every page. Otherwise the pages
            // after a deleted one would keep showing their old images.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(PhotoPreviewActivity.this);
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Each page is built fresh for its position and removed from the container again in
            // destroyItem.
            Glide.with(PhotoPreviewActivity.this).load(new File(paths.get(position))).into(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
