package com.facebook.litho;

import app.livingroom.GltfSceneLayoutComponent;
import app.livingroom.LayoutBuilder2;

import java.util.BitSet;

/**
 * Builder for the 3D scene component (shape 0). A02 holds the component and A00 the BitSet of
 * required props set, one bit per name in A01; the scene component has none.
 */
public class ComponentBuilderCBuilderShape5_0S0300000 extends LayoutBuilder2 {
    public final int A03;
    public Object A00;
    public Object A01;
    public Object A02;

    public ComponentBuilderCBuilderShape5_0S0300000(int i) {
        this.A03 = i;
        this.A01 = new String[0];
        this.A00 = new BitSet(0);
    }

    @Override
    public final Component A09() {
        checkArgs(0, (BitSet) this.A00, (String[]) this.A01);
        return (GltfSceneLayoutComponent) this.A02;
    }

    @Override
    public final Component build() {
        return A09();
    }
}
