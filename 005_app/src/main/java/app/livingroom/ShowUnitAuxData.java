package app.livingroom;

/**
 * The extra data a Watch show unit was delivered with. The unit keeps it as it came and hands it
 * on to every copy it makes; nothing reads into it.
 */
public final class ShowUnitAuxData {
}
