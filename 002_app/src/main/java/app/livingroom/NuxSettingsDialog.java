package app.livingroom;

import android.content.Context;

import com.facebook.prefs.shared.FbSharedPreferences;

/** The dialog that tells the viewer where the background playback settings are. */
public final class NuxSettingsDialog extends BaseDialog2 {
    /** The injector the dialog's services come from, and the preferences the chosen setting is saved in. */
    public final ScopeSnapshot context;
    public final FbSharedPreferences prefs;

    public NuxSettingsDialog(Context context) {
        super(context);
        ServiceLocator locator = ServiceLocator.get(context);
        this.context = new ScopeSnapshot(1, locator);
        this.prefs = PrefsProvider.get(locator);
        setCanceledOnTouchOutside(true);
    }
}
