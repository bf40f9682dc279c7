/*
 * Handles results of the arcade toast GraphQL subscriptions that ArcadeToastSubscriber opens, and
 * shares that subscriber's toastContext and toastData as its only state. On success it reads two
 * referenced models from the result. The first is used only while the owner has a toast context:
 * its payload and an int from the result become an ArcadeToastLaunchTask on the activity's
 * toastQueue. The second replaces the payload of the owner's cached ArcadeToastData. Failures are
 * only reported to the error reporter under "instant_games_arcade_toast"; nothing is retried or
 * unsubscribed.
 */
package app.livingroom;

import android.os.Handler;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.quicksilver.QuicksilverActivity;

public final class ArcadeToastCallback implements ResultCallback6 {
    /**
     * Subscriber that built this callback; toastContext and toastData are read from it again on
     * each result, so changes made there between results take effect.
     */
    public final ArcadeToastSubscriber owner;

    public ArcadeToastCallback(ArcadeToastSubscriber owner) {
        this.owner = owner;
    }


    @Override
    public final void onSuccess(Object result) {
            // A null result returns before either block, so neither the toast queue nor the cached
            // payload changes.
            GSTModelShape1S0000000 captureTooltipModel = (GSTModelShape1S0000000) result;
            if (captureTooltipModel == null) {
                return;
            }
            // With no toast context there is no activity to show a toast on, so only the cache
            // update further down runs.
            if (this.owner.toastContext != null) {
                GSTModelShape1S0000000 captureTooltipModel2 = ((GraphQLModel) captureTooltipModel).getReferencedModel(-434758211, GSTModelShape1S0000000.class, -827732952);
                if (captureTooltipModel2 != null) {
                    final Object trackingCodes = captureTooltipModel2.A8h(208);
                    if (trackingCodes != null) {
                        ArcadeToastContext arcadeToastContext = this.owner.toastContext;
                        // This int becomes the priority of the launch task, which passes it to
                        // createArcadeNavBar.
                        int intValue = ((TreeJNI) captureTooltipModel).getIntValue(1519016867);
                        final QuicksilverActivity quicksilverActivity = arcadeToastContext.activity;
                        // The toast is queued unless isCompactLayout returns true and the gate is also open.
                        if (!QuicksilverActivity.isCompactLayout(quicksilverActivity) || !((GatekeeperStore) ServiceLocator.getService(0, 41425, quicksilverActivity.graphQlConfig.scope)).isGateOpen(286508678388074L)) {
                            Runnable arcadeToastLaunchTask = new ArcadeToastLaunchTask(arcadeToastContext, trackingCodes, intValue);

                            QuicksilverActivity quicksilverActivity2 = arcadeToastContext.activity;
                            // Only the task that makes toastQueue non-empty is posted right away. Later
                            // tasks wait in toastQueue until ArcadeToastDelayedTask removes the head and
                            // posts the next one, so launches run one after another.
                            if (quicksilverActivity2.toastQueue.isEmpty()) {
                                quicksilverActivity2.toastQueue.add(arcadeToastLaunchTask);
                                final Handler mainThreadHandler = (Handler) ServiceLocator.getService(26, 33956, quicksilverActivity2.scope);
                                mainThreadHandler.post(arcadeToastLaunchTask);
                            } else {
                                quicksilverActivity2.toastQueue.add(arcadeToastLaunchTask);
                            }

                        }
                    }
                }


            }
            // Runs whether or not a toast was queued above, so the cached payload stays current
            // even when nothing can be shown.
            GSTModelShape1S0000000 captureTooltipModel3 = ((GraphQLModel) captureTooltipModel).getReferencedModel(-444060360, GSTModelShape1S0000000.class, 14168699);
            if (captureTooltipModel3 != null) {
                Object trackingCodes2 = captureTooltipModel3.A8h(208);
                if (trackingCodes2 != null) {
                    ArcadeToastData arcadeToastData = this.owner.toastData;
                    if (arcadeToastData != null) {
                        // payload is the one non-final field of ArcadeToastData; refresh later
                        // copies it into fetchState when it reuses the cache.
                        arcadeToastData.payload = trackingCodes2;
                    }

                }
            }


    }

    /**
     * Each subscription opened by ArcadeToastSubscriber.subscribe reports its failures here with
     * the same category and message.
     */
    @Override
    public final void onFailure(Throwable error) {
        ((ErrorReporter7) ServiceLocator.getService(6, 16967, this.owner.injector)).report("instant_games_arcade_toast", "Error received from GQL Subscription", error);
    }
}
