/*
 * Each setter writes straight into the single props object made with the builder and returns the
 * builder, so calls can be chained.
 */
package X;

/** Builds AdminHomeDataProps. */
public final class AdminHomeDataPropsBuilder {
    public final FetchContext context;
    private final AdminHomeDataProps props = new AdminHomeDataProps();

    public AdminHomeDataPropsBuilder(FetchContext context) {
        this.context = context;
    }

    public final AdminHomeDataPropsBuilder setPageId(String pageId) {
        this.props.pageId = pageId;
        return this;
    }

    public final AdminHomeDataPropsBuilder setSurface(String surface) {
        this.props.surface = surface;
        return this;
    }

    /**
     * This returns that same object, not a copy, so a setter called after build still changes it,
     * and with it its equals and hashCode.
     */
    public final AdminHomeDataProps build() {
        return this.props;
    }
}
