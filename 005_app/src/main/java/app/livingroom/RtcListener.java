package app.livingroom;

/**
 * A listener attached to an RtcEngineApi through attachListener.
 */
public interface RtcListener {
}
