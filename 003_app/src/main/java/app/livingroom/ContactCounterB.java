/*
 * Stores the NetworkOperationContext passed at construction in the final field converter2.
 */
package app.livingroom;

public final class ContactCounterB {
    public final NetworkOperationContext converter2;

    public ContactCounterB(NetworkOperationContext converter2) {
        this.converter2 = converter2;
    }
}
