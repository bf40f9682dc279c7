package app.livingroom;

/** The viewer's subscription to one publisher's paywall, as a paywall page last saw it. */
public final class PaywallStateStore {
    public String publisherId;
    public int status;
}
