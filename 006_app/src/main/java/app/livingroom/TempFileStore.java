package app.livingroom;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** The files a composer session keeps while it runs, in a cache folder named after the session. */
public class TempFileStore extends TempFileCreator {
    public final File root;

    public TempFileStore(Context context) {
        this.root = new File(context.getCacheDir(), "composer_sessions");
    }

    /** The session's folder; made when create is set, else null when it does not exist. */
    public static File getCachedFile(TempFileStore store, String sessionId, boolean create) throws IOException {
        File file = new File(store.root, sessionId);
        if (!file.exists()) {
            if (!create) {
                return null;
            }
            if (!file.mkdirs()) {
                throw new IOException("Could not make " + file);
            }
        }
        return file;
    }
}
