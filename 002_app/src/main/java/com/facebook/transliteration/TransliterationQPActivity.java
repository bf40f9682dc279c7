/*
 * Applies a transliteration on or off request carried by the launching intent, then closes without
 * showing any screen. It resolves a layout config, shared preferences and an analytics engine from
 * the service locator. Only when a gatekeeper check passes and preferences are initialized does it
 * compare the intent's "enable" extra with the stored tri-state setting. When nothing is stored or
 * the stored value differs, it writes and commits the request and logs a toggle event carrying
 * "old" and "new" strings.
 */
package com.facebook.transliteration;

import app.livingroom.EventFactory;
import app.livingroom.GatekeeperStore;
import app.livingroom.MediaItemType;
import app.livingroom.DualLayoutConfig;
import app.livingroom.PredictionEngine;
import app.livingroom.PrefsEditor;
import app.livingroom.PrefsProvider;
import app.livingroom.ServiceLocator;
import app.livingroom.TransliterationPrefKeys;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;

public class TransliterationQPActivity extends FbFragmentActivity {
    public PredictionEngine analyticsLogger;
    public DualLayoutConfig experimentHolder;
    public FbSharedPreferences sharedPreferences;

    @Override
    public final void onActivityCreate(Bundle savedInstanceState) {
        boolean disabledBefore = false;
        super.onActivityCreate(savedInstanceState);
        ServiceLocator serviceLocator = ServiceLocator.get(this);
        DualLayoutConfig layoutConfig = new DualLayoutConfig(serviceLocator);
        FbSharedPreferences prefsProvider = PrefsProvider.getInstance(serviceLocator);
        PredictionEngine logger = PredictionEngine.getInstance(serviceLocator);
        this.experimentHolder = layoutConfig;
        this.sharedPreferences = prefsProvider;
        this.analyticsLogger = logger;
        // With this gate off, or preferences not yet loaded, the whole toggle is skipped, but the
        // activity still finishes below.
        boolean isExperimentEnabled = ((GatekeeperStore) ServiceLocator.lookup(0, 41425, this.experimentHolder.scope)).getBoolean(284039072582854L);
        if (isExperimentEnabled && this.sharedPreferences.isInitialized()) {
            PredictionEngine predictionEngine;
            String str;
            boolean enableRequest = getIntent().getBooleanExtra("enable", false);
            TriState transliterationEnabled = this.sharedPreferences.getTriState(TransliterationPrefKeys.TRANSLITERATION_ENABLED);
            // Writes only when the setting is unset or differs from the request: stored true with
            // enable=true skips both the write and the event, while an unset value with
            // enable=false writes false.
            if (!(transliterationEnabled.isSet() && transliterationEnabled.asBoolean() == enableRequest)) {
                PrefsEditor editor = this.sharedPreferences.edit();
                editor.putBoolean(TransliterationPrefKeys.TRANSLITERATION_ENABLED, enableRequest);
                editor.commit();
                predictionEngine = this.analyticsLogger;
                str = "old";
                if (!enableRequest) {
                    disabledBefore = true;
                }
                // The "old" value comes from the request alone, as its negation: enable=true logs
                // old "false" and new "true", and enable=false logs old "true" and new "false".
                Boolean oldValue = disabledBefore;
                Boolean newValue = Boolean.valueOf(enableRequest);
                HashMap hashMap = new HashMap();
                hashMap.put(str, oldValue.toString());
                hashMap.put("new", newValue.toString());
                PredictionEngine.logEvent(predictionEngine, EventFactory.create(MediaItemType.TRANSLITERATION_QP_TOGGLED), hashMap);
            }
        }
        // Runs on every path, whether or not anything was written, so the activity closes as soon
        // as creation ends.
        finish();
    }
}
