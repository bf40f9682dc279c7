/*
 * Pairs a QRCodeFragment with a count of the scan events since its last lookup.
 */
package app.livingroom;

public final class DecodeCounter {
    public final QRCodeFragment fragment;
    public int decodeCount = 0;

    public DecodeCounter(QRCodeFragment fragment) {
        this.fragment = fragment;
    }
}
