package app.livingroom;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

/**
 * Maps the files of the app's shared directories to content uris of FileShareProvider and back.
 * Each FileLocation is a directory named after it under the app's cache; a file outside them is
 * refused and its listener told.
 */
public final class FileStorage {
    private final Context context;
    private final String authority;
    private final StorageListener listener;

    private FileStorage(Context context, String authority, StorageListener listener) {
        this.context = context;
        this.authority = authority;
        this.listener = listener;
    }

    /**
     * A null authority means the app's own file share authority.
     */
    public static FileStorage get(Context context, String authority, StorageListener listener) {
        return new FileStorage(context, authority != null ? authority : context.getPackageName() + ".fileshare", listener);
    }

    public static Directory getRoot(FileStorage storage, FileLocation location) {
        return new Directory(location, new File(storage.context.getCacheDir(), "shared_" + location.name().toLowerCase()));
    }

    public final Uri getUriForFile(File file) {
        String path = canonical(file);
        for (FileLocation location : FileLocation.values()) {
            String root = canonical(getRoot(this, location).dir);
            if (path.startsWith(root + File.separator)) {
                return new Uri.Builder().scheme("content").authority(this.authority)
                        .appendPath(location.name())
                        .appendEncodedPath(Uri.encode(path.substring(root.length() + 1), "/"))
                        .build();
            }
        }
        refuse(Uri.fromFile(file));
        throw new IllegalArgumentException("Not a shared file: " + file);
    }

    public final File getFileForUri(Uri uri) {
        if (this.authority.equals(uri.getAuthority()) && uri.getPathSegments().size() > 1) {
            for (FileLocation location : FileLocation.values()) {
                if (location.name().equals(uri.getPathSegments().get(0))) {
                    File root = getRoot(this, location).dir;
                    File file = new File(root, TextUtils.join(File.separator, uri.getPathSegments().subList(1, uri.getPathSegments().size())));
                    if (canonical(file).startsWith(canonical(root) + File.separator)) {
                        return file;
                    }
                }
            }
        }
        refuse(uri);
        throw new SecurityException("Not a shared file: " + uri);
    }

    private void refuse(Uri uri) {
        if (this.listener != null) {
            this.listener.onRefused(uri);
        }
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    /**
     * One shared directory, made on first use.
     */
    public static final class Directory {
        public final FileLocation location;
        public final File dir;

        Directory(FileLocation location, File dir) {
            this.location = location;
            this.dir = dir;
        }

        /**
         * The file kept for a name and extension; a later call for the same name gets the same file.
         */
        public final File getCachedFile(String name, String extension) throws IOException {
            if (!this.dir.isDirectory() && !this.dir.mkdirs()) {
                throw new IOException("Cannot make " + this.dir);
            }
            return new File(this.dir, extension == null || extension.isEmpty() ? name : name + "." + extension);
        }
    }
}
