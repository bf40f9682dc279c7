package app.livingroom;

import java.util.ArrayList;
import java.util.List;

/** The folders the media picker went into, the one shown last on top. */
public class MediaPickerFolderStack extends CameraRollCache {
    public final List<MediaPickerFolderEntry> entries = new ArrayList<>();

    public MediaPickerFolderStack(InjectorLike injector) {
        super(injector);
    }

    public synchronized void push(MediaPickerFolderEntry entry) {
        this.entries.add(entry);
    }

    /** The folder shown; null when none is. */
    public synchronized MediaPickerFolderEntry getTopEntry() {
        return this.entries.isEmpty() ? null : this.entries.get(this.entries.size() - 1);
    }

    /** The name of the folder shown; empty for all media. */
    public synchronized String getCurrentFolder() {
        return this.entries.isEmpty() ? "" : this.entries.get(this.entries.size() - 1).name;
    }

    /** How many media the folder shown holds; none while no folder is. */
    public synchronized int getItemCount() {
        return this.entries.isEmpty() || this.entries.get(this.entries.size() - 1).items == null ? 0 : this.entries.get(this.entries.size() - 1).items.size();
    }
}
