package app.livingroom;

/** The mutation that removes this client's FB Pay auth key; input is the filled mutation input. */
public final class RemoveAuthKeyCall extends MutationRequest {
    public final ClientAuthManager authManager;

    public RemoveAuthKeyCall(ClientAuthManager authManager, Object input) {
        super(input);
        this.authManager = authManager;
        this.analyticTags.add("remove_fbpay_client_auth_key");
    }
}
