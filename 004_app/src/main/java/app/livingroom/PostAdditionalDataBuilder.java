/*
 * A mutable builder holding only the media data for
 * ComposerLocalDevPlatformPostDefinitionAdditionalData. It starts empty or with the media data
 * copied from an existing instance, and callers set mediaData directly before passing the builder
 * on.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerLocalDevPlatformPostDefinitionAdditionalData;
import com.facebook.ipc.media.data.LocalMediaData;

public final class PostAdditionalDataBuilder {
    public LocalMediaData mediaData;

  public PostAdditionalDataBuilder() {
  }

  public PostAdditionalDataBuilder(ComposerLocalDevPlatformPostDefinitionAdditionalData model) {
    ArgumentChecks.checkNotNull(model);
    if (model instanceof ComposerLocalDevPlatformPostDefinitionAdditionalData) {
      this.mediaData = model.mediaData;
    } else {
      this.mediaData = model.mediaData;
    }
  }
}
