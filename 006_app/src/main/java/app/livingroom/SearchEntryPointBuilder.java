package app.livingroom;

/** Builds a SearchEntryPoint: create it for the surface and kind, set the source, then build. */
public final class SearchEntryPointBuilder {
    public final String surface;
    public final SearchEntryPointType type;
    public String source;

    private SearchEntryPointBuilder(String surface, SearchEntryPointType type) {
        this.surface = surface;
        this.type = type;
    }

    public static SearchEntryPointBuilder create(String surface, SearchEntryPointType type) {
        return new SearchEntryPointBuilder(surface, type);
    }

    public final SearchEntryPoint build() {
        return new SearchEntryPoint(this.surface, this.type, this.source);
    }
}
