package app.livingroom;

/** Reads a story's privacy info from its privacy scope node. */
public final class StoryPrivacyInfoFactory {
    private StoryPrivacyInfoFactory() {
    }

    public static StoryPrivacyInfo fromNode(StoryPrivacyNode node) {
        return new StoryPrivacyInfo(node.getLabel(), node.getIconName());
    }
}
