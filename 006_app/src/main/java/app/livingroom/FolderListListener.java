package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** Told the device's media folders once a read of them is done, with what is known of each by name. */
public interface FolderListListener {
    void onFoldersLoaded(ImmutableList folders, ImmutableMap metadata);
}
