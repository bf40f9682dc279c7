package com.facebook.webrtc.rtcevent;

/**
 * An event of the call engine, logged through RtcEngineApi.logRtcEvent.
 */
public class RtcEvent {
}
