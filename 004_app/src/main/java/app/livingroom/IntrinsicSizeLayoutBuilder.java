package app.livingroom;

import com.facebook.litho.Component;

/** The builder of a component already laid out, by which its children refer to it. */
public final class IntrinsicSizeLayoutBuilder extends LayoutBuilder2 {
    public Component getReference() {
        return this.node;
    }
}
