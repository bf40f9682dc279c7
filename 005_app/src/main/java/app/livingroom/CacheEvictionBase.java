/*
 * Trims a cache directory by size and age. evictFiles picks a byte limit from the storage state
 * and the entry's EvictionParams, then takes the directory's children oldest first by modification
 * time. It hands each chosen file to shouldEvict and then reports each one to the params'
 * listener. The storage checks cast this object to FBEvictionPluginController and keep their
 * answers in its lowStorage and smallStorage fields, so each is measured at most once per
 * controller. onEntryAdded records the parameters for each file in a synchronized map.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.storage.cask.fbapps.controllers.FBEvictionPluginController;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.ExecutorService;

/**
 * Abstracts generic functionality from eviction plugins.
 */
abstract public class CacheEvictionBase implements CacheEntryObserver, EvictionCheck {
    /**
     * Keyed by the file passed to onEntryAdded; adding the same file again replaces its params.
     * The map is synchronized for single calls only, not for iteration.
     */
    public final Map<File, EvictionParams> entries;

    public CacheEvictionBase() {
        entries = Collections.synchronizedMap(new HashMap<File, EvictionParams>());
    }

    @Override
    public final void onEntryAdded(CallerContext callerContext, EntryConfig params, File file) {
        // Any EntryConfig that is not an EvictionParams fails here with ClassCastException.
        EvictionParams evictionParams = (EvictionParams) params;
        entries.put(file, evictionParams);
    }

    /**
     * A directory counts with everything below it.
     */
    private final long fileSize(File file) {
        return FileSizeCalculator.computeSize(file);
    }

    private final boolean isLowStorage() {
        // Works only when the concrete plugin is an FBEvictionPluginController; any other subclass
        // throws ClassCastException.
        FBEvictionPluginController controller = (FBEvictionPluginController) this;
        // A null field means not yet measured; once set, the answer stays for the controller's
        // life even if free space later changes.
        if (controller.lowStorage == null) {
            long availableBytes = StorageChecker.create(null).getAvailableSpace(StorageType.INTERNAL);
            // 104857600 bytes is 100 MiB of free internal space.
            controller.lowStorage = availableBytes < 104857600L;
            // Low storage also counts as small storage
            if (controller.lowStorage) {
                controller.smallStorage = true;
            }
        }
        return controller.lowStorage;
    }

    public final boolean isSmallStorage() {
        FBEvictionPluginController controller = (FBEvictionPluginController) this;
        if (controller.smallStorage == null) {
            long availableBytes = StorageChecker.create(null).getAvailableSpace(StorageType.INTERNAL);
            // 419430400 bytes is 400 MiB; if isLowStorage already found low storage, this field is
            // already true and no second measurement happens.
            controller.smallStorage = availableBytes < 419430400L;
        }
        return controller.smallStorage;
    }

    public final ExecutorService getExecutor() {
        // Looked up on each call through the controller's injector scope; nothing is cached here.
        return (ExecutorService) ServiceLocator.getScoped(
                0, 33937, ((FBEvictionPluginController) this).injectorScope);
    }

    /**
     * Evict files in {@code dir} that exceed the size limit or the maximum age given by
     * {@code params}. The size limit depends on whether the device is low or small on storage.
     * Evicted files are reported to the listener in {@code params}, if any.
     */
    public static void evictFiles(CacheEvictionBase plugin, File dir, EvictionParams params) {
        long limit;
        int minFileAgeSeconds = params.maxAgeDays;

        // Order matters: isLowStorage runs first and, when low, sets smallStorage, so a low device
        // with minBytesFree of 0 or less falls into the small-storage branch. Example: low
        // storage, minBytesFree 0 and maxBytesLowStorage 5000 give a limit of 5000.
        if (plugin.isLowStorage() && params.minBytesFree > 0) {
            limit = params.minBytesFree;
        } else if (plugin.isSmallStorage()) {
            // A non-positive maxBytesLowStorage means none was set, so maxBytes applies.
            limit = params.maxBytesLowStorage > 0 ? params.maxBytesLowStorage : params.maxBytes;
        } else {
            limit = params.maxBytes;
        }

        List<FileEntry> filesToEvict;
        File[] dirFiles;

        // Nothing is evicted when neither a limit nor an age is set, when listFiles returns null
        // (dir is not a directory or cannot be read), or when the directory is empty.
        if (!(limit <= 0 && minFileAgeSeconds <= 0) && ((dirFiles = dir.listFiles()) != null)
            && (dirFiles.length != 0)) {

            final int numFiles = dirFiles.length;
            // Ordered by FileEntry.compareTo, so remove() yields the least recently modified file
            // first.
            final PriorityQueue<FileEntry> files = new PriorityQueue<>(numFiles);
            long totalSize = 0;
            for (int i = 0; i < numFiles; i++) {
                File file = dirFiles[i];
                long length = plugin.fileSize(file);
                totalSize += length;
                files.add(new FileEntry(file, length));
            }
            // Cutoff in epoch seconds: maxAgeDays converted to seconds and subtracted from the
            // current time.
            long fileAgeLimit = System.currentTimeMillis() / 1000 - minFileAgeSeconds * 24 * 60 * 60;

            filesToEvict = new LinkedList<FileEntry>();
            while (!files.isEmpty()) {
                FileEntry entry = files.remove();
                // Re-tested for each file, so once the total falls to the limit or below, later
                // files stay unless too old. Example: limit 1000 and sizes 400, 300, 500 oldest
                // first give a total of 1200; the 400 file goes (1200 > 1000, total 800) and the
                // other two stay.
                boolean evictForSize = limit > 0 && totalSize > limit;
                boolean evictForAge = (minFileAgeSeconds > 0) && (entry.file.lastModified() / 1000 < fileAgeLimit);
                if (!evictForSize && !evictForAge) {
                    continue;
                }
                // Only evicted files reduce the running total, so kept files still count against
                // the limit.
                totalSize -= entry.size;
                // 1: over the size limit, 2: too old
                entry.reason = evictForSize ? 1 : 2;
                filesToEvict.add(entry);
            }
        } else {
            filesToEvict = Collections.emptyList();
        }

        Set<EvictedFile> evictedFiles = null;
        if (params.listener != null) {
            // Insertion order keeps the report in eviction order; the set exists exactly when a
            // listener does, which the reporting loop below relies on.
            evictedFiles = new LinkedHashSet<>();
        }

        for (FileEntry fileEntry : filesToEvict) {
            if (evictedFiles != null) {
                evictedFiles.add(new EvictedFile(fileEntry.file, fileEntry.reason));
            }
            // Called for every chosen file, whether or not a listener is present.
            plugin.shouldEvict(fileEntry.file);
        }

        EvictionListener listener = params.listener;
        if (listener != null) {
            for (EvictedFile evictedFile : evictedFiles) {
                int reason = evictedFile.reason;
                Integer reasonCode;
                // Only reasons 1 and 2 are set above, so the default branch is not reached from
                // this method.
                switch (reason) {
                    case 1:
                        reasonCode = VisibilityState2.DEFAULT;
                        break;
                    case 2:
                        reasonCode = VisibilityState2.ALTERNATE;
                        break;
                    default:
                        throw new IllegalArgumentException("Unknown remove reason: " + reason);
                }
                CacheEvent event = CacheEvent.obtain();
                // The event carries only the file's name, not its path.
                event.resourceId = evictedFile.file.getName();
                event.evictionReason = reasonCode;
                listener.callback.eventSink.onEvict(event);
            }
        }
    }
}
