package app.livingroom;

import javax.inject.Provider;

/** What the end screen needs to upload a recording: the scope its services come from and the logged-in user's id. */
public class UploadHelper {
    public final ScopeSnapshot scope;
    public final Provider<String> loggedInUserId;

    public UploadHelper(ScopeSnapshot scope, Provider<String> loggedInUserId) {
        this.scope = scope;
        this.loggedInUserId = loggedInUserId;
    }
}
