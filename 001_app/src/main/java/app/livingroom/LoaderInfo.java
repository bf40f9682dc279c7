package app.livingroom;

/**
 * What a host tells the components it loads about its loader; hosts without one answer null.
 */
public interface LoaderInfo {
}
