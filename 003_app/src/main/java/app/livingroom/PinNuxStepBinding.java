package app.livingroom;

/** This flow has no locked page; its extra page's button does nothing. */
public final class PinNuxStepBinding extends PinStepBinding {
}
