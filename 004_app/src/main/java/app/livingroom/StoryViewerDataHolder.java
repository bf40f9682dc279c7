package app.livingroom;

/** Owned component that keeps its data source and a provider obtained from the injector. */
public final class StoryViewerDataHolder extends OwnedComponent {
    public final CodecContext mediaProvider;
    public final ComponentProps2 dataSource;

    public StoryViewerDataHolder(
            InjectorLike cmContext,
            ComponentProps2 dataSource,
            TemplateContext ehContext) {
        super(dataSource, ehContext);
        // Looked up once from the given injector and kept in a final field.
        mediaProvider = ConfigProvider4.get(cmContext);
        this.dataSource = dataSource;
    }
}
