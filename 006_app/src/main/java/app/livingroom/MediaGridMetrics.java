/*
 * A plain mutable record of grid layout numbers and flags. It is built either as a hidden
 * placeholder that carries only a count, or as a visible layout with all five sizes set.
 */
package app.livingroom;

public final class MediaGridMetrics {
    public boolean animating;
    public Integer count;
    public int columns;
    public int height;
    public int rows;
    public int spacing;
    public boolean visible;
    public int width;

    public MediaGridMetrics(Integer num) {
        this.count = num;
        this.animating = false;
        this.visible = false;
    }

    /**
     * The argument order differs from the field order: i is width, i2 height, i3 columns, i4
     * spacing and i5 rows; count stays null and animating stays false.
     */
    public MediaGridMetrics(int i, int i2, int i3, int i4, int i5) {
        this.visible = true;
        this.width = i;
        this.rows = i5;
        this.columns = i3;
        this.spacing = i4;
        this.height = i2;
    }
}
