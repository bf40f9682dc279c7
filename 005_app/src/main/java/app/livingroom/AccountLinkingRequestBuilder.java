/*
 * The context, publisher id and token are fixed at construction, while url, entrypoint and state
 * stay null until assigned directly; AccountLinkingRequest copies all six.
 */
package app.livingroom;

import android.content.Context;

/**
 * Collects what an account linking request to a publisher needs.
 */
public final class AccountLinkingRequestBuilder {
    public final Context context;
    public final String publisherId;
    public final String accountLinkingToken;
    /**
     * If this is left null or empty, AccountLinkingController.submit returns without opening
     * anything.
     */
    public String url;
    public String entrypoint;
    public Integer state;

    public AccountLinkingRequestBuilder(Context context, String publisherId, String accountLinkingToken) {
        this.context = context;
        this.publisherId = publisherId;
        this.accountLinkingToken = accountLinkingToken;
    }
}
