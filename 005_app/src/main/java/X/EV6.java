/*
 * Keeps a single final AKr reference, stored as passed without checks.
 */
package X;

public final class EV6 {
    public final AKr kr;

    public EV6(AKr kr) {
        this.kr = kr;
    }
}
