/*
 * Keeps the NetworkOperationContext it is given in the final field converter1.
 */
package app.livingroom;

public final class ContactCounterA {
    public final NetworkOperationContext converter1;

    public ContactCounterA(NetworkOperationContext converter1) {
        this.converter1 = converter1;
    }
}
