package app.livingroom;

public final class ContactCounterB {
    public final SerializerFactory converter2;

    public ContactCounterB(SerializerFactory converter2) {
        this.converter2 = converter2;
    }
}
