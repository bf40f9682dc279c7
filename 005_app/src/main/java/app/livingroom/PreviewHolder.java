package app.livingroom;

/** What the avatar editor's bottom sheet shows when it opens on the avatar's preview. */
public final class PreviewHolder {
}
