package app.livingroom;

/** Finds, by type, the interface its host offers (a title bar, a back handler); null when none does. */
public interface InterfaceProvider {
    Object getInterface(Class<?> type);
}
