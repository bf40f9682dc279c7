package app.livingroom;

/** An environment whose layout logging can be switched on and off. */
public interface ToggleableEnvironment {
    boolean isEnabled();
}
