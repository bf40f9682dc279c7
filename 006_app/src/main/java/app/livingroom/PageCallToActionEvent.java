package app.livingroom;

/**
 * Posted when a page's call-to-action changed, so the screens that show it load it again.
 */
public final class PageCallToActionEvent implements Event {
}
