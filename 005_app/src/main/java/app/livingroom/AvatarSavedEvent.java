package app.livingroom;

/** Dispatched once the viewer's avatar has been saved; it carries no data. */
public final class AvatarSavedEvent {
}
