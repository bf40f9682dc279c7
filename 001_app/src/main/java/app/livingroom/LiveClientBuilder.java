/*
 * Collects tracks, extras and transport options, then builds one streaming client from them.
 * createClient checks the track counts and fills in a shared video encoder factory and an SSL
 * factory holder when none were set. It then passes everything to the client constructor, with the
 * only video track cast to AndroidVideoInput. The encoder factory and the root CA provider are
 * process-wide statics, created lazily on first use.
 */
package app.livingroom;

import android.content.Context;
import android.os.Handler;

import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClient;
import com.facebook.mediastreaming.client.livestreaming.LiveStreamingClientImpl;
import com.facebook.mediastreaming.client.livestreaming.config.LiveStreamingConfig;
import com.facebook.mediastreaming.opt.source.video.AndroidVideoInput;
import com.facebook.mediastreaming.opt.transport.SSLFactoryHolder;
import com.facebook.mediastreaming.opt.transport.TransportCallbacks;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class LiveClientBuilder {
    public VideoEncoderFactory encoderFactory;
    public SSLFactoryHolder sslHolder;
    public TransportCallbacks transportCallbacks;
    public final List audioTracks = new ArrayList();
    public final List extras = new ArrayList();
    private final LiveStreamingConfig config;
    private final LiveStreamingClient.LiveStreamingSessionCallbacks sessionCallbacks;
    private final Handler sessionCallbacksHandler;
    public final List videoTracks = new ArrayList();

    public LiveClientBuilder(LiveStreamingConfig config, LiveStreamingClient.LiveStreamingSessionCallbacks sessionCallbacks, Handler sessionCallbacksHandler) {
        this.config = config;
        this.sessionCallbacks = sessionCallbacks;
        this.sessionCallbacksHandler = sessionCallbacksHandler;
    }

    public final LiveStreamingClient createClient(Context context, boolean useSharedEncoderFactory) {
        // Both checks throw IllegalStateException: an empty audio list, or zero or two video
        // tracks, stops the build.
        Preconditions.checkState(!this.audioTracks.isEmpty(), "Must specify at least one audio track");
        Preconditions.checkState(this.videoTracks.size() == 1, "Only single video track supported!");
        // A factory set by the caller wins; with useSharedEncoderFactory false and none set, null
        // is passed on to the client.
        if (this.encoderFactory == null && useSharedEncoderFactory) {
            // Created once from the application context and reused by every later build.
            if (SharedVideoEncoderFactory.instance == null) {
                SharedVideoEncoderFactory.instance = new SharedVideoEncoderFactory(context.getApplicationContext());
            }
            this.encoderFactory = SharedVideoEncoderFactory.instance;
        }
        if (this.sslHolder == null) {
            VideoSslFactoryHolder sslFactoryHolder;
            // The root CA provider is shared by all holders and created on first use.
            synchronized (VideoSslFactoryHolder.class) {
                if (VideoSslFactoryHolder.rootCaProvider == null) {
                    VideoSslFactoryHolder.rootCaProvider = new RootCaProvider();
                }
                sslFactoryHolder = new VideoSslFactoryHolder(context);
            }
            this.sslHolder = sslFactoryHolder;
        }
        // Only element 0 of videoTracks is used, and it must be an AndroidVideoInput or the cast
        // throws ClassCastException.
        return new LiveStreamingClientImpl(this.config, (AndroidVideoInput) this.videoTracks.get(0), this.audioTracks, this.sessionCallbacks, this.sessionCallbacksHandler, this.transportCallbacks, null, this.sslHolder, this.extras, this.encoderFactory);
    }
}
