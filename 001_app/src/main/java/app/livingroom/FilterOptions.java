package app.livingroom;

/**
 * The options a filter is applied with, passed along with its FilterSpec.
 */
public final class FilterOptions {
}
