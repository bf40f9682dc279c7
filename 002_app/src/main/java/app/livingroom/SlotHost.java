package app.livingroom;

/** A composer session that has a capture button slot. */
public interface SlotHost {
    CaptureButton getSlot();
}
