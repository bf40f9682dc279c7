/*
 * Holds the task-dispatch flags, chosen once per process from ExperimentConfig6 by activity mode.
 * fromContext builds the instance on the first call and returns that same instance on every later
 * call, ignoring the arguments it is then given. The dispatcher, the choreographer and the module
 * all read it, so they see one consistent set of flags. Only FULL mode takes its task count and
 * parallel flag from the experiment; the other modes use one task and no parallel start.
 */
package app.livingroom;

import android.content.Context;

public final class LightweightAppChoreographerConfig {
    private static LightweightAppChoreographerConfig instance;
    public final boolean enabled;
    public final boolean earlyCancel;
    public final boolean fixInitialLoadComplete;
    public final boolean parallelizeHighPriTasks;
    public final boolean staySubscribed;
    /**
     * Dispatcher concurrency: a negative value means processor count minus one (at least 1), and
     * zero means no cap. Example: -1 on 8 processors gives 7.
     */
    public final int taskCount;

    private LightweightAppChoreographerConfig(boolean enabled, int taskCount, boolean parallelizeHighPriTasks, boolean earlyCancel, boolean staySubscribed, boolean fixInitialLoadComplete) {
        this.enabled = enabled;
        this.taskCount = taskCount;
        this.parallelizeHighPriTasks = parallelizeHighPriTasks;
        this.earlyCancel = earlyCancel;
        this.staySubscribed = staySubscribed;
        this.fixInitialLoadComplete = fixInitialLoadComplete;
    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized LightweightAppChoreographerConfig fromContext(Context context, ActivityStatus mode) {
        LightweightAppChoreographerConfig lightweightAppChoreographerConfig;
        lightweightAppChoreographerConfig = instance;
        if (lightweightAppChoreographerConfig == null) {
            // The mode seen on the first call decides which field set is used for the rest of the
            // process.
            if (mode == ActivityStatus.FULL) {
                ExperimentConfig6 experimentConfig = ExperimentConfig6.load(context);
                instance = new LightweightAppChoreographerConfig(experimentConfig.enabled, experimentConfig.taskCount, experimentConfig.parallelizeHighPriTasks, experimentConfig.earlyCancel, experimentConfig.staySubscribed, experimentConfig.fixInitialLoadComplete);
            } else if (mode == ActivityStatus.LIGHT) {
                ExperimentConfig6 experimentConfig2 = ExperimentConfig6.load(context);
                instance = new LightweightAppChoreographerConfig(experimentConfig2.enabledSecondary, 1, false, experimentConfig2.earlyCancelSecondary, experimentConfig2.staySubscribedSecondary, experimentConfig2.fixInitialLoadCompleteSecondary);
            } else {
                ExperimentConfig6 experimentConfig3 = ExperimentConfig6.load(context);
                // Any mode other than FULL and LIGHT also forces fixInitialLoadComplete to true.
                instance = new LightweightAppChoreographerConfig(experimentConfig3.enabledTertiary, 1, false, experimentConfig3.earlyCancelTertiary, experimentConfig3.staySubscribedTertiary, true);
            }
            lightweightAppChoreographerConfig = instance;
        }
        return lightweightAppChoreographerConfig;
    }

    @Override
    public final String toString() {
        // taskCount is labelled "tasks" in this text.
        return "LightweightAppChoreographerConfig{enabled=" + this.enabled + ", tasks=" + this.taskCount + ", parallelizeHighPriTasks=" + this.parallelizeHighPriTasks + ", earlyCancel=" + this.earlyCancel + ", staySubscribed=" + this.staySubscribed + ", fixInitialLoadComplete=" + this.fixInitialLoadComplete + "}";
    }
}
