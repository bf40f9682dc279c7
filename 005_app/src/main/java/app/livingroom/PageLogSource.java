package app.livingroom;

/** A loggable Watch row that stands for a page without show data; it is logged with no page id. */
public interface PageLogSource extends LogSourceItem {
}
