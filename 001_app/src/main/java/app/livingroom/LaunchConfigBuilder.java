package app.livingroom;

import com.facebook.ipc.stories.model.HighlightLaunchConfig;
import com.facebook.ipc.stories.model.NotificationAutoPlayLaunchConfig;

/**
 * The values of a story viewer launch, set one by one before the launch config is made.
 */
public final class LaunchConfigBuilder {
    public String bucketId;
    public Integer bucketTypeFilter;
    public int bucketIndex;
    public String launchSource;
    public String traySessionId;
    public boolean launchFlag;
    public String archiveDate;
    public String initialStoryId;
    public HighlightLaunchConfig highlightLaunchConfig;
    public NotificationAutoPlayLaunchConfig notificationAutoPlayLaunchConfig;
}
