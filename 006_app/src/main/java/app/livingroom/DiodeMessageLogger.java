package app.livingroom;

/** Logs the steps of a message button tap into the diode funnel. */
public final class DiodeMessageLogger {
    public final FunnelLogger funnel;

    public DiodeMessageLogger(FunnelLogger funnel) {
        this.funnel = funnel;
    }

    public final void logStep(String step) {
        this.funnel.logAction(MessageDiodeFunnel.FUNNEL, step);
    }
}
