package app.livingroom;

/**
 * The call engine itself; RtcEngineDelegate forwards every RtcEngineApi call to one.
 */
public interface RtcEngine extends RtcEngineApi {
}
