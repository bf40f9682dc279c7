/*
 * Holds the terms text a builder gathered in final fields set once at construction. equals and
 * hashCode walk the same eight fields in the same order, so a field added to the class must be
 * added to both, or equal objects could hash differently.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

/**
 * The terms a player accepts before playing for prizes: where they are, what the dialog says, the
 * payment method icon and the languages they come in. Equal by value.
 */
public final class TermsOfServiceData {
    public final String id;
    public final String url;
    public final String title;
    public final String body;
    public final String acceptText;
    public final String declineText;
    public final String paymentsMethodIconUri;
    public final ImmutableList supportedLanguages;

    /**
     * Reads the builder once; assigning to the builder's fields afterwards does not change this
     * object.
     */
    public TermsOfServiceData(TermsOfServiceDataBuilder builder) {
        this.id = builder.id;
        this.url = builder.url;
        this.title = builder.title;
        this.body = builder.body;
        this.acceptText = builder.acceptText;
        this.declineText = builder.declineText;
        this.paymentsMethodIconUri = builder.paymentsMethodIconUri;
        this.supportedLanguages = builder.supportedLanguages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // pass this check and make equals lopsided.
        if (!(o instanceof TermsOfServiceData)) {
            return false;
        }
        TermsOfServiceData other = (TermsOfServiceData) o;
        return ArgumentChecks.equal(id, other.id)
                && ArgumentChecks.equal(url, other.url)
                && ArgumentChecks.equal(title, other.title)
                && ArgumentChecks.equal(body, other.body)
                && ArgumentChecks.equal(acceptText, other.acceptText)
                && ArgumentChecks.equal(declineText, other.declineText)
                && ArgumentChecks.equal(paymentsMethodIconUri, other.paymentsMethodIconUri)
                && ArgumentChecks.equal(supportedLanguages, other.supportedLanguages);
    }

    @Override
    public final int hashCode() {
        // Seeds with 1 and feeds each step's result into the next: hash(1, id) becomes the seed
        // for url, and so on. Reordering these lines therefore changes the value.
        int result = ArgumentChecks.hash(1, id);
        result = ArgumentChecks.hash(result, url);
        result = ArgumentChecks.hash(result, title);
        result = ArgumentChecks.hash(result, body);
        result = ArgumentChecks.hash(result, acceptText);
        result = ArgumentChecks.hash(result, declineText);
        result = ArgumentChecks.hash(result, paymentsMethodIconUri);
        return ArgumentChecks.hash(result, supportedLanguages);
    }
}
