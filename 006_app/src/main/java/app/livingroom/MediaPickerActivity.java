package app.livingroom;

import android.app.Dialog;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Uploads the media a native template's picker brings back to the target its params name (param
 * 231), when between min and max items were picked, and closes the picker's dialog.
 */
public final class MediaPickerActivity extends InspirationActivityBase {
    public final MediaPickerUploadController manager;
    public final Dialog owner;
    public final ComponentProps2 params;
    public final int min;
    public final int max;
    public final FutureCallback callbacks;
    public final Runnable listener;
    public final int flags;

    public MediaPickerActivity(MediaPickerUploadController manager, Dialog owner, ComponentProps2 params, int min, int max, FutureCallback callbacks, Runnable listener, int flags) {
        this.manager = manager;
        this.owner = owner;
        this.params = params;
        this.min = min;
        this.max = max;
        this.callbacks = callbacks;
        this.listener = listener;
        this.flags = flags;
    }
}
