package app.livingroom;

/** The privacy icon type of a story's audience: 0 when the story says nothing of it. */
public final class PrivacyIconMapper {
    private PrivacyIconMapper() {
    }

    public static int toIconType(Object audience) {
        return audience == null ? 0 : 1;
    }
}
