package app.livingroom;

/** A view whose opacity an animation drives, from 0 (hidden) to 1 (opaque). */
public interface AlphaAnimatable {
    void setOpacity(float opacity);
}
