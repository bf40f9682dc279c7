package app.livingroom;

/**
 * The in-app browser's autofill: its settings, the prompt count, and the start of the sync of the
 * viewer's saved entries (kept under the primary and secondary store keys).
 */
public final class AutofillHelper {
    public final AutofillSettings settings;
    public final UnreadStateHolder unreadState;
    public final AutofillSyncStarter syncStarter = new AutofillSyncStarter();
    public final String primaryKey = "autofill_contact_info";
    public final String secondaryKey = "autofill_addresses";

    public AutofillHelper(InjectorContext injector) {
        this.settings = new AutofillSettings(injector);
        this.unreadState = new UnreadStateHolder(injector);
    }
}
