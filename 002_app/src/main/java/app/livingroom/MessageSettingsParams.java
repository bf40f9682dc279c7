package app.livingroom;

/** The funnel the message settings plugin logs to. */
public final class MessageSettingsParams {
    public ComposerFunnelLogger funnelLogger;
}
