package app.livingroom;

/** Makes the builders of what list sections render for their items. */
public final class RenderInfoFactory {
    public static RenderInfoBuilder create() {
        return new RenderInfoBuilder();
    }
}
