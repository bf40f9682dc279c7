package app.livingroom;

/**
 * The background geocoding requests of a form, one at a time each.
 */
public enum GeocodeTask {
    TASK_GEOCODE_ADDRESS,
    TASK_REVERSE_GEOCODE
}
