package app.livingroom;

/**
 * The member a row acts on; MemberLoader loads it again when its progress row is retried.
 */
public interface MemberActionTarget {}
