/*
 * Pairs the data store with the event broadcaster. SottoPaywallPluginComponent registers an
 * instance as a listener on that broadcaster.
 */
package app.livingroom;

public final class SottoPaywallDataListener extends GraphQLCallbackBase {

  public SottoPaywallDataListener(CrfDataStore crfDataStore, SottoEventBroadcaster mUpdatelistener) {
    this.fetcher = crfDataStore;
    this.dataSource = mUpdatelistener;
  }

  public final CrfDataStore fetcher;
  public final SottoEventBroadcaster dataSource;
}
