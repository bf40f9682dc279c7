/*
 * Wraps a single _3DQ value that is fixed when the object is constructed.
 */
package X;

public final class Bl8 {
    public final _3DQ dq;

    public Bl8(_3DQ dq) {
        this.dq = dq;
    }
}
