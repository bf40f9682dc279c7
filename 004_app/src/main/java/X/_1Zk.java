/*
 * Holds nothing; A00 simply returns a newly constructed instance per call.
 */
package X;

public final class _1Zk {
    public static _1Zk A00() {
        return new _1Zk();
    }
}
