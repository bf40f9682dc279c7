package app.livingroom;

/**
 * Where the items a ListUpdateRecorder diffs come from.
 */
public class ItemSource {
}
