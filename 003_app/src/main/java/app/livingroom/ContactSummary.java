/*
 * Immutable bundle of a FingerprintAvailability, a ProviderFactory and a boxed Integer
 * threadCount, which may be null. All three are set in the constructor.
 */
package app.livingroom;

public final class ContactSummary {
    public final FingerprintAvailability contactToken;
    public final ProviderFactory contactSyncHelper;
    public final Integer threadCount;

    public ContactSummary(FingerprintAvailability contactToken, ProviderFactory contactSyncHelper, Integer threadCount) {
        this.contactToken = contactToken;
        this.contactSyncHelper = contactSyncHelper;
        this.threadCount = threadCount;
    }
}
