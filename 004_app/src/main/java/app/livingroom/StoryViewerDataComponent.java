package app.livingroom;

/** Owned component that keeps a reference to its data source. */
public final class StoryViewerDataComponent extends OwnedComponent {
    public final ComponentProps2 dataSource;

    public StoryViewerDataComponent(
            ComponentProps2 dataSource,
            TemplateContext renderContext) {
        super(dataSource, renderContext);
        // Kept in a public final field so callers can read the props after construction.
        this.dataSource = dataSource;
    }
}
