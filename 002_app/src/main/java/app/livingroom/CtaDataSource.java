package app.livingroom;

/**
 * Where the page call-to-action pages read their data from.
 */
public interface CtaDataSource {
}
