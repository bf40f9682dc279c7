package app.livingroom;

/**
 * The mutation that links an Instagram account to a page: its "input" carries the OAuth code, the
 * page, the redirect URL and the permissions.
 */
public final class ConnectInstagramAccountMutation extends GraphQlQueryString {
    // An index of this mutation's own, for no file gives its index among the app's queries.
    public static final int QUERY_INDEX = "ConnectInstagramAccountMutation".hashCode();

    public ConnectInstagramAccountMutation() {
        super(QUERY_INDEX);
    }
}
