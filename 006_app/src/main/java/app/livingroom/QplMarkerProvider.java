/*
 * Supplies an integer marker id; JewelTriggerSource extends this contract.
 */
package app.livingroom;

public interface QplMarkerProvider {
    int getQplMarkerId();
}
