/*
 * Holds a ContactSessionProvider and both counters, ContactCounterA and ContactCounterB, each set
 * once in the constructor.
 */
package app.livingroom;

public final class ContactProcessorB {
    public final ContactSessionProvider session;
    public final ContactCounterA counterA;
    public final ContactCounterB counterB;

    public ContactProcessorB(ContactSessionProvider session, ContactCounterA counterA, ContactCounterB counterB) {
        this.session = session;
        this.counterA = counterA;
        this.counterB = counterB;
    }
}
