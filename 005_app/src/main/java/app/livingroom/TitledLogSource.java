package app.livingroom;

/** A loggable Watch row with a title, which its log item carries. */
public interface TitledLogSource extends LogSourceItem {
    String getTitle();
}
