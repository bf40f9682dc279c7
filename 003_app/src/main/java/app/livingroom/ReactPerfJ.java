package app.livingroom;

public final class ReactPerfJ {
    public static volatile ReactPerfJ instance;
}
