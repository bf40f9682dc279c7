package app.livingroom;

/** The arguments the media picker surface's onSetMediaPickerListener handler takes. */
public final class InvocationArgs {
    public MediaPickerSurfaceCallback listener;
}
