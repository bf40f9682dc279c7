package app.livingroom;

/**
 * The scope a fetch controller is made in; the controller keeps nothing of it, its injector
 * context carries what it reads.
 */
public interface FetchControllerScope {
}
