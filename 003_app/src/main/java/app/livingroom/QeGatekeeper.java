package app.livingroom;

/** A gatekeeper of the QE info: its name and the config that holds it. */
public final class QeGatekeeper {
    public String name;
    public String config;
}
