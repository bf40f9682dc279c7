/*
 * obtain returns the local copy of a descriptor's file under getFilesDir, and fetches it only when
 * no non-empty file is already there. New content is first written to a sibling ".part" file. It
 * is renamed into the final path only after copying, and for downloads the checksum check, has
 * succeeded. Downloads happen only for a ModelDescriptor whose request has a non-empty url; every
 * other case copies the asset at the same relative path.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.inject.APAProviderShape0S0000000;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Binds file descriptors to the app's storage: a file lives at its path under the app's files
 * folder; one not there yet is downloaded from its URL (and checked against its checksum), or,
 * without a URL, copied from the app's assets at the same path.
 */
public final class RequestBinder {
    public final Context context;

    public RequestBinder(APAProviderShape0S0000000 provider) {
        this.context = (Context) ServiceLocator.get(41360, provider);
    }

    public final File localFile(FileDescriptor2 descriptor) {
        return new File(this.context.getFilesDir(), descriptor.getFilePath());
    }

    public final File obtain(FileDescriptor2 descriptor) throws IOException {
        File file = localFile(descriptor);
        // A zero-length file counts as absent and is fetched again.
        if (file.isFile() && file.length() > 0) {
            return file;
        }
        File folder = file.getParentFile();
        // mkdirs is only attempted when the folder is missing, so an existing folder never causes
        // this error.
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Cannot create " + folder);
        }
        ModelDownloadRequest request = descriptor instanceof ModelDescriptor ? ((ModelDescriptor) descriptor).toRequest() : null;
        File partial = new File(file.getPath() + ".part");
        // A ModelDescriptor with an empty url falls through to the asset copy, as does any other
        // descriptor.
        if (request != null && !request.url.isEmpty()) {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
            try {
                // Any status other than 200 throws before anything is copied.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
                }
                copy(connection.getInputStream(), partial);
            } finally {
                // Runs whether the copy succeeds or throws.
                connection.disconnect();
            }
            // The checksum is checked on the ".part" file, before the rename, so a mismatch never
            // reaches the final path.
            verify(partial, request.checksum);
        } else {
            copy(this.context.getAssets().open(descriptor.getFilePath()), partial);
        }
        // If the rename fails, the partial file is deleted and the call throws, leaving the final
        // path as it was.
        if (!partial.renameTo(file)) {
            partial.delete();
            throw new IOException("Cannot store " + file);
        }
        return file;
    }

    private static void copy(InputStream in, File target) throws IOException {
        // Both the given input stream and the output are closed, even on failure, so copy owns the
        // stream it is passed.
        try (InputStream input = in; OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** An empty checksum is not checked; 32 hex digits are an MD5, 40 a SHA-1. */
    private static void verify(File file, String checksum) throws IOException {
        if (checksum == null || checksum.isEmpty()) {
            return;
        }
        // Any length other than 40 is treated as MD5. A checksum that is neither 32 nor 40
        // characters can never equal the hex digest, so it always fails.
        String algorithm = checksum.length() == 40 ? "SHA-1" : "MD5";
        try (InputStream in = new java.io.FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads each byte to two lowercase digits, e.g. 0x0a becomes "0a". The
                // equalsIgnoreCase comparison below also accepts an upper-case checksum.
                hex.append(String.format("%02x", b));
            }
            if (!hex.toString().equalsIgnoreCase(checksum)) {
                // The mismatching file is deleted before throwing, so a later call starts the
                // fetch over.
                file.delete();
                throw new IOException("Checksum mismatch for " + file.getName());
            }
        } catch (NoSuchAlgorithmException e) {
            // A missing digest algorithm surfaces as an IOException, the one exception type obtain
            // declares.
            throw new IOException(e);
        }
    }
}
