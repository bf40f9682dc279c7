package app.livingroom;

/** Hears a tap on a person named in a reported comment, with the page the report was made on. */
public interface EntityClickCallback {
    void onEntityClicked(String pageId, String entityId);
}
