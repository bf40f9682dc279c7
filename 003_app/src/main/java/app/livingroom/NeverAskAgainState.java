package app.livingroom;

/**
 * A request whose permissions the user told the system never to ask for again: the requester to
 * report to, the permissions denied this time and those that can only be granted in settings.
 */
public final class NeverAskAgainState {
    public final RuntimePermissionsRequester requester;
    public final String[] deniedPermissions;
    public final String[] neverAskPermissions;

    public NeverAskAgainState(RuntimePermissionsRequester requester, String[] deniedPermissions, String[] neverAskPermissions) {
        this.requester = requester;
        this.deniedPermissions = deniedPermissions;
        this.neverAskPermissions = neverAskPermissions;
    }
}
