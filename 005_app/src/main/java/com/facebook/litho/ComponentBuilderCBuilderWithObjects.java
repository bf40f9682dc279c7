package com.facebook.litho;

import app.livingroom.LayoutBuilder2;

import java.util.BitSet;

/**
 * A builder that keeps the component it builds and the BitSet of the required props set so far
 * in fields of their own; kind is the kind of component it was made for.
 */
public class ComponentBuilderCBuilderWithObjects extends LayoutBuilder2 {
    public final int kind;
    public Component component;
    public Object requiredProps = new BitSet();

    public ComponentBuilderCBuilderWithObjects(int kind) {
        this.kind = kind;
    }

    @Override
    public final Component build() {
        return component;
    }
}
