package app.livingroom;

/**
 * Made by BagHolder; no file here reads or writes a member of it.
 */
public final class Bag {
}
