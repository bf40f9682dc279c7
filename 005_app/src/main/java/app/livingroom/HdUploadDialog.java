/*
 * Bundles what the HD upsell dialog's buttons need: shared preferences for the show-once pref, a
 * preference holder for the confirmed flag, an analytics logger, the edit listener and the
 * composer session id. The caller builds the alert itself from confirmListener and cancelListener.
 */
package app.livingroom;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.prefs.shared.FbSharedPreferences;

public final class HdUploadDialog {
    public ScopeSnapshot contextProvider;
    private String mComposerSessionId;
    public final Context mContext;
    public final SharedPrefsHolder3 mGatekeepers;
    public final EditListener mListener;
    public final FbSharedPreferences mSharedPreferences;
    public static final PrefKey2 showHdDialogPref = (PrefKey2) ((PrefKeyFactory) CacheRoot.prefKeyFactory).getPrefKey("show_upload_videos_in_hd_dialog");
    /**
     * Field initializers run before the constructor body, so both listeners capture this while its
     * other fields are still unset. That works because they read fields only when clicked.
     */
    public final DialogInterface.OnClickListener confirmListener = new HdUploadConfirmListener(this);
    public final DialogInterface.OnClickListener cancelListener = new HdUploadCancelListener(this);
    private final AnalyticsLogger4 mAnalyticsLogger;

    /**
     * Logs one action event tagged with the composer module and session id; selected is true for
     * confirm and false for cancel.
     */
    public static void logUpsellAction(HdUploadDialog hdUploadDialog, boolean selected) {
        AnalyticsEvent2 event = new AnalyticsEvent2("hd_video_upload_upsell_dialog_action");
        event.putStringParam("pigeon_reserved_keyword_module", "composer");
        event.putStringParam("pigeon_reserved_keyword_uuid", hdUploadDialog.mComposerSessionId);
        event.putFlag("selected", selected);
        hdUploadDialog.mAnalyticsLogger.logEvent(event);
    }

    public HdUploadDialog(InjectorContext injectorContext, Context context, EditListener editListener, String composerSessionId) {
        this.contextProvider = new ScopeSnapshot(1, injectorContext);
        this.mSharedPreferences = PrefsProvider.get(injectorContext);
        this.mGatekeepers = new SharedPrefsHolder3(injectorContext);
        this.mAnalyticsLogger = AnalyticsClientModule.get(injectorContext);
        this.mContext = context;
        this.mListener = editListener;
        this.mComposerSessionId = composerSessionId;
    }
}
