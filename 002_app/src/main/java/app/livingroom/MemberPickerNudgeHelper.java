/*
 * Helper for the nudge area at the bottom of a member picker, looked up by a fixed id in the
 * fragment's view. It makes the anchor clickable, shows a tooltip once per stored preference flag,
 * shows or hides an indicator depending on whether a pending user id exists, and reads that id
 * from an activity result. get() hands out one instance per injection context, built lazily under
 * a lock held on the class.
 */
package app.livingroom;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FragmentChromeActivity;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.ContextScoped;
import com.facebook.prefs.shared.FbSharedPreferences;

@ContextScoped
public final class MemberPickerNudgeHelper {
    /**
     * Holds the id from the last matching activity result; a non-matching result leaves it
     * unchanged.
     */
    public String pendingUserId;
    @FragmentChromeActivity
    public final Provider chromeActivityProvider;
    public final SecureContextHelper secureContextHelper;
    private final FbSharedPreferences prefs;
    public static ContextScopedInjection instanceCache;

    private MemberPickerNudgeHelper(InjectorContext injector) {
        this.chromeActivityProvider = ActivityResolver.getChromeActivityProvider(injector);
        this.secureContextHelper = SecureContextHelperProvider.get(injector);
        this.prefs = PrefsProvider.getPrefs(injector);
    }

    /**
     * The instance cache is obtained, entered and released under a lock held on the class. When
     * enter returns true, a new helper is built with the scope-aware injector; otherwise the
     * cached value is returned.
     */
    public static final MemberPickerNudgeHelper get(InjectorContext injector) {
        MemberPickerNudgeHelper memberPickerNudgeHelper;
        synchronized (MemberPickerNudgeHelper.class) {
            instanceCache = ContextScopedInjection.obtain(instanceCache);
            try {
                if (instanceCache.enter(injector)) {
                    InjectorContext injector2 = (InjectorContext) instanceCache.getScopeAwareInjector();
                    instanceCache.value = new MemberPickerNudgeHelper(injector2);
                }
                memberPickerNudgeHelper = (MemberPickerNudgeHelper) instanceCache.value;
            } finally {
                // Release runs in finally, so the scope is left even if construction throws.
                instanceCache.release();
            }
        }
        return memberPickerNudgeHelper;
    }

    public static final void updateNudgeVisibility(final String pendingUserId, final Fragment fragment) {
        View view = fragment.A0q();
        // Does nothing when the fragment has no view or the view has no BottomView.
        BottomView bottomView = view == null ? null : (BottomView) view.findViewById(2131299435);
        if (bottomView != null) {
            bottomView.indicatorView.setVisibility(StringUtil.isBlank(pendingUserId) ? View.GONE : View.VISIBLE);
        }
    }

    public final String parseResult(int requestCode, int resultCode, Intent data) {
        String string;
        // Reads the extra only for RESULT_OK, request code 17791 and a non-null intent that
        // carries the key; any other result returns null.
        if (resultCode == -1 && requestCode == 17791 && data != null && data.hasExtra((string = StringTable.getString(255)))) {
            this.pendingUserId = data.getStringExtra(string);
            return this.pendingUserId;
        }
        return null;
    }

    public final void showNudgeTooltip(Fragment fragment) {
        View view = fragment.A0q();
        BottomView bottomView = view == null ? null : (BottomView) view.findViewById(2131299435);
        // The preference flag is checked before showing the tooltip and set to true right after,
        // so each later call skips it.
        if (bottomView != null && !this.prefs.getBoolean(NudgePrefs.NUDGE_SHOWN_PREF, false)) {
            View anchorView = bottomView.anchorView;
            Tooltip tooltip = new Tooltip(anchorView.getContext(), 2);
            tooltip.setMessage(anchorView.getResources().getString(2131823451));
            tooltip.setPosition(TooltipPosition.ABOVE);
            tooltip.setAnchorAndShow(anchorView);
            PrefsEditor editor = this.prefs.edit();
            editor.putBoolean(NudgePrefs.NUDGE_SHOWN_PREF, true);
            editor.commit();
        }
    }

    public final void bindNudgeClick(Fragment fragment) {
        View view = fragment.A0q();
        BottomView bottomView = view == null ? null : (BottomView) view.findViewById(2131299435);
        if (bottomView != null) {
            NudgeClickHandler clickHandler = new NudgeClickHandler(this, fragment);
            // The anchor becomes visible together with its click listener.
            bottomView.anchorView.setVisibility(View.VISIBLE);
            bottomView.anchorView.setOnClickListener(new InviteIntentClickListener(clickHandler));
        }
    }
}
