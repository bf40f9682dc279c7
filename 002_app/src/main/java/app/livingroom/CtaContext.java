package app.livingroom;

/**
 * What the page call-to-action pager shares with its pages: the data source they read from.
 */
public final class CtaContext {
    public final CtaDataSource dataSource;

    public CtaContext(CtaDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
