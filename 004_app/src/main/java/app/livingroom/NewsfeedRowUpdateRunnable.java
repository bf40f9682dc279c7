package app.livingroom;

import com.google.common.base.Preconditions;

/**
 * Logs event 27 with the session id and configuration when run, then publishes through the row's
 * publisher. The host and the publisher are both resolved first, and if either is gone it throws
 * before anything is logged or published.
 */
public final class NewsfeedRowUpdateRunnable implements Runnable {
  public static final String __redex_internal_original_name = "com.facebook.composer.destinations.shareto.newsfeed.NewsfeedRowController$1";
  public final NewsfeedRow row;

  public NewsfeedRowUpdateRunnable(NewsfeedRow row) {
    this.row = row;
  }

  @Override
  public void run() {
    Object host = row.hostRef.get();
    Preconditions.checkNotNull(host);
    ComposerModelHolder model = (ComposerModelHolder) host;

    Object publisher = row.publisherRef.get();
    Preconditions.checkNotNull(publisher);
    ComposerPublisher composerPublisher = (ComposerPublisher) publisher;

    row.logger.logEventWithConfig(
        27,
        ((SessionIdProvider2) model.getComposerModel()).getSessionId(),
        ((ConfigurationSupplier) model.getComposerModel()).getConfiguration());

    composerPublisher.publish();
  }
}
