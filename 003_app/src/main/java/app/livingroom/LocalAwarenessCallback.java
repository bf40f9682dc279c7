/*
 * Deferred loader for the local-awareness flow: onReady reads the flow's intent and dispatches a
 * LOCAL_AWARENESS fetch through the flow's dispatcher, wrapping the result callback so that
 * creative data is filled in first.
 */
package app.livingroom;

import android.content.Intent;

public final class LocalAwarenessCallback implements BoostCallback {
    public final boolean isLocalAwareness;
    public final BoostedComponentStateHolder context;
    public final Intent intent;
    public final BoostedLocalAwarenessFlow flow;

    @Override
    public void onReady(BoostResultCallback boostResultCallback) {
        boolean z;
        BoostActionDispatcher boostActionDispatcher = this.flow.actionHelper;
        // Extras are read at onReady time, not at construction, so they reflect the intent as it
        // stands at that point.
        String stringExtra = this.intent.getStringExtra("page_id");
        String stringExtra2 = this.intent.getStringExtra("boost_id");
        String stringExtra3 = this.intent.getStringExtra("target_id");
        BoostActionType boostActionType = BoostActionType.LOCAL_AWARENESS;
        String extra = IntentBuilder.readFromIntent(this.intent);
        CreativeAdCallbackWrapper creativeAdCallbackWrapper = new CreativeAdCallbackWrapper(boostResultCallback);
        // The constructor flag forces the option on; otherwise the intent extra must be "1".
        if (this.isLocalAwareness) {
            z = true;
        } else {
            // A missing extra yields false, since "1".equals(null) is false.
            z = "1".equals(this.intent.getStringExtra(StringTable.getString(530)));
        }
        // request_data is passed as read, possibly null, and force_load defaults to false when
        // absent.
        boostActionDispatcher.dispatch(stringExtra, stringExtra2, stringExtra3, boostActionType, extra, creativeAdCallbackWrapper, z, this.intent.getStringExtra("request_data"), this.intent.getBooleanExtra("force_load", false), this.context);
    }

    public LocalAwarenessCallback(BoostedLocalAwarenessFlow boostedLocalAwarenessFlow, Intent intent, boolean z, BoostedComponentStateHolder boostedComponentStateHolder) {
        this.flow = boostedLocalAwarenessFlow;
        this.intent = intent;
        this.isLocalAwareness = z;
        this.context = boostedComponentStateHolder;
    }
}
