package app.livingroom;

/** Decides about one tab of a pager of media sources. */
public abstract class PageDelegate {
}
