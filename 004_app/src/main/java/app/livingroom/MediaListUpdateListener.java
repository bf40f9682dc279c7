package app.livingroom;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * This class will add media items to the graphql story attachment.
 */
public final class MediaListUpdateListener implements MediaFetchListener {

  /**
   * Updates from the fetcher go through this context to the component that registered the
   * listener.
   */
  private ComponentContext component;

  public MediaListUpdateListener(ComponentContext component) {
    this.component = component;
  }

  @Override
  public void onMediaListChanged(final ImmutableList newMedia) {
    ImmutableList media = MediaListFilter.filterMedia(newMedia);
    ComponentContext c = component;
    // Update state so the new media gets inserted into the attachment.
    if (c.parentComponent != null) {
      c.updateState(
          new StateUpdate(1, media),
          "updateState:VerticalListCollageAttachmentComponent.updateStoryAttachmentMedia");
    }
  }

  /**
   * Errors cause no state update, so isFetchingMediaState keeps its current value.
   */
  @Override
  public void onFetchError(Integer err) {
  }
}
