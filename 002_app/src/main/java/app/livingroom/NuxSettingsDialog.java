package app.livingroom;

import android.content.Context;

/** The dialog that tells the viewer where the background playback settings are. */
public final class NuxSettingsDialog extends BaseDialog2 {
    public NuxSettingsDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
    }
}
