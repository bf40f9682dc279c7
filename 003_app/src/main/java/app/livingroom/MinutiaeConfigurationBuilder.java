/*
 * Mutable settings for opening the feelings and activities picker, started blank or copied field
 * by field from an existing MinutiaeConfiguration so one setting can be changed before a new
 * configuration is made.
 */
package app.livingroom;

import com.facebook.composer.minutiae.model.MinutiaeObject;
import com.facebook.composer.minutiae.util.MinutiaeConfiguration;
import com.facebook.ipc.composer.config.ComposerConfiguration;

import java.util.HashSet;
import java.util.Set;

/**
 * Collects how the feelings and activities picker is opened before MinutiaeConfiguration fixes
 * it; tabsToOpen names the settings given explicitly.
 */
public final class MinutiaeConfigurationBuilder {
    public String sessionId;
    public String uuid;
    public MinutiaeLaunchSource launchSource;
    public MinutiaeObject minutiae;
    public PickerMode pickerMode;
    public ComposerConfiguration configuration;
    public CheckinPlace checkinPlace;
    public boolean showSkipButton;
    public ComposerTab tab;
    /**
     * The copying constructor leaves this set empty, so settings taken from a configuration do not
     * count as explicitly given.
     */
    public final Set<String> tabsToOpen = new HashSet<>();

    /**
     * Every reference field starts null and showSkipButton starts false until a caller sets them.
     */
    public MinutiaeConfigurationBuilder() {
    }

    public MinutiaeConfigurationBuilder(MinutiaeConfiguration configuration) {
        this.sessionId = configuration.sessionId;
        this.uuid = configuration.uuid;
        this.launchSource = configuration.launchSource;
        this.minutiae = configuration.minutiae;
        this.pickerMode = configuration.pickerMode;
        this.configuration = configuration.configuration;
        this.checkinPlace = configuration.checkinPlace;
        this.showSkipButton = configuration.showSkipButton;
        this.tab = configuration.tab;
    }
}
