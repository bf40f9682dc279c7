package app.livingroom;

/**
 * Payload of a SegmentInfoMessage; no file shows its members.
 */
public final class SegmentInfo {}
