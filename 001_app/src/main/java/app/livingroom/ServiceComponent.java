package app.livingroom;

/**
 * Marks a class that the injector builds and hands its dependencies to.
 */
public interface ServiceComponent {
}
