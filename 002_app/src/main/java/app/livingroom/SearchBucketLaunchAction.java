/*
 * Opens the story viewer on one bucket. launchBucket reads the bucket id, a type filter and a
 * launch source from the component's props. The type filter defaults to 14 and the launch source
 * to "search". It adds a fresh random tray session id and passes the built config to the viewer
 * launcher taken from the service locator.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

public final class SearchBucketLaunchAction extends ScopedComponent {
    private final ComponentProps2 params;
    private ScopeSnapshot launchTracker;

    public SearchBucketLaunchAction(InjectorContext injectorContext, ComponentProps2 args, TemplateContext host) {
        super(args, host);
        this.launchTracker = new ScopeSnapshot(1, injectorContext);
        this.params = args;
    }

    public final void launchBucket(TemplateContext host) {
        String bucketId = this.params.getString(35);
        // 14 is the fallback passed to getInt; StoryBucketLaunchAction instead always uses 12.
        int bucketTypeFilter = this.params.getInt(36, 14);
        String launchSource = this.params.getStringOrDefault(38, "search");
        StoryViewerLauncher dz = (StoryViewerLauncher) ServiceLocator.getAt(0, 49326, this.launchTracker);
        Context context = host.context;
        LaunchConfigBuilder t = new LaunchConfigBuilder();
        t.bucketId = bucketId;
        // Each value goes through checkNotNull under its field name before the config is built and
        // the launcher is called.
        ArgumentChecks.checkNotNull(bucketId, "bucketId");
        t.bucketTypeFilter = bucketTypeFilter;
        ArgumentChecks.checkNotNull(bucketTypeFilter, "bucketTypeFilter");
        t.launchSource = launchSource;
        ArgumentChecks.checkNotNull(launchSource, "launchSource");
        // A new id on each call, so every launch gets its own tray session.
        String uuid = UuidGenerator.newId().toString();
        t.traySessionId = uuid;
        ArgumentChecks.checkNotNull(uuid, "traySessionId");
        dz.launch(context, new StoryBucketLaunchConfig(t));
    }
}
