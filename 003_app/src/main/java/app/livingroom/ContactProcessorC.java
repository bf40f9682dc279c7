/*
 * Pairs a ContactSessionProvider with a CardBinValidationMethod, both fixed in final fields at
 * construction.
 */
package app.livingroom;

public final class ContactProcessorC {
    public final ContactSessionProvider sessionProvider;
    public final CardBinValidationMethod method;

    public ContactProcessorC(ContactSessionProvider sessionProvider, CardBinValidationMethod method) {
        this.sessionProvider = sessionProvider;
        this.method = method;
    }
}
