/*
 * Starts the composer screen from an activity, a fragment or a plain context, with one shared
 * instance holding the injector scope that every service lookup goes through. Each entry point
 * asks a launch gate first and goes on only when that check returns false. It then runs
 * prepareComposer, logs the launch, builds system data from the configuration and the string
 * argument, wraps that in an intent with buildComposerIntent and starts it through
 * SecureContextHelper. prepareComposer registers at most one composer plugin and, for group
 * targets, either lays out the launch component ahead of time or queues prefetch work.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.composer.activity.ComposerActivity;
import com.facebook.composer.system.systemimpl.ComposerSystemDataImpl;
import com.facebook.content.SecureContextHelper;
import com.facebook.ipc.composer.config.ComposerConfiguration;
import com.facebook.ipc.composer.model.ComposerDifferentVoiceData;
import com.facebook.ipc.composer.model.ComposerLaunchLoggingParams;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;

@Singleton
public final class ComposerLauncher {
    /**
     * Written under the class lock and read without it; volatile makes the fully built instance
     * visible to threads that never take the lock.
     */
    private static volatile ComposerLauncher instance;
    public ScopeSnapshot injector;

    private void prepareComposer(ComposerConfiguration composerConfiguration) {
        ComposerPluginRegistry composerPluginRegistry;
        // The gate 629 check wins: when it is open the voice plugin is registered and gate 628 is
        // not consulted, so each call registers at most one of the two.
        if (((GatekeeperStore2) ServiceLocator.getService(5, 49377, this.injector)).isGateOpen(629, true)) {
            composerPluginRegistry = (ComposerPluginRegistry) ServiceLocator.getService(24701, this.injector);
            composerPluginRegistry.register((VoiceComposerPlugin) ServiceLocator.getService(25977, this.injector));
        } else if (((GatekeeperStore2) ServiceLocator.getService(5, 49377, this.injector)).isGateOpen(628, true)) {
            composerPluginRegistry = (ComposerPluginRegistry) ServiceLocator.getService(24701, this.injector);
            composerPluginRegistry.register((PhotoComposerPreloadTask) ServiceLocator.getService(25976, this.injector));
        }
        // For group targets, either the launch component is laid out ahead of time, skipping
        // prefetch, or prefetch work is queued.
        if (composerConfiguration.getTargetData().getTargetType() == ComposerTargetType.GROUP) {
            ComposerPrefetcher composerPrefetcher = (ComposerPrefetcher) ServiceLocator.getService(6, 24599, this.injector);
            if (((GatekeeperStore) ServiceLocator.getService(2, 41425, composerPrefetcher.injector)).isEnabled(283515086179038L)) {
                Context context = (Context) ServiceLocator.getService(41360, composerPrefetcher.injector);
                ComponentContext componentContext = new ComponentContext(context);
                ComposerLaunchComponent launchComponent = new ComposerLaunchComponent();
                launchComponent.listener = new ComposerListener(componentContext.componentScope);
                ComponentTree.create(componentContext, launchComponent).build();
                return;
            }
            // PrefetchRunnable4 runs only for a new task, while the task itself runs on every call.
            boolean z = true;
            // The task is created lazily and stored on the prefetcher, then reused. For example,
            // the first group launch queues PrefetchRunnable4 and then the new task, while a
            // second launch queues only the stored task again.
            if (composerPrefetcher.prefetchTask == null) {
                composerPrefetcher.prefetchTask = new ComposerPrefetchTask(composerPrefetcher);
                z = false;
            }
            if (!z) {
                ((ExecutorService) ServiceLocator.getService(0, 33953, composerPrefetcher.injector)).execute(new PrefetchRunnable4(composerPrefetcher));
            }
            ((ExecutorService) ServiceLocator.getService(0, 33953, composerPrefetcher.injector)).execute(composerPrefetcher.prefetchTask);
        }
    }

    private ComposerLauncher(InjectorContext injectorContext) {
        this.injector = new ScopeSnapshot(7, injectorContext);
    }

    /**
     * The instance is built only when the scope guard returned for the current instance is
     * non-null, and it is built from the application injector rather than the caller's. The guard
     * is released in finally even if construction throws. With a null guard nothing is built and
     * the field's current value, possibly null, is returned.
     */
    public static final ComposerLauncher getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (ComposerLauncher.class) {
                ScopeGuard createSingletonScopeGuard = ScopeGuard.createSingletonScopeGuard(instance, injectorContext);
                if (createSingletonScopeGuard != null) {
                    try {
                        InjectorContext applicationInjector = injectorContext.getApplicationInjector();
                        instance = new ComposerLauncher(applicationInjector);
                    } finally {
                        createSingletonScopeGuard.release();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Guava's checkNotNull throws a NullPointerException on a null activity before any gate or
     * service is touched. Group targets are checked under "GROUP_COMPOSER" and all others under
     * "COMPOSER", with the configuration's restrictionBypassed flag passed along. The result comes
     * back to the activity with request code i.
     */
    public final void startComposerForResult(String str, ComposerConfiguration composerConfiguration, int i, Activity activity) {
        Preconditions.checkNotNull(activity);
        if (!((ComposerLaunchGate) ServiceLocator.getService(4, 33985, this.injector)).canLaunch(activity, ComposerTargetType.isGroupTarget(composerConfiguration.getTargetData().getTargetType()) ? "GROUP_COMPOSER" : "COMPOSER", composerConfiguration.restrictionBypassed)) {
            prepareComposer(composerConfiguration);
            ComposerLogger4 composerLogger = (ComposerLogger4) ServiceLocator.getService(3, 8475, this.injector);
            activity.getLocalClassName();
            composerLogger.logLaunch();
            ((SecureContextHelper) ServiceLocator.getService(0, 17026, this.injector)).startFacebookActivityForResult(buildComposerIntent(((ComposerSystemDataBuilder) ServiceLocator.getService(2, 49347, this.injector)).buildSystemData(composerConfiguration, str), activity), i, activity);
        }
    }

    /**
     * Same steps as startComposerForResult but with no null check; the fragment's context serves
     * both the gate and the intent, and the result returns to the fragment with request code i.
     */
    public final void startComposerFromFragment(String str, ComposerConfiguration composerConfiguration, int i, Fragment fragment) {
        if (!((ComposerLaunchGate) ServiceLocator.getService(4, 33985, this.injector)).canLaunch(fragment.getContext(), ComposerTargetType.isGroupTarget(composerConfiguration.getTargetData().getTargetType()) ? "GROUP_COMPOSER" : "COMPOSER", composerConfiguration.restrictionBypassed)) {
            prepareComposer(composerConfiguration);
            ((ComposerLogger4) ServiceLocator.getService(3, 8475, this.injector)).logLaunch();
            ((SecureContextHelper) ServiceLocator.getService(0, 17026, this.injector)).startFacebookActivityFragment(buildComposerIntent(((ComposerSystemDataBuilder) ServiceLocator.getService(2, 49347, this.injector)).buildSystemData(composerConfiguration, str), fragment.getContext()), i, fragment);
        }
    }

    /**
     * Starts the composer from the given context with no request code, after the same gate,
     * preparation and logging steps.
     */
    public final void startComposer(String str, ComposerConfiguration composerConfiguration, Context context) {
        if (!((ComposerLaunchGate) ServiceLocator.getService(4, 33985, this.injector)).canLaunch(context, ComposerTargetType.isGroupTarget(composerConfiguration.getTargetData().getTargetType()) ? "GROUP_COMPOSER" : "COMPOSER", composerConfiguration.restrictionBypassed)) {
            prepareComposer(composerConfiguration);
            ((ComposerLogger4) ServiceLocator.getService(3, 8475, this.injector)).logLaunch();
            ((SecureContextHelper) ServiceLocator.getService(0, 17026, this.injector)).startFacebookActivity(buildComposerIntent(((ComposerSystemDataBuilder) ServiceLocator.getService(2, 49347, this.injector)).buildSystemData(composerConfiguration, str), context), context);
        }
    }

    /**
     * Needs no instance state; the intent always targets ComposerActivity and carries the system
     * data as an extra.
     */
    public static final Intent buildComposerIntent(ComposerSystemDataImpl composerSystemDataImpl, Context context) {
        Intent intent = new Intent(context, ComposerActivity.class);
        // A flag is added only when findContextOfType finds a Service for this context; other
        // contexts get no such flag.
        if (ContextInstanceFinder.findContextOfType(context, Service.class) != null) {
            intent.addFlags(268435456);
        }
        // Added unless the composer was launched from StringTable entry 515.
        ComposerLaunchLoggingParams launchLoggingParams = composerSystemDataImpl.model.getConfiguration().launchLoggingParams;
        // A null launchLoggingParams counts as not matching, so the flag is added.
        if (launchLoggingParams == null || !StringTable.$const$string(515).equals(launchLoggingParams.launchSource)) {
            intent.addFlags(131072);
        }
        intent.putExtra(StringTable.$const$string(732), composerSystemDataImpl);
        ComposerDifferentVoiceData composerDifferentVoiceData = composerSystemDataImpl.model.differentVoiceData;
        // The viewer-context override extra is attached only when the different-voice data yields
        // a non-null viewer context.
        if (ComposerPagesRoleSource.getViewerContext(composerDifferentVoiceData) != null) {
            intent.putExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT", ComposerPagesRoleSource.getViewerContext(composerDifferentVoiceData));
        }
        return intent;
    }
}
