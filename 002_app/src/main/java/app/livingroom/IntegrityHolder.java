/*
 * Wraps one MibIntegrityRegistry in a final field set at construction.
 */
package app.livingroom;

public final class IntegrityHolder {
    public final MibIntegrityRegistry integrityRegistry;

    public IntegrityHolder(MibIntegrityRegistry integrityRegistry) {
        this.integrityRegistry = integrityRegistry;
    }
}
