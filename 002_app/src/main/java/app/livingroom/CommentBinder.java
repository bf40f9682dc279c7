package app.livingroom;

/**
 * Binder handed to CommentFilter2.bindItem; no file here uses any member of it.
 */
public class CommentBinder {
}
