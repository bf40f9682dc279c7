package app.livingroom;

import android.content.Context;

/**
 * The lightweight task choreographer's start-up experiment, one value set for each activity mode
 * (full, then secondary and tertiary for the lighter modes). The values are read before the app's
 * preference stores load, from the start-up settings; an unset value leaves its part off, and an
 * unset task count lets the dispatcher size itself by CPU count.
 */
public final class ExperimentConfig6 {
    public final boolean enabled;
    public final int taskCount;
    public final boolean parallelizeHighPriTasks;
    public final boolean earlyCancel;
    public final boolean staySubscribed;
    public final boolean fixInitialLoadComplete;
    public final boolean enabledSecondary;
    public final boolean earlyCancelSecondary;
    public final boolean staySubscribedSecondary;
    public final boolean fixInitialLoadCompleteSecondary;
    public final boolean enabledTertiary;
    public final boolean earlyCancelTertiary;
    public final boolean staySubscribedTertiary;
    public final boolean useYieldPriority;

    private ExperimentConfig6(Context context) {
        this.enabled = IntPreferenceReader.readBoolean(context, "lwac_enabled");
        this.taskCount = IntPreferenceReader.read(context, "lwac_task_count", -1);
        this.parallelizeHighPriTasks = IntPreferenceReader.readBoolean(context, "lwac_parallelize_high_pri_tasks");
        this.earlyCancel = IntPreferenceReader.readBoolean(context, "lwac_early_cancel");
        this.staySubscribed = IntPreferenceReader.readBoolean(context, "lwac_stay_subscribed");
        this.fixInitialLoadComplete = IntPreferenceReader.readBoolean(context, "lwac_fix_initial_load_complete");
        this.enabledSecondary = IntPreferenceReader.readBoolean(context, "lwac_enabled_secondary");
        this.earlyCancelSecondary = IntPreferenceReader.readBoolean(context, "lwac_early_cancel_secondary");
        this.staySubscribedSecondary = IntPreferenceReader.readBoolean(context, "lwac_stay_subscribed_secondary");
        this.fixInitialLoadCompleteSecondary = IntPreferenceReader.readBoolean(context, "lwac_fix_initial_load_complete_secondary");
        this.enabledTertiary = IntPreferenceReader.readBoolean(context, "lwac_enabled_tertiary");
        this.earlyCancelTertiary = IntPreferenceReader.readBoolean(context, "lwac_early_cancel_tertiary");
        this.staySubscribedTertiary = IntPreferenceReader.readBoolean(context, "lwac_stay_subscribed_tertiary");
        this.useYieldPriority = IntPreferenceReader.readBoolean(context, "lwac_use_yield_priority");
    }

    public static ExperimentConfig6 load(Context context) {
        return new ExperimentConfig6(context);
    }
}
