/*
 * Stand-in for BGAPhotoPicker (cn.bingoogolapple.photopicker), which no registry here serves: the
 * picker hands over to the system image picker, copies each chosen image to a file and returns the
 * paths; the sortable nine-photo layout shows paths in a grid with add and delete cells.
 */
package cn.bingoogolapple.photopicker.activity;

import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerPreviewActivity {
    /** The paths a picker result carries. */
    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(BGAPhotoPickerActivity.EXTRA_SELECTED_PHOTOS);
    }
}
