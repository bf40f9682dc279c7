package com.facebook.litho;

import app.livingroom.GlimmerComponent;
import app.livingroom.GlimmerType;
import app.livingroom.LayoutBuilder2;

/**
 * The builder of a loading glimmer: A00 holds the GlimmerComponent whose props the setters fill.
 */
public class ComponentBuilderThreeRefShape extends LayoutBuilder2 {
    public Object A00;

    @Override
    public final Component A09() {
        return (GlimmerComponent) this.A00;
    }

    @Override
    public final LayoutBuilder2 A02() {
        return this;
    }

    public final void setShapeType(GlimmerType shapeType) {
        ((GlimmerComponent) this.A00).shapeType = shapeType;
    }

    /** Sets the float prop at index, in dips: 8 is the corner radius. */
    public final void setCornerRadius(float dips, int index) {
        if (index != 8) {
            throw new IllegalArgumentException("No float prop " + index + " on a glimmer");
        }
        ((GlimmerComponent) this.A00).cornerRadiusPx = this.resourceResolver.dipsToPixels(dips);
    }
}
