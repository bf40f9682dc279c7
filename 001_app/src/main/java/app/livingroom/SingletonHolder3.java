package app.livingroom;

/**
 * Holds one volatile static instance slot, so a write to it is visible across threads.
 */
public final class SingletonHolder3 {
    public static volatile SingletonHolder3 instance;

}
