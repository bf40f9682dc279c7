package app.livingroom;

/**
 * The keys a mask effect's face tracker models are passed under: detection, alignment, contour
 * and mesh.
 */
public final class MaskModelKeys {
    public static final String[] keys = {"face_detect", "face_align", "face_contour", "mesh"};
}
