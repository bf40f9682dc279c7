package app.livingroom;

/** The kinds of section a video channel shows. */
public enum ChannelSectionType {
    TOPIC,
    SUBTOPIC,
    HASHTAG,
    SINGLE_PUBLISHER,
    RELATED_VIDEOS
}
