/*
 * When run, marks the helper dismissed and records the P2P intro NUX as seen in shared preferences
 * when a preferences store is present. It then shows the dialog, even when no preferences store
 * exists.
 */
package app.livingroom;

import com.facebook.prefs.shared.FbSharedPreferences;

public final class PagesNuxDismissRunnable
    implements Runnable
{

    public static final String __redex_internal_original_name = "com.facebook.pages.common.actionchannel.actionbar.nux.PagesInterstitialHelper$2";
    public final PagesNuxHelper helper;
    public final P2pIntroDialogTrigger prefsHolder;
    public final AlertDialogBuilder callback;

    public PagesNuxDismissRunnable(PagesNuxHelper pagesnuxhelper, P2pIntroDialogTrigger p2pintrodialogtrigger, AlertDialogBuilder alertdialog)
    {
        helper = pagesnuxhelper;
        prefsHolder = p2pintrodialogtrigger;
        callback = alertdialog;
    }

    @Override
    public final void run()
    {
        helper.dismissed = true;
        FbSharedPreferences prefs = prefsHolder.sharedPreferences;
        // Without a preferences store the seen flag is not saved, so only the in-memory dismissed
        // flag changes.
        if (prefs != null)
        {
            PrefsEditor editor = prefs.edit();
            editor.putBoolean(P2pIntroDialogTrigger.NUX_SEEN_KEY, true);
            editor.apply();
        }
        callback.show();
    }
}
