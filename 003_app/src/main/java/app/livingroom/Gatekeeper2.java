package app.livingroom;

public final class Gatekeeper2 {
}
