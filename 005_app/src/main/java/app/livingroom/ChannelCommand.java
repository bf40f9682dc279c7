package app.livingroom;

/** Tells the sink whether the video may play in a channel. */
public final class ChannelCommand implements Runnable {
    public final PlaybackEventSink sink;
    public final ChannelEligibility eligibility;

    public ChannelCommand(PlaybackEventSink sink, ChannelEligibility eligibility) {
        this.sink = sink;
        this.eligibility = eligibility;
    }

    @Override
    public final void run() {
        sink.channelEligibility = eligibility;
        sink.log("CHANNEL_ELIGIBILITY: %s", eligibility);
    }
}
