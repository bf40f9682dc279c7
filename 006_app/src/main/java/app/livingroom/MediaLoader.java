package app.livingroom;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * Reads the device's camera roll: the media of one query type, each item keyed by its media id
 * and grouped by the album (bucket) it lies in. CollectTask runs the read on the background
 * executor held in this loader's scope.
 */
public class MediaLoader {
    public MediaSingleton mediaSingleton;
    public MediaRequest request;
    public MediaSource mediaSource;

    public MediaLoader(InjectorLike injector, MediaSingleton mediaSingleton, MediaRequest request, MediaSource mediaSource) {
        this(injector);
        this.mediaSingleton = mediaSingleton;
        this.request = request;
        this.mediaSource = mediaSource;
    }

    public final ScopeSnapshot context;
    final Context appContext;

    public MediaLoader(InjectorLike injector) {
        this.context = new ScopeSnapshot(5, injector);
        this.appContext = ContextProvider.getAppContext(injector);
    }

    /**
     * Puts each media item of the given type into items (media id -> content uri) and into
     * groups under its bucket id, newest first. A non-empty keys list limits the read to those
     * buckets; with includeEmptyGroups every listed bucket gets a group, even one without media.
     */
    public final void collect(Map items, boolean includeEmptyGroups, MediaQueryType type, Map groups, List keys) {
        boolean limited = keys != null && !keys.isEmpty();
        if (limited && includeEmptyGroups) {
            for (Object key : keys) {
                groups.put(String.valueOf(key), new ArrayList());
            }
        }
        Uri collection = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.BUCKET_ID};
        Cursor cursor;
        try {
            cursor = this.appContext.getContentResolver().query(collection, projection, selectionFor(type), null, MediaStore.MediaColumns.DATE_ADDED + " DESC");
        } catch (SecurityException noPermission) {
            return;
        }
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String bucketId = cursor.getString(1);
                if (limited && !keys.contains(bucketId)) {
                    continue;
                }
                long id = cursor.getLong(0);
                Uri uri = ContentUris.withAppendedId(collection, id);
                items.put(id, uri);
                Collection group = (Collection) groups.get(bucketId);
                if (group == null) {
                    group = new ArrayList();
                    groups.put(bucketId, group);
                }
                group.add(uri);
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Reads the folders of the given media type off the main thread and hands them, with their
     * media, to callback; with includeEmptyGroups folders without media of the type come too.
     */
    public final void load(final MediaQueryType type, FolderListListener callback, final boolean includeEmptyGroups) {
        BackgroundTaskManager taskManager = (BackgroundTaskManager) ServiceLocator.resolve(0, 41280, this.context);
        taskManager.runTask(GraphQueryKind.FOLDER_QUERY, new Callable() {
            @Override
            public Object call() {
                Map items = new HashMap();
                Map groups = new HashMap();
                collect(items, includeEmptyGroups, type, groups, null);
                Map lists = new HashMap();
                for (Object entry : groups.entrySet()) {
                    Map.Entry group = (Map.Entry) entry;
                    lists.put(group.getKey(), ImmutableList.copyOf((Collection) group.getValue()));
                }
                return new CollectedResult(ImmutableList.copyOf(items.values()), lists);
            }
        }, new FolderQueryResultHandler(this, callback));
    }

    /**
     * Opens a cursor over the media of the given type, newest first, off the main thread, and
     * hands it to callback; with a folderName only that folder's media. A failed read goes to
     * callback's onFailed. The other arguments are the picker's options this read has no use for.
     */
    /**
     * As loadMedia, for a caller told through MediaLoaderCallbacks: the loaded cursor goes to
     * onCursorLoaded with the content URI it was read from; a failed read delivers no cursor.
     */
    public final void load(final MediaQueryType type, boolean includeHidden, final MediaLoaderCallbacks callback, boolean multiSelect,
            final String folderName, ImmutableList excludedIds, boolean includeVideos, Object callerContext, boolean sorted,
            boolean refresh, ImmutableMap loadParams, ImmutableList folderItems) {
        BackgroundTaskManager taskManager = (BackgroundTaskManager) ServiceLocator.resolve(0, 41280, this.context);
        taskManager.runTask(GraphQueryKind.MEDIA_QUERY, new Callable() {
            @Override
            public Object call() {
                return queryMedia(type, folderName);
            }
        }, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onCursorLoaded((Cursor) result, MediaStore.Files.getContentUri("external"));
            }

            @Override
            public void onFailure(Throwable failure) {
            }
        });
    }

    public final void loadMedia(final MediaQueryType type, boolean includeHidden, final CursorLoadCallback callback, boolean multiSelect,
            final String folderName, ImmutableList excludedIds, boolean includeVideos, Object callerContext, boolean sorted,
            boolean refresh, ImmutableMap loadParams, ImmutableList folderItems) {
        BackgroundTaskManager taskManager = (BackgroundTaskManager) ServiceLocator.resolve(0, 41280, this.context);
        taskManager.runTask(GraphQueryKind.MEDIA_QUERY, new Callable() {
            @Override
            public Object call() {
                return queryMedia(type, folderName);
            }
        }, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                callback.onLoaded((Cursor) result);
            }

            @Override
            public void onFailure(Throwable failure) {
                callback.onFailed(failure);
            }
        });
    }

    /** The media of the given type, newest first; with a folderName only that folder's media. */
    private Cursor queryMedia(MediaQueryType type, String folderName) {
        String selection = "(" + selectionFor(type) + ")";
        String[] args = null;
        if (folderName != null) {
            selection += " AND " + MediaStore.MediaColumns.BUCKET_DISPLAY_NAME + " = ?";
            args = new String[]{folderName};
        }
        return appContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), null, selection, args, MediaStore.MediaColumns.DATE_ADDED + " DESC");
    }

    /**
     * Reads the folders holding media of the given type off the main thread and hands callback
     * their names (FolderInfo, in name order) with the count of media of the type in each; with
     * includeEmptyGroups the device's other folders come too, with a count of 0. A failed read
     * leaves the folders as they were.
     */
    public final void loadSection(final MediaQueryType type, final FolderListListener callback, final boolean includeEmptyGroups) {
        BackgroundTaskManager taskManager = (BackgroundTaskManager) ServiceLocator.resolve(0, 41280, this.context);
        taskManager.runTask(GraphQueryKind.SECTION_QUERY, new Callable() {
            @Override
            public Object call() {
                TreeMap<String, Integer> counts = new TreeMap<>();
                String[] projection = {MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.MIME_TYPE};
                Cursor cursor = appContext.getContentResolver().query(MediaStore.Files.getContentUri("external"), projection,
                        includeEmptyGroups ? null : selectionFor(type), null, null);
                if (cursor != null) {
                    try {
                        while (cursor.moveToNext()) {
                            String name = cursor.getString(0);
                            if (name == null) {
                                continue;
                            }
                            Integer count = counts.get(name);
                            boolean ofType = !includeEmptyGroups || isOfType(type, cursor.getInt(1), cursor.getString(2));
                            counts.put(name, (count == null ? 0 : count) + (ofType ? 1 : 0));
                        }
                    } finally {
                        cursor.close();
                    }
                }
                return counts;
            }
        }, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                Map<String, Integer> counts = (Map<String, Integer>) result;
                ImmutableList.Builder folders = ImmutableList.builder();
                for (String name : counts.keySet()) {
                    folders.add(new FolderInfo(name));
                }
                callback.onFoldersLoaded(folders.build(), ImmutableMap.copyOf(counts));
            }

            @Override
            public void onFailure(Throwable failure) {
            }
        });
    }

    /** Whether a row of the given media type and mime type is what selectionFor(type) selects. */
    private static boolean isOfType(MediaQueryType type, int mediaType, String mimeType) {
        boolean image = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        boolean video = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        boolean gif = "image/gif".equals(mimeType);
        boolean dng = "image/x-adobe-dng".equals(mimeType);
        switch (type) {
            case PHOTO_ONLY:
                return image;
            case PHOTO_ONLY_EXCLUDING_GIFS:
                return image && !gif;
            case VIDEO_ONLY:
                return video;
            case PHOTO_AND_VIDEO_EXCLUDING_DNG:
                return (image || video) && !dng;
            case PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG:
                return (image || video) && !gif && !dng;
            case ALL:
            default:
                return image || video;
        }
    }

    private static String selectionFor(MediaQueryType type) {
        String image = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String video = MediaStore.Files.FileColumns.MEDIA_TYPE + " = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        String notGif = MediaStore.MediaColumns.MIME_TYPE + " != 'image/gif'";
        String notDng = MediaStore.MediaColumns.MIME_TYPE + " != 'image/x-adobe-dng'";
        switch (type) {
            case PHOTO_ONLY:
                return image;
            case PHOTO_ONLY_EXCLUDING_GIFS:
                return image + " AND " + notGif;
            case VIDEO_ONLY:
                return video;
            case PHOTO_AND_VIDEO_EXCLUDING_DNG:
                return "(" + image + " OR " + video + ") AND " + notDng;
            case PHOTO_AND_VIDEO_EXCLUDING_GIFS_AND_DNG:
                return "(" + image + " OR " + video + ") AND " + notGif + " AND " + notDng;
            case ALL:
            default:
                return image + " OR " + video;
        }
    }
}
