package com.facebook.selfupdate2.protocol;

import app.livingroom.PrefKey2;
import app.livingroom.PrefKeyFactory;

/**
 * Where the self-update experiment keeps, until it is reported, the experiment data of the APK it
 * installed and that APK's build number.
 */
public final class SelfUpdateAPKExperimentPrefKeys {
    public static final PrefKey2 ROOT = new PrefKey2(PrefKeyFactory.ROOT.path + "selfupdate2/apk_experiment/");
    public static final PrefKey2 EXPERIMENT_DATA = new PrefKey2(ROOT, "experiment_data");
    public static final PrefKey2 BUILD_NUMBER = new PrefKey2(ROOT, "build_number");

    private SelfUpdateAPKExperimentPrefKeys() {
    }
}
