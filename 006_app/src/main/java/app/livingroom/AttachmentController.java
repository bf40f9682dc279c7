/*
 * Declares what each attachment entry in the composer tray provides: a view, the ComposerMedia it
 * holds, binding and unbinding of that media, a scale value, and lifecycle and media-data
 * callbacks.
 */
package app.livingroom;

import android.view.View;

import com.facebook.composer.media.ComposerMedia;
import com.facebook.ipc.media.data.MediaData;

public interface AttachmentController {

  View getView();

  ComposerMedia getMedia();

  void setEventListener(ComposerEvent eventListener);

  void setScaleAndAlpha(float scale);

  void onAttach();

  void onHide();

  void onRecycle();

  void onShow();

  float getScale();

  void setMedia(ComposerMedia media);

  void bindMedia(ComposerMedia media);

  boolean hasSlideshowData(ComposerMedia media);

  void unbind();

  void onMediaDataUpdated(MediaData mediaData, boolean isRefreshable);

}
