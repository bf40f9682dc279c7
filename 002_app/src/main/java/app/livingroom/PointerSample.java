/*
 * One timestamped pointer position; its fields are mutable so trackers and estimators can
 * overwrite and reuse instances instead of allocating new ones.
 */
package app.livingroom;

public final class PointerSample {

    public float positionX;

    public float positionY;

    public long timeStamp;

    public PointerSample(final float positionX, final float positionY, final long timeStamp) {
        this.positionX = positionX;
        this.positionY = positionY;
        this.timeStamp = timeStamp;
    }
}
