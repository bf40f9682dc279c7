package app.livingroom;

import com.facebook.compactdisk.current.FileCacheImpl;
import com.facebook.compactdisk.current.FileResource;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the zip at mZipPath into the cache entry for mKey. Entries that would land outside that
 * entry's directory are skipped.
 */
public final class UnzipTask implements Callable<Void> {
    public final CacheHolder2 mCacheHolder;
    public final String mKey;
    public final String mZipPath;

    public UnzipTask(CacheHolder2 cacheHolder, String key, String zipPath) {
        this.mCacheHolder = cacheHolder;
        this.mKey = key;
        this.mZipPath = zipPath;
    }

    @Override
    public final Void call() {
        FileResource fileResource;
        FileCacheImpl fileCache = this.mCacheHolder.cache;
        // Nothing happens without a cache, or when insertAndLock returns null for the key.
        if (fileCache != null && (fileResource = fileCache.insertAndLock(this.mKey)) != null) {
            String zipPath = this.mZipPath;
            String outputPath = fileResource.getPath();
            try (FileInputStream fileInput = new FileInputStream(zipPath)) {
                // Entry data is copied in 1024-byte chunks.
                byte[] buffer = new byte[1024];
                ZipInputStream zipInput = new ZipInputStream(fileInput);
                // The empty last part gives the path a trailing separator, so the directory itself
                // is what gets created.
                File outputDir = new File(StringUtil.concat(outputPath, File.separator, ""));
                if (!outputDir.isDirectory()) {
                    outputDir.mkdirs();
                }
                // The separator is appended so a sibling such as "out2" cannot pass the prefix
                // test for "out". With root "/c/out/", an entry "../x" resolves to "/c/x" and is
                // skipped.
                String outputRoot = outputDir.getCanonicalPath() + File.separator;
                ZipEntry entry;
                while ((entry = zipInput.getNextEntry()) != null) {
                    String entryPath = StringUtil.concat(outputPath, File.separator, entry.getName());
                    // Skip entries whose names would place them outside the output directory
                    if (!new File(entryPath).getCanonicalPath().startsWith(outputRoot)) {
                        continue;
                    }
                    if (entry.isDirectory()) {
                        File entryDir = new File(entryPath);
                        if (!entryDir.isDirectory()) {
                            entryDir.mkdirs();
                        }
                        continue;
                    }
                    FileOutputStream output = new FileOutputStream(entryPath);
                    int read;
                    while ((read = zipInput.read(buffer)) != -1) {
                        output.write(buffer, 0, read);
                    }
                    zipInput.closeEntry();
                    output.close();
                }
                zipInput.close();
            } catch (Exception e) {
                DebugLog.logFormatted("Decompress", e, "unzip");
            }
            // Commit and unlock also run after a caught failure, so the lock taken by
            // insertAndLock is always released.
            this.mCacheHolder.cache.commit(this.mKey, -1L);
            this.mCacheHolder.cache.unlock(this.mKey);
        }
        return null;
    }
}
