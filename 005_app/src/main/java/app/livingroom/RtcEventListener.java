package app.livingroom;

/**
 * The single listener an RtcEngineApi takes through setEventListener.
 */
public interface RtcEventListener {
}
