/*
 * Tracks how far a user got in the ticket purchase flow, with one cached instance shared per
 * injector context. Steps are ranked by their position in PURCHASE_ACTIONS, where index 0 is
 * furthest along. A new tracker starts at IMPRESSION, the last index, and recordAction only ever
 * lowers the index. AbandonCartRecorder reads currentActionIndex to decide whether to report, and
 * sends currentAction as the status.
 */
package app.livingroom;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class PurchaseStepTracker {
    public static final String[] PURCHASE_ACTIONS;
    private static ContextScopedInjection instanceCache;
    public String currentAction = "IMPRESSION";
    /**
     * The static block has already filled PURCHASE_ACTIONS before any instance exists, so this
     * starts at 3, the index of IMPRESSION.
     */
    public int currentActionIndex = (PURCHASE_ACTIONS.length - 1);
    /** The result the purchase flow's checkout ended with; RESULT_OK once a ticket is bought. */
    public int resultCode;

    public static final PurchaseStepTracker getInstance(InjectorContext injectorContext) {
        PurchaseStepTracker purchaseStepTracker;
        // The class lock serialises access to the shared cache. When enter returns true, a new
        // tracker is created and stored as the cached value. release runs in finally, so it still
        // runs if that step throws.
        synchronized (PurchaseStepTracker.class) {
            instanceCache = ContextScopedInjection.obtain(instanceCache);
            try {
                if (instanceCache.enter(injectorContext)) {
                    instanceCache.getInjector();
                    instanceCache.value = new PurchaseStepTracker();
                }
                ContextScopedInjection contextScopedInjection = instanceCache;
                purchaseStepTracker = (PurchaseStepTracker) contextScopedInjection.value;
                return purchaseStepTracker;
            } finally {
                instanceCache.release();
            }
        }
    }

    static {
        String[] actions = new String[4];
        actions[0] = "ATTEMPT_PURCHASE";
        actions[1] = "START_CHECKOUT";
        actions[2] = "INTERACT";
        actions[3] = "IMPRESSION";
        PURCHASE_ACTIONS = actions;
    }

    // Keeps the furthest step reached; a lower index in PURCHASE_ACTIONS is further along
    public final void recordAction(String action) {
        boolean changed;
        if (!StringUtil.areEqual(this.currentAction, action)) {
            String[] actions = PURCHASE_ACTIONS;
            int length = actions.length;
            int index = -1;
            for (int i = 0; i < length; i++) {
                if (StringUtil.areEqual(actions[i], action)) {
                    index = i;
                    break;
                }
            }
            // Example: at INTERACT (2), START_CHECKOUT (1) moves the tracker forward and
            // IMPRESSION (3) is ignored. An unknown action gives -1, which is lower than every
            // index, so it is stored.
            if (index < this.currentActionIndex) {
                this.currentActionIndex = index;
                changed = true;
            } else {
                changed = false;
            }
            if (changed) {
                this.currentAction = action;
            }
        }
    }
}
