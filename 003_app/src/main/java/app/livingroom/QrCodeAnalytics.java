package app.livingroom;

/**
 * The QR code screen's analytics: what the user does on it goes to its funnel logger.
 */
public final class QrCodeAnalytics {
    public final FunnelLogger logger;

    public QrCodeAnalytics(FunnelLogger logger) {
        this.logger = logger;
    }
}
