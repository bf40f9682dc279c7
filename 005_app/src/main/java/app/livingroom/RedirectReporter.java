package app.livingroom;

/** Reports a hop of a redirect chain, from the url before to the url after; callback hears how it went. */
public interface RedirectReporter {
    void report(String fromUrl, String toUrl, RedirectReportCallback callback);
}
