/*
 * Starts a foreground service operation that records whether a contact is a Messenger user. It
 * acts only when the activity status is ACTIVE and the id is non-empty. A single instance is
 * created lazily with the application injector.
 */
package app.livingroom;

import com.google.common.base.Strings;
import android.os.Bundle;

import com.facebook.contacts.server.UpdateContactIsMessengerUserParams;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;

import javax.inject.Singleton;

@Singleton
public final class MessengerContactUpdater {
    private static volatile MessengerContactUpdater sInstance;
    private final BlueServiceOperationFactory mOperationFactory;
    private final ActivityStatus mMessengerMode;

    private MessengerContactUpdater(InjectorContext injector) {
        mOperationFactory = OperationFactoryProvider.get(injector);
        mMessengerMode = BooleanProvider.getActivityStatus(injector);
    }

    /**
     * Double-checked locking on the volatile field: a new instance is built only when
     * ScopeGuard.enter returns a guard, and the guard is closed in finally even if construction
     * throws.
     */
    public static final MessengerContactUpdater getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (MessengerContactUpdater.class) {
                ScopeGuard scopedInstance = ScopeGuard.enter(sInstance, injector);
                if (scopedInstance != null) {
                    try {
                        InjectorContext appScope = injector.getApplicationInjector();
                        sInstance = new MessengerContactUpdater(appScope);
                    } finally {
                        scopedInstance.close();
                    }
                }
            }
        }
        return sInstance;
    }

    public final void updateIsMessengerUser(String str, boolean isMessengerUser) {
        // When the status is not ACTIVE or the id is null or empty, the call does nothing and
        // reports nothing.
        if (mMessengerMode == ActivityStatus.ACTIVE && !Strings.isNullOrEmpty(str)) {
            UpdateContactIsMessengerUserParams updateContactIsMessengerUserParams = new UpdateContactIsMessengerUserParams(str, isMessengerUser);
            Bundle bundle = new Bundle();
            bundle.putParcelable("updateIsMessengerUserParams", updateContactIsMessengerUserParams);
            ServiceOperation operation = mOperationFactory.newInstance("update_contact_is_messenger_user", bundle);
            // The foreground flag is set before start so that it applies to this run.
            operation.setForeground(true);
            operation.start();
        }
    }
}
