/*
 * Shows a horizontal progress bar while native libraries are unpacked. onCreate first lists the
 * compressed entries of the runtime's APK that are still out of date. A worker thread then streams
 * each one through a Brotli decoder into the libraries directory and posts its progress to the UI
 * thread. Once nothing is left, the installed version string is saved in private shared
 * preferences, and isLibrariesDecompressionRequired compares against that string. OMApplication
 * loads its libraries from this same directory by default.
 */
package com.jalsator.runtime.decompression;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.ProgressBar;

import com.jalsator.runtime.OMClassLoader;

import org.brotli.dec.BrotliInputStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Decompresses the runtime's Brotli-compressed native libraries, shipped in its APK as
 * assets/brotli/NAME.br, into a private directory as NAME, then finishes with RESULT_OK. Any
 * failure finishes with RESULT_CANCELED, and OMActivity tries again.
 */
public class OMBrotliDecompressionActivity extends Activity {
    private static final String TAG = "jalsator";
    private static final String COMPRESSED_LIBRARIES_PREFIX = "assets/brotli/";
    private static final String COMPRESSED_SUFFIX = ".br";
    /**
     * Context.getDir creates this private directory if it is absent, under the name prefixed with
     * app_.
     */
    private static final String LIBRARIES_DIRECTORY = "brotli_libs";
    private static final String PREFERENCES_NAME = "com.jalsator.runtime.decompression";
    private static final String DECOMPRESSED_VERSION_KEY = "decompressedVersion";

    private ProgressBar mProgressBar;

    public static File getLibrariesDirectory(Context context) {
        return context.getDir(LIBRARIES_DIRECTORY, Context.MODE_PRIVATE);
    }

    /**
     * The installed APK's version and update time, or null if the package can't be found.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    private static String getInstalledVersion(Context context) {
        final PackageInfo info = getPackageInfo(context);
        // Example: version code 12 with last update time 5000 gives "12:5000". An update or
        // reinstall changes the string even when the version code stays the same.
        return info == null ? null : info.versionCode + ":" + info.lastUpdateTime;
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True until the libraries of the installed APK have been found decompressed: after an
     * install or an update, and whenever the last decompression didn't complete.
     */
    public static boolean isLibrariesDecompressionRequired(Context context) {
        final String installedVersion = getInstalledVersion(context);
        // An unknown installed version always calls for decompression, and a missing preference
        // never equals a non-null version.
        return installedVersion == null ||
            !installedVersion.equals(getPreferences(context).getString(DECOMPRESSED_VERSION_KEY, null));
    }

    private static void markLibrariesDecompressed(Context context) {
        // apply writes to disk in the background, but getString in this process sees the new value
        // at once.
        getPreferences(context).edit()
            .putString(DECOMPRESSED_VERSION_KEY, getInstalledVersion(context)).apply();
    }

    private static File getRuntimeApk(OMClassLoader classLoader, Context context) {
        // Without an OMClassLoader, the APK of the given context is read instead of the runtime's.
        final Context runtimeContext = classLoader != null ? classLoader.getOMContext() : context;
        return new File(runtimeContext.getApplicationInfo().sourceDir);
    }

    /**
     * Names of the compressed libraries whose decompressed copy is missing or older than the
     * installed APK, sorted; null if the runtime's APK can't be read. When none is left the
     * installed version is marked as decompressed.
     */
    public static String[] listFileNamesForDecompression(OMClassLoader classLoader, Context context,
                                                         Intent intent) {
        final File apk = getRuntimeApk(classLoader, context);
        final PackageInfo packageInfo = getPackageInfo(context);
        // With no package info the time is 0, so only missing files get listed.
        final long installTime = packageInfo == null ? 0 : packageInfo.lastUpdateTime;
        final File librariesDirectory = getLibrariesDirectory(context);
        final ArrayList<String> fileNames = new ArrayList<String>();
        try {
            final ZipFile zipFile = new ZipFile(apk);
            try {
                final Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    final String fileName = getLibraryName(entries.nextElement());
                    if (fileName == null) {
                        continue;
                    }
                    final File library = new File(librariesDirectory, fileName);
                    // A file written at time 4000 with last update time 5000 is older than the
                    // install, so it is listed again.
                    if (!library.exists() || library.lastModified() < installTime) {
                        fileNames.add(fileName);
                    }
                }
            } finally {
                zipFile.close();
            }
        } catch (IOException e) {
            Log.e(TAG, "Couldn't read the compressed libraries from " + apk, e);
            return null;
        }
        if (fileNames.isEmpty()) {
            // When every library is already current, the version is recorded here so that
            // isLibrariesDecompressionRequired turns false. An unreadable APK returns null above
            // and is never marked.
            markLibrariesDecompressed(context);
        }
        // Sorting fixes the order in which libraries are decoded and progress advances.
        Collections.sort(fileNames);
        return fileNames.toArray(new String[0]);
    }

    /**
     * The library an APK entry decompresses to, or null when the entry is no compressed library.
     */
    private static String getLibraryName(ZipEntry entry) {
        final String name = entry.getName();
        // Only files directly under assets/brotli/ that end in .br count.
        // assets/brotli/libfoo.so.br gives libfoo.so, while assets/brotli/x/libbar.so.br, with a
        // further slash, is skipped.
        if (entry.isDirectory() || !name.startsWith(COMPRESSED_LIBRARIES_PREFIX) ||
            !name.endsWith(COMPRESSED_SUFFIX) || name.indexOf('/', COMPRESSED_LIBRARIES_PREFIX.length()) >= 0) {
            return null;
        }
        return name.substring(COMPRESSED_LIBRARIES_PREFIX.length(), name.length() - COMPRESSED_SUFFIX.length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mProgressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        setContentView(mProgressBar);
        // The window can't be dismissed by a touch outside it while the worker runs.
        setFinishOnTouchOutside(false);

        final OMClassLoader classLoader = new OMClassLoader(getApplicationContext());
        // The listing reads the APK on the UI thread; only the decoding moves to the worker.
        final String[] fileNames = listFileNamesForDecompression(classLoader, this, getIntent());
        if (fileNames == null) {
            finishWithResult(RESULT_CANCELED);
            return;
        }
        // Progress counts finished libraries, from 0 up to the number listed.
        mProgressBar.setMax(fileNames.length);
        final File apk = getRuntimeApk(classLoader, this);
        new Thread(new Runnable() {
            @Override
            public void run() {
                decompress(apk, fileNames);
            }
        }, "OMBrotliDecompression").start();
    }

    private void decompress(File apk, String[] fileNames) {
        final File librariesDirectory = getLibrariesDirectory(this);
        int result = RESULT_OK;
        try {
            final ZipFile zipFile = new ZipFile(apk);
            try {
                for (int i = 0; i < fileNames.length; ++i) {
                    final ZipEntry entry = zipFile.getEntry(
                        COMPRESSED_LIBRARIES_PREFIX + fileNames[i] + COMPRESSED_SUFFIX);
                    // An entry that was listed but is gone now aborts the whole run rather than
                    // skipping one library.
                    if (entry == null) {
                        throw new IOException("Missing compressed library " + fileNames[i]);
                    }
                    decompressEntry(zipFile, entry, new File(librariesDirectory, fileNames[i]));
                    // The anonymous Runnable needs a final copy of the count; after the first
                    // library it is 1.
                    final int done = i + 1;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mProgressBar.setProgress(done);
                        }
                    });
                }
            } finally {
                zipFile.close();
            }
            // This is reached only when every listed library was written. A failed run leaves the
            // version unmarked, so the next check asks again. Libraries already written are newer
            // than the install and are skipped next time.
            markLibrariesDecompressed(this);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Couldn't decompress the libraries", e);
            result = RESULT_CANCELED;
        }
        final int finalResult = result;
        // The result is posted after the last progress update, and setResult and finish run on the
        // UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finishWithResult(finalResult);
            }
        });
    }

    /**
     * Writes to a temporary file first, so a library is never left half written under its name.
     */
    private static void decompressEntry(ZipFile zipFile, ZipEntry entry, File library) throws IOException {
        // The temporary file sits next to its target, e.g. libfoo.so.tmp, and FileOutputStream
        // truncates any leftover from an earlier run.
        final File temporary = new File(library.getPath() + ".tmp");
        final InputStream in = new BrotliInputStream(zipFile.getInputStream(entry));
        try {
            final OutputStream out = new FileOutputStream(temporary);
            try {
                // Decoded bytes are copied in 64 KiB chunks until read returns -1.
                final byte[] buffer = new byte[64 * 1024];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        // On a failed rename the temporary file is deleted and the IOException ends the run with
        // RESULT_CANCELED.
        if (!temporary.renameTo(library)) {
            temporary.delete();
            throw new IOException("Couldn't write " + library);
        }
    }

    private void finishWithResult(int result) {
        setResult(result);
        finish();
    }
}
