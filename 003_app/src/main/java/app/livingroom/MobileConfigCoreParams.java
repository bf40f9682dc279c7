package app.livingroom;

public final class MobileConfigCoreParams {
}
