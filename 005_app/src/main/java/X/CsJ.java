/*
 * Implements Runnable and keeps the given CsI and CsD in final fields.
 */
package X;

public final class CsJ implements Runnable {
    public final CsI storeOfCs;
    public final CsD d;

    public CsJ(CsI storeOfCs, CsD d) {
        this.storeOfCs = storeOfCs;
        this.d = d;
    }

    @Override
    public void run() {
    }
}
