/*
 * Intent builder for the picker. Each setter writes one extra that PhotoPickerActivity reads. The
 * key constants are package-private, so the preview code shares EXTRA_SELECTED.
 */
package com.lanvalio.tjpt.component.photopicker;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens PhotoPickerActivity; the chosen file paths come back under "select_result".
 */
public class PhotoPickerIntent extends Intent {

    static final String EXTRA_MODEL = "select_model";
    static final String EXTRA_SHOW_CAMERA = "show_camera";
    static final String EXTRA_MAX = "max_count";
    static final String EXTRA_SELECTED = "selected_paths";

    public PhotoPickerIntent(Context context) {
        super(context, PhotoPickerActivity.class);
    }

    public void setSelectModel(SelectModel model) {
        // Stored as the enum name, which the activity compares with SINGLE's name.
        putExtra(EXTRA_MODEL, model.name());
    }

    public void setShowCamera(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }

    /** Most images the selection may hold, those already selected included. */
    public void setMaxTotal(int total) {
        putExtra(EXTRA_MAX, total);
    }

    /**
     * Writes the same extra as setMaxTotal, so whichever is called last wins.
     */
    public void setMaxCount(int count) {
        putExtra(EXTRA_MAX, count);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(EXTRA_SELECTED, paths);
    }
}
