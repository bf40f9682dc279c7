package app.livingroom;

/** A slot a component's state initializer fills in and its caller reads back. */
public class MutableRef {
    public Object value;

    public void set(Object value) {
        this.value = value;
    }

    public Object get() {
        return this.value;
    }
}
