package app.livingroom;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the photos the device's camera took: the JPEG and PNG files of the camera folder.
 */
public final class LocalPhotoFinder {
    private LocalPhotoFinder() {
    }

    /**
     * A new list the caller may reorder; null when the camera folder can't be read.
     */
    public static List<File> findPhotos() {
        File cameraDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        File[] files = cameraDir.listFiles();
        if (files == null) {
            return null;
        }
        List<File> photos = new ArrayList<File>();
        for (File file : files) {
            String name = file.getName().toLowerCase();
            if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                photos.add(file);
            }
        }
        return photos;
    }
}
