/*
 * Every collaborator is optional: a null logger, preferences or sheet skips only its own step,
 * while the dialog is dismissed in every case. The close time is stored under a key made per page,
 * so each page keeps its own record. Logging runs first, then the write, then hiding the sheet.
 */
package app.livingroom;

import android.content.DialogInterface;
import android.view.View;

import com.facebook.prefs.shared.FbSharedPreferences;

/**
 * The confirm button of the Instagram onboarding bar's close dialog: the close is logged, the time
 * it was closed at is kept for the page, and the bar's sheet goes away.
 */
public final class IgPageOnboardingBusinessActionBarOnClickListener implements DialogInterface.OnClickListener {
    /**
     * A page's key is this prefix extended with its id; page "42" is stored under the prefix
     * followed by "42".
     */
    public static final PrefKey2 CLOSED_PREFIX = CacheRoot.ROOT.extend("ig_page_onboarding_closed/");
    public final BottomSheetLayout bottomSheetLayout;
    public final IGOnboardingLogger logger;
    public final String pageId;
    public final Integer entryPoint;
    public final FbSharedPreferences preferences;
    public final Clock4 clock;

    public IgPageOnboardingBusinessActionBarOnClickListener(BottomSheetLayout bottomSheetLayout, IGOnboardingLogger logger, String pageId, Integer entryPoint, FbSharedPreferences preferences, Clock4 clock) {
        this.bottomSheetLayout = bottomSheetLayout;
        this.logger = logger;
        this.pageId = pageId;
        this.entryPoint = entryPoint;
        this.preferences = preferences;
        this.clock = clock;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (this.logger != null) {
            this.logger.logClose(this.pageId, this.entryPoint);
        }
        // The key needs both the preferences and the page id. The clock has no null check, so it
        // must be given whenever those two are. commit() writes the value before returning.
        if (this.preferences != null && this.pageId != null) {
            this.preferences.edit().putLong(CLOSED_PREFIX.extend(this.pageId), this.clock.now()).commit();
        }
        if (this.bottomSheetLayout != null) {
            this.bottomSheetLayout.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
