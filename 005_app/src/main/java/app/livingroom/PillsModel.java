package app.livingroom;

/**
 * The topic a row of topic pills in the Watch feed stands for: its title and its kind.
 */
public final class PillsModel {
    private final String topicTitle;
    private final String topicType;

    public PillsModel(String topicTitle, String topicType) {
        this.topicTitle = topicTitle;
        this.topicType = topicType;
    }

    public final String getTopicTitle() {
        return this.topicTitle;
    }

    public final String getTopicType() {
        return this.topicType;
    }
}
