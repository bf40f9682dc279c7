package app.livingroom;

import android.content.Context;

/**
 * A request to link the viewer's account with a publisher's: the publisher's page that does the
 * linking, opened with the linking token.
 */
public final class AccountLinkingRequest {
    public final Context context;
    public final String publisherId;
    public final String accountLinkingToken;
    public final String url;
    public final String entrypoint;
    public final Integer state;

    public AccountLinkingRequest(AccountLinkingRequestBuilder builder) {
        this.context = builder.context;
        this.publisherId = builder.publisherId;
        this.accountLinkingToken = builder.accountLinkingToken;
        this.url = builder.url;
        this.entrypoint = builder.entrypoint;
        this.state = builder.state;
    }
}
