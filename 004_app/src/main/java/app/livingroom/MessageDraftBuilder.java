package app.livingroom;

import com.facebook.common.messagedraft.model.MessageDraftViewModel;

/** Builds the message draft a reshare of a shared story starts with (service 9541). */
public final class MessageDraftBuilder {
  public MessageDraftBuilder(InjectorContext injectorContext) {
  }

  /** No draft without text, or when the caller leaves it out. */
  public final MessageDraftViewModel build(FeedProps sharedStory, boolean includeDraft, String draftText) {
    if (sharedStory == null || !includeDraft || StringUtil.isNullOrEmpty(draftText)) {
      return null;
    }
    return new MessageDraftViewModel(draftText);
  }
}
