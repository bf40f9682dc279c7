package app.livingroom;

/**
 * The request a PendingRequestState holds; no file here shows its members.
 */
public interface Request {
}
