/*
 * Process-wide holder for contacts broadcast handling. It builds its dependencies from the
 * application injector, and init registers receivers for the bulk-delete, added and deleted
 * actions; those receivers then read its data source, lock provider and scope. Callers obtain the
 * object through getInstance first, then call init to start listening.
 */
package app.livingroom;

import javax.inject.Singleton;

@Singleton
public final class ContactsBroadcastManager implements Initializable {
    /**
     * Volatile so the unlocked null check in getInstance sees a fully published instance.
     */
    private static volatile ContactsBroadcastManager instance;
    public final ContactsDataSource contactsDataSource;
    private final BroadcastReceiverCallback contactChangeReceiver = new ContactChangeReceiver(this);
    public final Provider lockProvider;
    public ScopeSnapshot scope;
    private final BroadcastRegistrarFactory broadcastRegistrarFactory;

    private ContactsBroadcastManager(InjectorContext injector) {
        this.scope = new ScopeSnapshot(1, injector);
        this.contactsDataSource = ContactsDataSource.create(injector);
        this.broadcastRegistrarFactory = BroadcastProvider.create(injector);
        this.lockProvider = ProviderFactory2.create(24812, injector);
    }

    public static final ContactsBroadcastManager getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (ContactsBroadcastManager.class) {
                // Construction happens only when the guard is non-null, and the guard is exited in
                // finally even if the constructor throws.
                ScopeGuard guard = ScopeGuard.enter(instance, injector);
                if (guard != null) {
                    try {
                        instance = new ContactsBroadcastManager(injector.getApplicationInjector());
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return instance;
    }

    public final void init() {
        EventSubscriptionBuilder builder = this.broadcastRegistrarFactory.newBuilder();
        // The bulk-delete action gets a fresh receiver on each init call, while the added and
        // deleted actions share the one built at field initialization.
        builder.addAction("com.facebook.contacts.CONTACT_BULK_DELETE", new ContactBulkDeleteReceiver(this));
        builder.addAction("com.facebook.contacts.ACTION_CONTACT_ADDED", this.contactChangeReceiver);
        builder.addAction("com.facebook.contacts.ACTION_CONTACT_DELETED", this.contactChangeReceiver);
        builder.build().start();
    }
}
