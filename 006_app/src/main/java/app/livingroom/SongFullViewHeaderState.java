package app.livingroom;

import com.facebook.litho.StateContainer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The state of the song full view's header: whether a menu action changed the song on the
 * profile. The flag is a shared AtomicBoolean the menu's listeners set, so it changes without
 * state updates.
 */
public final class SongFullViewHeaderState extends StateContainer {
    public AtomicBoolean isProfileSongInfoChanged;

    @Override
    public final void applyStateUpdate(StateContainer.StateUpdate stateUpdate) {
    }
}
