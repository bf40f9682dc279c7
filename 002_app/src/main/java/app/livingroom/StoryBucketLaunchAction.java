/*
 * Opens the story viewer on one bucket. launchBucket builds a launch config from prop 35 as the
 * bucket id and prop 38 as the launch source, with the type filter fixed at 12. It adds a fresh
 * random tray session id, sets launchFlag, and hands the config to the launcher from the service
 * locator.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.ipc.stories.model.StoryBucketLaunchConfig;

public final class StoryBucketLaunchAction extends ScopedComponent {
    private final ComponentProps2 params;
    private ScopeSnapshot launchTracker;

    public StoryBucketLaunchAction(InjectorContext injectorContext, ComponentProps2 args, TemplateContext host) {
        super(args, host);
        this.launchTracker = new ScopeSnapshot(0, injectorContext);
        this.params = args;
    }

    public final void launchBucket(TemplateContext host) {
        // Looked up with ServiceLocator.get on a snapshot built with 0, where
        // SearchBucketLaunchAction uses getAt on a snapshot built with 1.
        StoryViewerLauncher dz = (StoryViewerLauncher) ServiceLocator.get(49326, this.launchTracker);
        Context context = host.context;
        LaunchConfigBuilder t = new LaunchConfigBuilder();
        String string = this.params.getString(35);
        t.bucketId = string;
        ArgumentChecks.checkNotNull(string, "bucketId");
        t.bucketTypeFilter = 12;
        ArgumentChecks.checkNotNull(12, "bucketTypeFilter");
        // Unlike SearchBucketLaunchAction, there is no "search" fallback: prop 38 is read as it is
        // and then checked.
        String string2 = this.params.getString(38);
        t.launchSource = string2;
        ArgumentChecks.checkNotNull(string2, "launchSource");
        String uuid = UuidGenerator.newId().toString();
        t.traySessionId = uuid;
        ArgumentChecks.checkNotNull(uuid, "traySessionId");
        t.launchFlag = true;
        dz.launch(context, new StoryBucketLaunchConfig(t));
    }
}
