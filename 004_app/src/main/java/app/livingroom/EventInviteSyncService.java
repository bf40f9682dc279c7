/*
 * Starts a contacts delta sync through an operation factory resolved from its own injector
 * snapshot.
 */
package app.livingroom;

import android.os.Bundle;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

public final class EventInviteSyncService implements CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.events.invite.EventInviteService";
    /**
     * One-slot snapshot created from the context given at construction; the operation factory is
     * looked up through it on every call.
     */
    private ScopeSnapshot injector;

    public EventInviteSyncService(InjectorContext context) {
        this.injector = new ScopeSnapshot(1, context);
    }

    /**
     * Each call starts a new sync_contacts_delta operation with an empty Bundle, priority 1 and a
     * caller context built from this class. It returns the future without waiting on it.
     */
    public final OperationFuture syncContacts() {
        BlueServiceOperationFactory operationFactory =
                (BlueServiceOperationFactory) ServiceLocator.getIndexed(0, 33613, this.injector);
        String operationType = "sync_contacts_delta";
        Bundle params = new Bundle();
        int priority = 1;
        Class componentClass = this.getClass();
        CallerContext callerContext = CallerContext.fromClass(componentClass);
        OperationFuture operation = operationFactory.newInstance(operationType, params, priority,
                callerContext).start();
        return operation;
    }
}
