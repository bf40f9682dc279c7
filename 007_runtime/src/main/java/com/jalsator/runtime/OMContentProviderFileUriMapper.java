/*
 * Translates between absolute file paths and content URIs under this app's package name as
 * authority, using a table of alias-to-directory mappings built once per process. A path becomes a
 * URI by swapping the first matching root for its alias; the reverse replaces the alias with its
 * root and rejects paths whose canonical form leaves that root. It also guesses MIME types from
 * file names and merges two MIME types into one that covers both.
 */
package com.jalsator.runtime;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;

public class OMContentProviderFileUriMapper {
    public static class Mapping {
        private String mAlias;
        private File mRoot;

        public Mapping(String alias, File root) {
            mAlias = alias;
            mRoot = root;
        }

        public String getAlias() {
            return mAlias;
        }

        public File getRoot() {
            return mRoot;
        }
    }

    private OMContentProviderFileUriMapper() {
    }

    /**
     * Built lazily under the class lock; order matters because lookups take the first match, so
     * the app's files directory is tried before the catch-all root.
     */
    private static ArrayList<Mapping> sMappings;

    private static synchronized void ensureMappingInitialized(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("context");
        }
        context = context.getApplicationContext();
        if (sMappings == null) {
            sMappings = new ArrayList<Mapping>();
            try {
                // The canonical form keeps this prefix comparable with canonical paths; if it
                // can't be obtained, the files alias is simply left out of the table.
                sMappings.add(new Mapping("files", context.getFilesDir().getCanonicalFile()));
            } catch (IOException e) {
                Log.e("jalsator", "IOException getting files directory", e);
            } catch (SecurityException e) {
                Log.e("jalsator", "SecurityException getting files directory", e);
            }

            sMappings.add(new Mapping("root", new File("/")));
        }
    }

    public static Uri getContentUriForFilePath(String absoluteFilePath, Context context) {
        ensureMappingInitialized(context);
        if (absoluteFilePath == null || !absoluteFilePath.startsWith("/")) {
            throw new IllegalArgumentException("filePath");
        }
        String newPath = null;
        for (Mapping mapping : sMappings) {
            String localPrefix = mapping.getRoot().getPath();
            // Example: with files root /data/x/files, the path /data/x/files/a.txt yields the path
            // files/a.txt under the package authority.
            if (absoluteFilePath.startsWith(localPrefix)) {
                File relativeRoot = new File(mapping.getAlias());
                File temp = new File(relativeRoot, absoluteFilePath.substring(localPrefix.length()));
                newPath = temp.getPath();
                break;
            }
        }
        if (newPath == null) {
            // no prefix matched so it doesn't have access
            throw new IllegalStateException("No prefix matched, can't generate content-uri");
        }
        Uri.Builder b = new Uri.Builder();
        b.scheme("content");
        b.authority(context.getPackageName());
        b.encodedPath(newPath);
        return b.build();
    }

    public static String getFilePathForContentUri(Uri contentUri, Context context) {
        ensureMappingInitialized(context);
        if (contentUri == null) {
            throw new IllegalArgumentException("contentUri");
        }
        String uriSpec = contentUri.getEncodedPath();
        if (!uriSpec.startsWith("/")) {
            throw new IllegalStateException("path isn't starting with /");
        }
        // The first segment after the leading slash is the alias and the rest, decoded, is
        // relative to its root; e.g. /files/a%20b.txt gives alias files and relPath "a b.txt".
        int secondSlash = uriSpec.indexOf('/', 1);
        String alias = Uri.decode(uriSpec.substring(1, secondSlash));
        String relPath = Uri.decode(uriSpec.substring(secondSlash + 1));

        File baseDir = null;
        for (Mapping mapping : sMappings) {
            if (mapping.getAlias().equals(alias)) {
                baseDir = mapping.getRoot();
                break;
            }
        }
        if (baseDir == null) {
            // No alias match, we couldn't have created this (or it was tampered with).
            throw new IllegalStateException("Unknown path alias " + alias);
        }
        File absolutePath = new File(baseDir, relPath);
        try {
            File canonicalAbsolutePath = absolutePath.getCanonicalFile();
            // Ensure a relPath containing "../" can't escape the mapped root
            File canonicalBaseDir = baseDir.getCanonicalFile();
            if (!canonicalAbsolutePath.getPath().startsWith(canonicalBaseDir.getPath())) {
                throw new SecurityException("Resolved path jumped beyond configured root");
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not get canonical file");
        }
        // The path returned is baseDir plus relPath as given, not the canonical form used for the
        // check above.
        return absolutePath.getPath();
    }

    public static String getMimeTypeForPath(String path) {
        // The type is guessed from the name alone, without reading the file; names it can't map
        // get the generic binary type.
        String type = URLConnection.guessContentTypeFromName(path);
        if (type == null) {
            return "application/octet-stream";
        }
        return type;
    }

    public static String getCombinedMimeType(String mimeType1, String mimeType2) {
        if (mimeType1 == null || mimeType2 == null) {
            throw new IllegalArgumentException("mimeType must not be null");
        }
        if (mimeType1.indexOf('/') == -1 || mimeType2.indexOf('/') == -1) {
            return "application/octet-stream";
        }
        if (mimeType1.equals(mimeType2)) {
            return mimeType1;
        }
        String base1 = mimeType1.substring(0, mimeType1.indexOf('/'));
        String base2 = mimeType2.substring(0, mimeType2.indexOf('/'));
        if (!base1.equals(base2)) {
            return "application/octet-stream";
        }
        if (base1.equals("application")) {
            return "application/octet-stream";
        }
        return base1 + "/*";
    }
}
