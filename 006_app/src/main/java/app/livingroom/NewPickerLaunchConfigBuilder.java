package app.livingroom;

import com.facebook.ipc.profile.stagingground.StagingGroundLaunchConfig;

import java.util.HashSet;
import java.util.Set;

/**
 * Builds the new picker's launch config. fieldNames records the fields that were set on purpose,
 * so the config can tell them from defaults.
 */
public final class NewPickerLaunchConfigBuilder {
    public boolean showCamera;
    public String title;
    public String editMode;
    public boolean allowVideos;
    public int titleResId;
    public StagingGroundLaunchConfig stagingGroundLaunchConfig;
    public final Set<String> fieldNames = new HashSet<>();
}
