package app.livingroom;

/** Sent to the expanded detail row when another row expands, so that it collapses. */
public final class DetailExpandEvent {
}
