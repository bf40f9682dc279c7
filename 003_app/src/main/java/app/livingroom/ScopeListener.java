package app.livingroom;

/** Hears from the LifecycleBus when a page creation flow has set a page's cover photo. */
public interface ScopeListener {
    void onCoverPhotoSet(String pageCreationUuid);
}
