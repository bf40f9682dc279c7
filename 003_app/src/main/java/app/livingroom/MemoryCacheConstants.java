/*
 * Final class with no members, holding no constants or behavior.
 */
package app.livingroom;

public final class MemoryCacheConstants {}
