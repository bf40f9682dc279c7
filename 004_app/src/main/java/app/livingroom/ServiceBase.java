package app.livingroom;

/** Base of the compass surface's scoped services. */
public abstract class ServiceBase {
}
