package app.livingroom;

/**
 * A view of a native template in a flat buffer: its bounds (minimum width at field 4, minimum height
 * at 6, maximum width at 8, maximum height at 10), its view type (12) and its arguments (14).
 */
public final class ComponentData extends ExtrasBundle {
}
