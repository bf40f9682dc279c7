/*
 * Tab listener that stores the event's selection as the editor's avatar items before passing the
 * event on.
 */
package app.livingroom;

public final class SurfaceStateForwarder implements AvatarTabListener {
    public final AvatarEditorData avatarData;
    private final AvatarTabListener delegate;

    public SurfaceStateForwarder(AvatarEditorData avatarData, AvatarTabListener listener) {
        this.avatarData = avatarData;
        this.delegate = listener;
    }

    @Override
    public final void onTabSelected(AvatarTabEvent event) {
        // The data is updated before the delegate runs, so the delegate sees the new items.
        this.avatarData.avatarItems = event.selection;
        this.delegate.onTabSelected(event);
    }
}
