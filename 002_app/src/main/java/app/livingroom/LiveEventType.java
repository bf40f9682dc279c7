/*
 * Kinds reported by getEventType. The feed controller singles out LIVE_COMMENT_EVENT when deciding
 * whether to advance its fetch window.
 */
package app.livingroom;

/**
 * Types of live events.
 */
public enum LiveEventType {
    LIVE_COMMENT_EVENT,
    LIVE_WATCH_EVENT,
    LIVE_INFO_EVENT,
    LIVE_ANNOUNCEMENT_EVENT,
    LIVE_PIN_EVENT,
    LIVE_DONATION_EVENT,
    LIVE_COMMERCIAL_BREAK_EVENT,
    LIVING_ROOM_PLAYER_EVENT,
    LIVING_ROOM_REPLAY_SECTION_HEADER_EVENT,
    LIVE_WAVE_EVENT,
    LIVE_SELL_SOMETHING
}
