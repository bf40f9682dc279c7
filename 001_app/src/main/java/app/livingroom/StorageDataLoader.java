/*
 * Feed loader that mirrors its network callbacks to a NetworkStoriesListener. For stories, request
 * start, completion and error, it runs the superclass handling first and then forwards the same
 * arguments to the delegate. State/action pairs with no transition are sent to the network
 * requester with the product id from the loader config.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;

public final class StorageDataLoader extends FeedDataLoader {
  private final NetworkRequester requestFetcher;
  private final NetworkStoriesListener storageDelegate;
  private final String productId;

  public StorageDataLoader(final Context context, CrfDataListener delegate,
      StorageCallbacks callbacks, FeedUnitKeys feedUnitKeys,
      CrfLoaderConfig loaderConfig, CrfDebugLog logger, StateHolder2 stateHolder,
      MarkerSink markerSink, NetworkRequester requestFetcher, NetworkStoriesListener storageDelegate) {
    super(context, delegate, callbacks, feedUnitKeys, loaderConfig, logger,
        stateHolder, markerSink);
    this.requestFetcher = requestFetcher;
    this.storageDelegate = storageDelegate;
    this.productId = loaderConfig.productId;
  }

  @Override
  public final void handleNetworkStories(ImmutableList stories,
      NetworkResponse responseModel, FetchCause loadType) {
    // If the superclass call throws, the delegate is not called.
    super.handleNetworkStories(stories, responseModel, loadType);
    this.storageDelegate.handleNetworkStories(stories, responseModel, loadType);
  }

  public final void onTransitionMissing(Object state, ValueProvider action) {
    // The casts require LoaderState states and LoaderEvent events, and throw ClassCastException
    // otherwise. Enum names are sent, and the flag passed here is true.
    LoaderState loaderState = (LoaderState) state;
    requestFetcher.request(
        loaderState.name(),
        ((LoaderEvent) action.provideValue()).name(),
        true,
        this.productId,
        this.loaderConfig.feedName);
  }

  @Override
  public final void onNetworkRequestComplete(NetworkCompleteInfo info) {
    super.onNetworkRequestComplete(info);
    storageDelegate.onNetworkRequestComplete(info);
  }

  @Override
  public final void onNetworkRequestError(NetworkErrorInfo info) {
    super.onNetworkRequestError(info);
    storageDelegate.onNetworkRequestError(info);
  }

  @Override
  public final void onNetworkRequestStarted(NetworkStartInfo info) {
    super.onNetworkRequestStarted(info);
    storageDelegate.onNetworkRequestStarted(info);
  }
}
