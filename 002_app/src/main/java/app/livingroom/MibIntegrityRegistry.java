/*
 * Registry that rejects every name other than MibIntegrity, then creates a MibIntegrityDelegate
 * without needing a context.
 */
package app.livingroom;

public final class MibIntegrityRegistry {
    public final MibIntegrityDelegate integrityDelegate;

    public MibIntegrityRegistry(String name) {
        // Both the hash constant and equals must agree; otherwise a RuntimeException quotes the
        // name.
        if (2066447303 != name.hashCode() || !name.equals("MibIntegrity")) {
            throw new RuntimeException(StringUtil2.concat("Invalid registry name \"", name, "\"!"));
        }
        this.integrityDelegate = new MibIntegrityDelegate();
    }
}
