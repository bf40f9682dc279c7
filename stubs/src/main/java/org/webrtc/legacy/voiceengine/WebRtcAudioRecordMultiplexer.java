// Stand-in for WebRTC's WebRtcAudioRecordMultiplexer: the one audio recorder of the process that calls share, handed out by the injector.
package org.webrtc.legacy.voiceengine;

public final class WebRtcAudioRecordMultiplexer {
    private static WebRtcAudioRecordMultiplexer instance;

    private WebRtcAudioRecordMultiplexer() {
    }

    /** The shared instance; the injector that asks for it is not needed to make it. */
    public static synchronized WebRtcAudioRecordMultiplexer $ul_$xXXorg_webrtc_legacy_voiceengine_WebRtcAudioRecordMultiplexer$xXXFACTORY_METHOD(Object injector) {
        if (instance == null) {
            instance = new WebRtcAudioRecordMultiplexer();
        }
        return instance;
    }
}
