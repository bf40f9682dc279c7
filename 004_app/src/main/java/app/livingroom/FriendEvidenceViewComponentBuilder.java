package app.livingroom;

/** Makes the FriendEvidenceViewComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class FriendEvidenceViewComponentBuilder extends ComponentFactory5 {
    public static final FriendEvidenceViewComponentBuilder INSTANCE = new FriendEvidenceViewComponentBuilder();

    private FriendEvidenceViewComponentBuilder() {
    }
}
