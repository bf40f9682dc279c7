package app.livingroom;

/**
 * The environment a feed part is bound in: the host that its components reach back to. Each host
 * implements the callbacks its parts need through the interfaces that extend this one.
 */
public interface ComponentContext3 {
}
