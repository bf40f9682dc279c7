package app.livingroom;

/**
 * Marks a fragment that can be the content of a popover or bottom sheet (comments, reactors,
 * member lists and the like) as well as a full screen.
 */
public interface PopoverContent {
}
