package app.livingroom;

/** The DNS servers the network stack asks first; none, so it asks the device's own. */
public final class DnsServers {
    public static final String[] servers = new String[0];
}
