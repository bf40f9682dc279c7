package app.livingroom;

/** A NUX whose fetched data is not polled again; it loads once when the NUX is set up. */
public abstract class NuxFetchResultSubclass extends NuxFetchResultAdapter {
}
