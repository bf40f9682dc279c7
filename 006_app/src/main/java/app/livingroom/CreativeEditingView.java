package app.livingroom;

/** The view an editing screen shows its media in: a plain photo view or one with face boxes and tags. */
public interface CreativeEditingView {
}
