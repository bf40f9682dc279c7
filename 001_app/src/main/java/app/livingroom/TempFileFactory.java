package app.livingroom;

import java.io.File;

/** Makes temporary directories for the app's features. */
public interface TempFileFactory {
    File createFile(TempFileOptions options);
}
