/*
 * Holds one prebuilt component in A00 and returns it from A09, with the cast chosen by the shape
 * fixed at construction. For shape 0, the setters A1d, A1f and A1e write the uri, image options
 * and caller context straight into the held image component. A02 returns the builder itself for
 * both known shapes.
 */
package com.facebook.litho;

import com.facebook.litho.Component;
import app.livingroom.FrescoVitoImageComponent;
import app.livingroom.ImageAttachmentOptions;
import app.livingroom.LayoutBuilder2;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

/**
 * Shape A01 picks what A00 holds: 0 means a FrescoVitoImageComponent, 1 means another
 * component.
 */
public class ComponentBuilderCBuilderShape4_0S0100000 extends LayoutBuilder2 {
    /**
     * Not set by the constructor, so it must be assigned before any setter runs; while it is null,
     * each setter throws NullPointerException and A09 returns null.
     */
    public Object A00;
    public final int A01;

    public ComponentBuilderCBuilderShape4_0S0100000(int shape) {
        this.A01 = shape;
    }

    @Override
    public final Component A09() {
        switch (this.A01) {
            case 0:
                // The cast checks the held object only here, at return time, so a wrong type in
                // A00 surfaces as ClassCastException from A09.
                return (FrescoVitoImageComponent) this.A00;
            case 1:
                return (Component) this.A00;
            default:
                // Shapes other than 0 and 1 never read A00 and defer entirely to LayoutBuilder2.
                return super.A09();
        }
    }

    @Override
    public final LayoutBuilder2 A02() {
        switch (this.A01) {
            case 0:
            case 1:
                return this;
            default:
                return super.A02();
        }
    }

    /**
     * Only valid for shape 0; with another component in A00 the cast throws
     * ClassCastException.
     */
    public final void A1e(CallerContext callerContext) {
        ((FrescoVitoImageComponent) this.A00).callerContext = callerContext;
    }

    public final void A1f(ImageAttachmentOptions imageAttachmentOptions) {
        ((FrescoVitoImageComponent) this.A00).imageOptions = imageAttachmentOptions;
    }

    public final void A1d(Uri uri) {
        ((FrescoVitoImageComponent) this.A00).uri = uri;
    }
}
