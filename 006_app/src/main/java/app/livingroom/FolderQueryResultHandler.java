/*
 * Serves as the Guava callback of a read that yields a CollectedResult. It reports to its
 * FolderListListener on both outcomes, so the listener hears once for each completed read.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Turns the media collected by folder into the picker's folders, in name order, and passes them
 * on; a failed read passes no folders.
 */
public final class FolderQueryResultHandler implements FutureCallback {
    public final MediaLoader mediaLoader;
    public final FolderListListener callback;

    public FolderQueryResultHandler(MediaLoader mediaLoader, FolderListListener callback) {
        this.mediaLoader = mediaLoader;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        CollectedResult collected = (CollectedResult) result;
        List<String> names = new ArrayList<>();
        for (Object key : collected.groups.keySet()) {
            names.add(String.valueOf(key));
        }
        // Natural String order is case-sensitive: "Camera", "Download", "camera" sort in that
        // order, because capitals come before lowercase letters.
        Collections.sort(names);
        ImmutableList.Builder folders = ImmutableList.builder();
        for (String name : names) {
            folders.add(new FolderItem(name));
        }
        // The map keeps the original group keys, not the stringified names; ImmutableMap.copyOf
        // rejects null keys or values.
        callback.onFoldersLoaded(folders.build(), ImmutableMap.copyOf(collected.groups));
    }

    @Override
    public void onFailure(Throwable failure) {
        // Empty folders and an empty map look the same as a read that found nothing, so the
        // listener cannot tell the two apart.
        callback.onFoldersLoaded(ImmutableList.of(), ImmutableMap.of());
    }
}
