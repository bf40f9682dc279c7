package X;

import com.facebook.prefs.shared.FbSharedPreferences;
import app.livingroom.InjectorLike;
import app.livingroom.ServiceLocator;
import app.livingroom.PrefKey2;

import android.app.Dialog;

/**
 * The promo dialog of a page's admin view, shown once per install: prefs keep whether it was
 * shown. No dialog is set until a screen gives one.
 */
public final class PromoBannerManager {
    public static final PrefKey2 SHOWN_PREF_KEY = new PrefKey2("pages_admin_promo_banner_shown");
    public final FbSharedPreferences prefs;
    public Dialog dialog;

    public PromoBannerManager(InjectorLike injector) {
        this.prefs = (FbSharedPreferences) ServiceLocator.getInstance(25872, injector);
    }
}
