package app.livingroom;

/**
 * The follow event sent to the VideoHeaderPersistentFollow handler. It carries no fields.
 */
public class FollowEvent {
}
