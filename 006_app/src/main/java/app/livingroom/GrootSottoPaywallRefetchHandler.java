/*
 * Holds the data store and the event broadcaster. GrootSottoPaywallPluginComponent registers an
 * instance as a listener on that broadcaster.
 */
package app.livingroom;

public final class GrootSottoPaywallRefetchHandler extends GraphQLCallbackBase {

  public GrootSottoPaywallRefetchHandler(
      CrfDataStore crfDataStore, SottoEventBroadcaster mUpdatelistener) {
    this.fetcher = crfDataStore;
    this.dataSource = mUpdatelistener;
  }

  public final CrfDataStore fetcher;
  public final SottoEventBroadcaster dataSource;
}
