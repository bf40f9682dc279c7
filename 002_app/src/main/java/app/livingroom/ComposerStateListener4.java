/*
 * Presenter-side receiver of composer events: close, reset, sent content with screen density,
 * keyboard height, scroll state and touch points.
 */
package app.livingroom;

import com.facebook.ipc.media.StickerItem;
import com.facebook.ui.media.attachments.model.MediaResource;

public interface ComposerStateListener4
extends ComposerStateObserver {
    public void onClose();

    public void onCommentSend(String text, StickerItem stickerItem, MediaResource mediaResource, float density);

    public void onKeyboardHeight(int height);

    public void onReset();

    public void onScrollState(int state, boolean flag);

    public void onTouchPoint(Float x, Float y);
}
