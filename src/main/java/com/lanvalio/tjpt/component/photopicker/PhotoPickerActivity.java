/*
 * Builds its layout in code: an OK button, hidden in single mode, above a three-column GridView
 * backed by the images list. images holds the camera marker first when it is requested, then the
 * MediaStore paths. selected holds the ticked paths and drives the orange frame drawn in
 * GridAdapter. Taking a photo goes through an inserted MediaStore row whose Uri is kept across
 * recreation, and onActivityResult reads its file path back.
 */
package com.lanvalio.tjpt.component.photopicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the device's images (newest first, with a camera cell first when asked). In SINGLE mode
 * a tap returns that image; in MULTI mode taps tick images up to the maximum and the button
 * returns the ticked list. Result extra "select_result": ArrayList of file paths.
 */
public class PhotoPickerActivity extends Activity {

    private static final int REQUEST_CAMERA = 1;
    private static final String CAMERA = "camera";

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private boolean single;
    private int max;
    private Uri cameraUri;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The camera app can outlive this activity, so the Uri of the row the photo is written to
        // is restored here for onActivityResult.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("camera_uri");
        }
        Intent intent = getIntent();
        // Single mode applies only when the extra equals SINGLE's name; a missing or different
        // value means multi. The default maximum is 1 or 9, by mode.
        single = SelectModel.SINGLE.name().equals(intent.getStringExtra(PhotoPickerIntent.EXTRA_MODEL));
        max = intent.getIntExtra(PhotoPickerIntent.EXTRA_MAX, single ? 1 : 9);
        ArrayList<String> given = intent.getStringArrayListExtra(PhotoPickerIntent.EXTRA_SELECTED);
        if (given != null) {
            for (String path : given) {
                // Preselected paths that are no longer files on disk are dropped.
                if (new File(path).isFile()) {
                    selected.add(path);
                }
            }
        }
        if (intent.getBooleanExtra(PhotoPickerIntent.EXTRA_SHOW_CAMERA, false)) {
            // The marker takes position 0, so grid positions and images indexes stay equal.
            images.add(CAMERA);
        }
        loadImages();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        // Returns the ticked list as it is, which may be empty.
        done.setOnClickListener(v -> finishWith(selected));
        done.setVisibility(single ? View.GONE : View.VISIBLE);
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onImageClick(images.get(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private void loadImages() {
        // Newest first by DATE_ADDED. try-with-resources allows a null cursor, which adds nothing.
        // A RuntimeException, such as one from a missing storage permission, is printed and leaves
        // the list as far as it got.
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                images.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void onImageClick(String path) {
        if (CAMERA.equals(path)) {
            // An empty MediaStore row gives the capture intent a Uri to write into.
            cameraUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, cameraUri), REQUEST_CAMERA);
        } else if (single) {
            ArrayList<String> one = new ArrayList<>();
            one.add(path);
            finishWith(one);
        } else if (selected.contains(path)) {
            selected.remove(path);
            adapter.notifyDataSetChanged();
        } else if (selected.size() < max) {
            selected.add(path);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled capture and a lost Uri.
        if (requestCode != REQUEST_CAMERA || resultCode != RESULT_OK || cameraUri == null) {
            return;
        }
        try (Cursor cursor = getContentResolver().query(cameraUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                // In multi mode a full selection drops the new photo and the screen stays open.
                // Otherwise the photo is appended and the activity returns at once; in multi mode
                // it returns the ticked paths plus the photo.
                if (!single && selected.size() >= max) {
                    return;
                }
                ArrayList<String> result = single ? new ArrayList<>() : selected;
                result.add(path);
                finishWith(result);
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("camera_uri", cameraUri);
    }

    private void finishWith(ArrayList<String> paths) {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public Object getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(PhotoPickerActivity.this);
            // A third of the grid's width makes square cells. Before the grid is laid out its
            // width is 0, so 240 px is used instead.
            int size = parent.getWidth() / 3;
            view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size > 0 ? size : 240));
            // Reset on each bind because a recycled view may come from the camera cell, which
            // switches to CENTER.
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = images.get(position);
            if (CAMERA.equals(path)) {
                view.setImageResource(android.R.drawable.ic_menu_camera);
                view.setScaleType(ImageView.ScaleType.CENTER);
            } else {
                Glide.with(PhotoPickerActivity.this).load(new File(path)).into(view);
            }
            // The padding lets the background show as a frame, orange when the image is ticked.
            view.setPadding(6, 6, 6, 6);
            view.setBackgroundColor(selected.contains(path) ? Color.parseColor("#ff9800") : Color.TRANSPARENT);
            return view;
        }
    }
}
