package app.livingroom;

/** Hears a spring: each value change, its target changing, starting to move and coming to rest. */
public interface ExternalSpringListener {
    void onSpringUpdate(Spring spring);

    void onSpringAtRest(Spring spring);

    void onSpringActivate(Spring spring);

    void onSpringEndStateChange(Spring spring);
}
