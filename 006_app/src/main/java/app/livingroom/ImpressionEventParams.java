package app.livingroom;

/**
 * The event data of an impression; adds no fields, only the type differs from EventParams2.
 */
public final class ImpressionEventParams extends EventParams2 {}
