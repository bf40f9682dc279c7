package app.livingroom;

/** Told by the live broadcast composer when its host window is attached or goes away. */
public interface HostListener {
    void onHostAttached();

    void onHostDetached();
}
