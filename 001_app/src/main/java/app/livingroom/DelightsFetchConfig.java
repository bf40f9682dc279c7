package app.livingroom;

/** The scope the story tray's fetch controller is made in. */
public final class DelightsFetchConfig implements FetchControllerScope {
}
