package app.livingroom;

/** Makes the UpdatesCardComponent of a native template node; ComponentFactory5.buildComponent dispatches on it. */
public final class UpdatesCardComponentBuilder extends ComponentFactory5 {
    public static final UpdatesCardComponentBuilder INSTANCE = new UpdatesCardComponentBuilder();

    private UpdatesCardComponentBuilder() {
    }
}
