package app.livingroom;

import android.content.DialogInterface;

import com.facebook.prefs.shared.FbSharedPreferences;

/** Counts one more showing of the bonus button's tooltip once it appears. */
public final class BonusNuxShowListener implements DialogInterface.OnShowListener {
    public final LiveFeedbackPresenter controller;
    /** How many times the tooltip had shown before this time. */
    public final int timesShown;

    public BonusNuxShowListener(LiveFeedbackPresenter controller, int timesShown) {
        this.controller = controller;
        this.timesShown = timesShown;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PrefsEditor editor = ((FbSharedPreferences) ServiceLocator.get(2, 25872, this.controller.scope)).edit();
        editor.putInt(LiveFeedbackPresenter.NUX_TIMES_TO_SHOW_KEY, this.timesShown + 1);
        editor.apply();
    }
}
