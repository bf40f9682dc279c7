package app.livingroom;

/** A loggable Watch row of topic pills: the topic type, the row's position and its title. */
public interface PillsLogSource extends LogSourceItem {
    String getTopicType();

    int getPosition();

    String getTitle();
}
