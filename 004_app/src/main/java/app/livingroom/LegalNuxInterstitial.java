/*
 * Gates a legal notice screen as an interstitial. It is offered on two triggers, runtime
 * permission and cold session start, and its intent opens CILegalNuxActivity. Eligibility needs a
 * session key, the injected disabled flag off and the per-user flag under the contacts config key
 * unset, followed by a check of the startup mode against the trigger. A single instance is shared
 * through double-checked locking on a volatile field. There is no minimum interval, and
 * setLastShownTime records nothing.
 */
package app.livingroom;

import android.content.Context;
import android.content.Intent;

import com.facebook.common.util.TriState;
import com.facebook.growth.nux.CILegalNuxActivity;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTrigger.Action;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

@Singleton
public final class LegalNuxInterstitial implements InterstitialSource {
    private static volatile LegalNuxInterstitial instance;
    private final FbSharedPreferences prefs;
    private final ValueProvider sessionKey;
    private final Boolean disabled;

    @Override
    public String getSurfaceId() {
        return "4545";
    }

    /**
     * The null check outside the lock skips locking once the instance is built. When
     * SingletonScope.enter returns null, nothing is built and the current field, possibly still
     * null, is returned.
     */
    public static final LegalNuxInterstitial getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (LegalNuxInterstitial.class) {
                SingletonScope scope = SingletonScope.enter(instance, injector);
                if (scope != null) {
                    try {
                        // Dependencies come from the application injector rather than the one
                        // passed in.
                        InjectorLike applicationInjector = injector.getApplicationInjector();
                        instance = new LegalNuxInterstitial(applicationInjector);
                    } finally {
                        // exit runs in finally, so the scope is closed even when construction
                        // throws.
                        scope.exit();
                    }
                }
            }
        }
        return instance;
    }

    private LegalNuxInterstitial(InjectorLike $ul_injector) {
        this.prefs = PrefsProvider.getInstance($ul_injector);
        this.sessionKey = UserIdProviderFactory.createValueProvider($ul_injector);
        this.disabled = DisabledFlagModule.getDisabledFlag($ul_injector);
        // Results are not kept
        InteractionFlowManager.getInstance($ul_injector);
        Loop.getInstance($ul_injector);
    }

    public Integer getTriggerState(InterstitialTrigger trigger) {
        String str = (String) this.sessionKey.get();
        if (str != null && !this.disabled.booleanValue()
                && !this.prefs.getBoolean(((PrefKeyFactory) ContactsPreferenceKeys.configStore).extend(str), false)) {
            TriState state = TriState.UNSET;
            boolean stateKnown = state == TriState.YES || state == TriState.NO;
            if (!stateKnown) {
                Integer startupMode = VisibilityState.ELIGIBLE;
                boolean warmStart = false;
                if (startupMode == VisibilityState.INELIGIBLE) {
                    // Example: start type 1 maps to "COLD", so warmStart stays false.
                    int startType = Integer.valueOf(1);
                    String startName;
                    // Maps the start type to its name; any other value is an error
                    switch (startType) {
                        case 0:
                            startName = "WARM";
                            break;
                        case 1:
                            startName = "COLD";
                            break;
                        default:
                            throw new NullPointerException();
                    }
                    warmStart = startName.equals("WARM");
                }
                // ELIGIBLE needs one of three cases: a warm start on the cold-start trigger,
                // permission-gated mode on the permission trigger, or always-eligible mode on
                // either trigger.
                boolean z = (warmStart && trigger.equals(new InterstitialTrigger(Action.SESSION_COLD_START)))
                        || (startupMode == VisibilityState.PERMISSION_GATED
                                && trigger.equals(new InterstitialTrigger(Action.MESSENGER_RUNTIME_PERMISSION)))
                        || startupMode == VisibilityState.ALWAYS_ELIGIBLE;
                if (z) {
                    return VisibilityState.ELIGIBLE;
                }
            }
        }
        return VisibilityState.INELIGIBLE;
    }

    public void setLastShownTime(long j) {
    }

    public long getMinIntervalMillis() {
        return 0;
    }

    public ImmutableList getTriggers() {
        return ImmutableList.of(new InterstitialTrigger(Action.MESSENGER_RUNTIME_PERMISSION), new InterstitialTrigger(Action.SESSION_COLD_START));
    }

    @Override
    public Intent getIntent(Context context) {
        return new Intent(context, CILegalNuxActivity.class);
    }
}
