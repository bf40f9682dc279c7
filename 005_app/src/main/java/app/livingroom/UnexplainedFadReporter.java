/*
 * Error reporter that plugs app services into BaseErrorReporter. It reports unexplained crash
 * cases as soft errors, records failed file deletions, and uses feature flags to decide which
 * reports to collect and record. init schedules InitTask on the scheduled executor, unless the app
 * runtime is missing or a test-run system property is set. Most services are looked up through a
 * ScopeSnapshot on each call; a few are resolved once in the constructor.
 */
package app.livingroom;

import android.content.Context;
import android.util.Log;

import com.facebook.acra.info.ExternalProcessInfo;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;

public final class UnexplainedFadReporter extends BaseErrorReporter implements Initializable {
    public final SessionIdProvider sessionIds;
    public final ScheduledExecutorService scheduler;
    public final Provider<String> lifecycleTracker;
    private final ActivityProvider gatekeeper;
    private final InitTask initTask;
    private ScopeSnapshot injector;

    public UnexplainedFadReporter(InjectorContext injectorContext, Context context, ColdStartMarkerBuilderFactory markerBuilderFactory) {
        super(context, markerBuilderFactory);
        this.injector = new ScopeSnapshot(3, injectorContext);
        this.sessionIds = AnalyticsSamplingModule.get(injectorContext);
        this.scheduler = ExecutorProvider.getScheduledExecutorService(injectorContext);
        this.lifecycleTracker = UserIdProviderFactory.create(injectorContext);
        this.gatekeeper = NetworkStateMonitor.get(injectorContext);
        // The task is created here, but in this class it runs only when init hands it to the
        // scheduler.
        this.initTask = new InitTask(this);
    }

    @Override
    public final Boolean isEnabled() {
        // Read from the foreground state on each call, so the answer follows the current state
        // rather than the state at construction.
        return this.gatekeeper.getForegroundState().asBooleanObject();
    }

    @Override
    public final void reportUnexplained(CrashReport crashReport) {
        ExternalProcessInfo processInfo = crashReport.getProcessInfo();
        SoftErrorReporter softErrorReporter = (SoftErrorReporter) ServiceLocator.get(1, 16967, this.injector);
        // The process info's message becomes the soft error's message under the UnexplainedFAD
        // category.
        String message = processInfo.mMessage;
        SoftErrorBuilder softErrorBuilder = new SoftErrorBuilder();
        softErrorBuilder.category = "UnexplainedFAD";
        softErrorBuilder.message = message;
        softErrorBuilder.samplingRate = 1;
        softErrorReporter.reportSoftError(softErrorBuilder.build());
    }

    @Override
    public final void onDeleteFailed(File file, IOException iOException) {
        super.onDeleteFailed(file, iOException);
        String path;
        try {
            // Resolving the canonical path can itself throw, in which case the plain path is
            // reported instead.
            path = file.getCanonicalPath();
        } catch (IOException e) {
            path = file.getPath();
        }
        ((SoftErrorReporter) ServiceLocator.get(1, 16967, this.injector)).report("Error deleting file", StringUtil.format("Error deleting ASL file ", path), iOException);
    }

    @Override
    public final boolean shouldUploadOnStart() {
        return false;
    }

    @Override
    public final boolean shouldCollectFlagged() {
        // The flag store is resolved again on each call, and false is passed as the default value.
        return ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(819, false);
    }

    @Override
    public final boolean shouldCollectExtra() {
        // Same lookup pattern as shouldCollectFlagged, but with a different flag key.
        return ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(82, false);
    }

    @Override
    public final boolean isSplitInstallMismatch(CrashReport crashReport) {
        boolean z = false;
        String str = CrashReport.getField(crashReport.extras, "installedSplits");
        // installedSplits is parsed as a decimal int, so a non-numeric value throws
        // NumberFormatException out of this method. A missing field means no mismatch. Example: 3
        // recorded splits against a current count of 4 returns true.
        Integer valueOf = str != null ? Integer.valueOf(Integer.parseInt(str)) : null;
        if (valueOf != null && valueOf.intValue() != InstalledSplitsCounter.count(this.context)) {
            z = true;
        }
        return z;
    }

    @Override
    public final boolean shouldRecordHandled(CrashReport crashReport) {
        boolean isJavaCrash = crashReport.isJavaCrash();
        // True when any of four cases holds, each with its own flag: a Java crash, extras
        // containing the quoted rtc_call_id key, extras containing the quoted acra_anr_count key,
        // or a non-Java crash. The extras checks are plain substring matches. Each flag is read
        // only if the check before it passes.
        return (isJavaCrash && ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(101, false)) || (crashReport.extras.contains("\"rtc_call_id\"") && ((GatekeeperStore) ServiceLocator.get(2, 41425, this.injector)).getBoolean(283729834544105L)) || ((crashReport.extras.contains("\"acra_anr_count\"") && ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(37, false)) || (!isJavaCrash && ((GatekeeperStore2) ServiceLocator.get(0, 49377, this.injector)).getBoolean(44, false)));
    }

    @Override
    public final void init() {
        if (AppRuntime.instance != null) {
            // The init task is skipped on Sapienz and Mobilelab test runs.
            if (!ProcessChecker.sapienzChecked) {
                // The result is cached in static ProcessChecker fields, so later init calls skip
                // reading the system property.
                ProcessChecker.runningSapienz = "true".equals(SystemProperties.get("fb.running_sapienz"));
                if (ProcessChecker.runningSapienz) {
                    Log.w("Sapienz", "Is running Sapienz test");
                }
                ProcessChecker.sapienzChecked = true;
            }
            if (!ProcessChecker.runningSapienz) {
                if (!ProcessChecker.mobilelabChecked) {
                    // Checked only when the first property is not set, and cached in the same way.
                    ProcessChecker.runningMobilelab = "true".equals(SystemProperties.get("fb.running_mobilelab"));
                    if (ProcessChecker.runningMobilelab) {
                        Log.w("Mobilelab", "Is running Mobilelab test");
                    }
                    ProcessChecker.mobilelabChecked = true;
                }
                if (!ProcessChecker.runningMobilelab) {
                    // Init work runs on the scheduler's thread, not on the thread that called
                    // init.
                    this.scheduler.execute(this.initTask);
                }
            }
        }
    }
}
