/*
 * A callback interface that is handed a File once that file is ready.
 */
package app.livingroom;

import java.io.File;

public interface FileReadyCallback {
    void onFileReady(File file);
}
