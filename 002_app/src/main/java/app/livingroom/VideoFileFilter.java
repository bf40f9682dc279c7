package app.livingroom;

import java.io.File;
import java.io.FileFilter;
import java.util.Locale;

/** Accepts the video files of a folder (mp4, 3gp, webm, mkv). */
public final class VideoFileFilter implements FileFilter {
    @Override
    public final boolean accept(File file) {
        String name = file.getName().toLowerCase(Locale.US);
        return file.isFile() && (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".webm") || name.endsWith(".mkv"));
    }
}
