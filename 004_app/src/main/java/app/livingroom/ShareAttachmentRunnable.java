/*
 * Logs an analytics event for the share attachment and then calls ShareUtil.update on the composer
 * model holder. The holder comes from the host's reference, and Preconditions throws a
 * NullPointerException when that reference has been cleared. The event carries the session id, the
 * edit-composer flag from the configuration and the share id. It is sent through a logger found
 * via the composer logger's injector.
 */
package app.livingroom;

import com.facebook.composer.system.model.ComposerModelImpl;
import com.google.common.base.Preconditions;

public final class ShareAttachmentRunnable implements Runnable {
  public static final String __redex_internal_original_name =
      "com.facebook.composer.feedattachment.ShareComposerAttachment$1";
  public final ShareAttachmentHost host;

  public ShareAttachmentRunnable(ShareAttachmentHost shareComposerAttachment) {
    this.host = shareComposerAttachment;
  }

  @Override // java.lang.Runnable
  public void run() {
    ShareAttachmentHost shareComposerAttachment = this.host;
    ComposerModelHolder composerModelHolder =
        Preconditions.checkNotNull(shareComposerAttachment.holderReference.get());
    // Null when the model has no share params or they have no shareable. The event then records a null share
    // id.
    String shareable =
        (((ComposerModelImpl) composerModelHolder.getComposerModel()).shareParams == null
                || ((ComposerModelImpl) composerModelHolder.getComposerModel())
                        .shareParams
                        .shareable
                    == null)
            ? null
            : ((ComposerModelImpl) composerModelHolder.getComposerModel())
                .shareParams
                .shareable
                .AHV();
    // The composer logger is looked up in the host's scope, and the analytics logger is then found
    // through that logger's injector, so both lookups depend on the host scope.
    ComposerLogger2 composerLogger =
        (ComposerLogger2) ServiceLocator.getInstance(2, 9782, shareComposerAttachment.scope);
    String sessionId =
        ((SessionIdProvider2) composerModelHolder.getComposerModel()).getSessionId();
    boolean isEditComposer =
        ((ConfigurationSupplier) composerModelHolder.getComposerModel())
            .getConfiguration()
            .A1U;
    Integer eventType = 105;
    LogEventWrapper wrapper = new LogEventWrapper(eventType, sessionId);
    wrapper.event.addBoolean("is_edit_composer", isEditComposer);
    wrapper.event.addString("attached_share_id", shareable);
    AnalyticsEvent event = wrapper.event;
    ((AnalyticsLogger4) ServiceLocator.getInstance(0, 33633, composerLogger.injector)).log(event);
    // The update runs only after the event is logged, so the logged values are those read before
    // the update.
    ShareUtil.update(composerModelHolder);
  }
}
