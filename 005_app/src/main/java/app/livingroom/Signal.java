package app.livingroom;

public abstract class Signal extends SignalBase {
    /**
     * The first argument is the signal type and the second is the carried value.
     */
    public Signal(Object obj, Object obj2) {
        super(obj, obj2);
    }
}
