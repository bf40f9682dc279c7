package app.livingroom;

/** What the feed knows of how a video attachment came into view, handed on to its visibility listener. */
public interface VisibilityInfo {
}
