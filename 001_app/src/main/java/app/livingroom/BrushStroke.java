/*
 * Holds one recorded stroke: the brush style, color and size fixed at construction, a point list
 * that starts empty in a LinkedList, and an undo time that starts at zero.
 */
package app.livingroom;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

public final class BrushStroke implements Serializable {

    public BrushStyle brushType;
    public final int color;
    public List points;
    public final float size;
    public float undoTime;

    public BrushStroke(BrushStyle brushType, int color, float size) {
        this.brushType = brushType;
        this.points = new LinkedList();
        this.undoTime = 0.0F;
        this.color = color;
        this.size = size;
    }
}
