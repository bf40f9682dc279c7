package app.livingroom;

public final class ContactCounterA {
    public final SerializerFactory converter1;

    public ContactCounterA(SerializerFactory converter1) {
        this.converter1 = converter1;
    }
}
