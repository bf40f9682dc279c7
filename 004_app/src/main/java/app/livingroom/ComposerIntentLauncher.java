/*
 * Starts composer-related activities for a result through a SecureContextHelper, from either an
 * Activity or a Fragment. Before handing off, each start method makes sure the intent carries a
 * composer session id. When that extra is absent, it copies the intent and puts a fresh UUID
 * string on the copy, so the caller's intent object is not modified.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.content.SecureContextHelper;
import com.google.common.base.Preconditions;

public final class ComposerIntentLauncher {
    private final SecureContextHelper contextHelper;

    private ComposerIntentLauncher(SecureContextHelper secureContextHelper) {
        this.contextHelper = secureContextHelper;
    }

    /**
     * Initializes the context provider for the injector before the helper is fetched from that
     * same injector.
     */
    public static final ComposerIntentLauncher create(InjectorContext injectorContext) {
        ContextProvider.ensureInitialized(injectorContext);
        return new ComposerIntentLauncher(SecureContextHelperProvider.getInstance(injectorContext));
    }

    /**
     * Builds the launcher the same way as create, with the injector's SecureContextHelper.
     */
    public static final ComposerIntentLauncher createForPicker(InjectorContext injectorContext) {
        ContextProvider.ensureInitialized(injectorContext);
        return new ComposerIntentLauncher(SecureContextHelperProvider.getInstance(injectorContext));
    }

    public final void startForResult(Intent intent, int i, Activity activity) {
        SecureContextHelper secureContextHelper = this.contextHelper;
        // An id that is already present is kept as is, and the original intent is passed through.
        // Only an intent without one is copied.
        if (!intent.hasExtra("extra_composer_internal_session_id")) {
            intent = new Intent(intent).putExtra("extra_composer_internal_session_id", UuidGenerator.generate().toString());
        }
        // The activity is checked after the intent is prepared, so a null activity throws
        // NullPointerException before anything is started.
        Preconditions.checkNotNull(activity);
        secureContextHelper.Ccb(intent, i, activity);
    }

    public final void startForResultFromFragment(Intent intent, int i, Fragment fragment) {
        SecureContextHelper secureContextHelper = this.contextHelper;
        if (!intent.hasExtra("extra_composer_internal_session_id")) {
            intent = new Intent(intent).putExtra("extra_composer_internal_session_id", UuidGenerator.generate().toString());
        }
        secureContextHelper.Ccc(intent, i, fragment);
    }
}
