package com.lanvalio.tjpt.component.photopicker;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

/**
 * Opens PhotoPreviewActivity on the selected images; the paths left after deleting come back
 * under "preview_result".
 */
public class PhotoPreviewIntent extends Intent {

    /**
     * Index into the selected paths of the page shown first.
     */
    static final String EXTRA_POSITION = "current_position";

    public PhotoPreviewIntent(Context context) {
        super(context, PhotoPreviewActivity.class);
    }

    public void setCurrentPosition(int position) {
        putExtra(EXTRA_POSITION, position);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        // Uses the picker's key because PhotoPreviewActivity reads the list from there.
        putStringArrayListExtra(PhotoPickerIntent.EXTRA_SELECTED, paths);
    }
}
