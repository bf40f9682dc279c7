package app.livingroom;

/**
 * The kinds of row a sectioned friends list makes: section headers and friend rows.
 */
public final class SectionRenderer implements ListAdapterConfig {
    public static SectionRenderer getInstance(InjectorLike injector) {
        return new SectionRenderer();
    }

    @Override
    public final int getViewTypeCount() {
        return 2;
    }
}
