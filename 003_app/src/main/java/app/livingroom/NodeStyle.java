/*
 * A mutable set of layout style values for one node. Each edge setter stores its value in a
 * per-category EdgeValues map that is created on its first write, and it sets a category bit in
 * dirtyFlags so a reader can tell which categories were written. addEdge records edges in a list
 * in the same way. Object fields stay null until something writes them.
 */
package app.livingroom;

import android.view.ViewOutlineProvider;

import com.facebook.litho.drawable.ComparableDrawable;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Node Style
 */
public final class NodeStyle {
    public YogaPositionType positionType;
    public float floatField0;
    public ViewOutlineProvider outlineProvider;
    public Border component;
    public boolean flagA;
    /**
     * Bits set by the methods below: 0x200000 kind, 0x400000 position, 0x800000 unit, 0x1000000
     * padding, 0x2000000 mode, 0x4000000 margin and 0x8000000 added edge; nothing here clears
     * them.
     */
    public long dirtyFlags;
    /**
     * Edges passed to addEdge in call order, with duplicates kept.
     */
    public List edges;
    public float floatField1;
    public YogaAlign alignment;
    public ComparableDrawable extra0;
    public ComparableDrawable extra1;
    public int intField0;
    public float floatField2;
    public float floatField3;
    public boolean flagB;
    public int intField1;
    public float floatField4;
    public float floatField5;
    /**
     * Per-edge maps by setter: 0 margin, 1 mode, 2 padding, 3 unit, 4 position, 5 kind; each stays
     * null until its setter first runs.
     */
    public EdgeValues edgeValues0;
    public EdgeValues edgeValues1;
    public EdgeValues edgeValues2;
    public EdgeValues edgeValues3;
    public EdgeValues edgeValues4;
    public EdgeValues edgeValues5;
    public int intField2;
    public int intField3;
    public int intField4;
    public int intField5;
    public float floatField6;
    public float floatField7;
    public float floatField8;
    public float floatField9;
    public int intField6;
    public int intField7;
    public float floatField10;
    public int backgroundColor;

    public final void addEdge(final YogaEdge edge) {
        dirtyFlags |= 0x8000000L;
        if (edges == null) {
            // Capacity 2 is only the starting size, and the list grows as more edges are added.
            edges = new ArrayList(2);
        }

        edges.add(edge);
    }

    public final void setMargin(final YogaEdge edge, final float margin) {
        dirtyFlags |= 0x4000000L;
        if (edgeValues0 == null) {
            edgeValues0 = new EdgeValues();
        }

        edgeValues0.put(edge, margin);
    }

    public final void setPadding(final YogaEdge edge, final float padding) {
        dirtyFlags |= 0x1000000L;
        if (edgeValues2 == null) {
            edgeValues2 = new EdgeValues();
        }

        edgeValues2.put(edge, padding);
    }

    public final void setPosition(final YogaEdge edge, final float position) {
        dirtyFlags |= 0x400000L;
        if (edgeValues4 == null) {
            edgeValues4 = new EdgeValues();
        }

        edgeValues4.put(edge, position);
    }

    public final void setEdgeMode(final YogaEdge edge, final int mode) {
        dirtyFlags |= 0x2000000L;
        if (edgeValues1 == null) {
            edgeValues1 = new EdgeValues();
        }

        edgeValues1.put(edge, mode);
    }

    public final void setEdgeUnit(final YogaEdge edge, final int unit) {
        dirtyFlags |= 0x800000L;
        if (edgeValues3 == null) {
            edgeValues3 = new EdgeValues();
        }

        edgeValues3.put(edge, unit);
    }

    public final void setEdgeKind(final YogaEdge edge, final int value) {
        dirtyFlags |= 0x200000L;
        if (edgeValues5 == null) {
            edgeValues5 = new EdgeValues();
        }

        edgeValues5.put(edge, value);
    }
}
