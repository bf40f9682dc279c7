/*
 * Exposes the inline media picker state, which conditions read for its picker and selection flags.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.InlineMediaPickerState;

public interface InlineMediaHost
{

    public abstract InlineMediaPickerState getInlineMediaPickerState();
}
