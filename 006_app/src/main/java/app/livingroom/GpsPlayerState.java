package app.livingroom;

import com.facebook.litho.StateContainer;

/**
 * The state of the goodwill player: the pager's controller and its selected page, the slide's
 * timer and progress, the overlay and navigation state, and the music that plays along.
 */
public final class GpsPlayerState extends StateContainer {
    public RecyclerScrollController eventsController;
    public GpsTimerHolder timer;
    public int selectedPageIndex;
    public float progress;
    public boolean isOverlayVisible;
    public boolean isNavigationButtonPressed;
    public AnnounceActionListener listener;
    public MusicPlayer musicPlayer;

    /** Type 1 selects a page (params: page, and whether it is the active last page), 2 the button, 3 the overlay. */
    @Override
    public void applyStateUpdate(StateUpdate stateUpdate) {
        Object[] params = stateUpdate.params;
        switch (stateUpdate.type) {
            case 1:
                selectedPageIndex = (Integer) params[0];
                progress = (Boolean) params[1] ? 1.0f : 0.0f;
                break;
            case 2:
                isNavigationButtonPressed = (Boolean) params[0];
                break;
            case 3:
                isOverlayVisible = (Boolean) params[0];
                break;
            default:
                break;
        }
    }
}
