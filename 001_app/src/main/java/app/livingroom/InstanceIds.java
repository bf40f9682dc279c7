package app.livingroom;

/** Names one object instance: its class and identity hash, as in "Foo@1b6d3586". */
public final class InstanceIds {
    private InstanceIds() {
    }

    public static String describe(Object instance) {
        return instance.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(instance));
    }
}
