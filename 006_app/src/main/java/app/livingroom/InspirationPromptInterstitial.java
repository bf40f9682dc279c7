/*
 * Interstitial controller with one prompt trigger that builds and shows an alert dialog when it
 * fires. The dialog's title and message come from experiment strings, each with a resource string
 * as fallback. The positive button goes to AutoAdjustmentPositiveClickListener and the negative
 * button to DontShowAgainClickListener, and both get the same PromptContextHolder taken from the
 * host. The trigger list is built on first request and cached in a field.
 */
package app.livingroom;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class InspirationPromptInterstitial extends AbstractInterstitialController implements InterstitialController4 {
    @Override
    public final String getInterstitialId() {
        return "7368";
    }

    /**
     * Every trigger gets the same priority value, whichever trigger is passed in.
     */
    public final Integer getTriggerPriority(InterstitialTrigger trigger) {
        return VisibilityState2.VISIBLE;
    }

    public final ImmutableList getTriggers() {
        // Built on the first call and kept, so later calls return the same list instance.
        if (triggers == null) {
            triggers = ImmutableList.of(new InterstitialTrigger(InterstitialTrigger.Action.INSPIRATION_PROMPT));
        }
        return triggers;
    }

    private ImmutableList triggers;

    public static final InspirationPromptInterstitial create() {
        return new InspirationPromptInterstitial();
    }

    public final void onTriggered(Context context, InterstitialTrigger trigger, Object host) {
        // A null host makes the call do nothing, and no dialog is shown.
        if (host != null) {
            // A non-null host that is not a PromptContextHolder fails here before any dialog is built.
            Assertions.checkArgument(host instanceof PromptContextHolder);
            PromptContextHolder dialogHolder = (PromptContextHolder) host;
            // The dialog uses the Context resolved from the host's injector, not the context
            // argument passed to onTriggered.
            AlertDialogBuilder2 builder = new AlertDialogBuilder3((Context) ServiceLocator.getService(3, 41360, dialogHolder.host.injector));
            builder.setPositiveButton(2131821869, new AutoAdjustmentPositiveClickListener(dialogHolder));
            builder.setNegativeButton(2131821868, new DontShowAgainClickListener(dialogHolder));
            builder.setMessage((((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(0, 18120, dialogHolder.host.injector)).injector)).getString(1153769799303168487L, PromptContext.getString(dialogHolder.host, 2131821843))));
            builder.setTitle((((GatekeeperStore) ServiceLocator.getService(1, 41425, ((InspirationQuickExperiments) ServiceLocator.getService(0, 18120, dialogHolder.host.injector)).injector)).getString(1153769799303234024L, PromptContext.getString(dialogHolder.host, 2131821842))));
            builder.show();
        }
    }
}
