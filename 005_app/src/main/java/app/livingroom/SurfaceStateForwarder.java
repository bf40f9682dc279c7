package app.livingroom;

public final class SurfaceStateForwarder implements SelectionListener {
    public final AvatarEditorData avatarData;
    private final SelectionListener delegate;

    public SurfaceStateForwarder(AvatarEditorData avatarData, SelectionListener listener) {
        this.avatarData = avatarData;
        this.delegate = listener;
    }

    @Override
    public final void onTabSelected(SelectionEvent event) {
        // Stored before delegating, so the delegate already sees the new selection.
        this.avatarData.avatarItems = event.selection;
        this.delegate.onTabSelected(event);
    }
}
