package app.livingroom;

/** A Watch feed row that can be logged; its item type picks the kind of log item made for it. */
public interface LogSourceItem {
    VideoHomeItemType getItemType();
}
