package app.livingroom;

import android.view.View;
import com.facebook.common.util.TriState;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The UFI state the galleries share: its mode and whether it is enabled. */
public final class MediaGalleryUfiState {
    public MediaGalleryUfiMode mode = MediaGalleryUfiMode.NONE;
    public final List listeners = new CopyOnWriteArrayList();
    /** Whether the gallery's launch enabled the UFI; UNSET until a gallery sets it. */
    public TriState enabledState = TriState.UNSET;
    public View likesRoot;
    public ClickableView sharesRoot;

    public final void setMode(MediaGalleryUfiMode mode) {
        this.mode = mode;
        for (Object listener : this.listeners) {
            ((MediaGalleryUfiListener) listener).onModeChanged(mode);
        }
    }
}
