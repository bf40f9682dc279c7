package app.livingroom;

/** A block of a rich document or a feed unit that a sticky view binds. */
public interface ComponentEventBase {
}
