/*
 * One builder class serves eight component types, chosen by the kind fixed in the constructor.
 * build() returns whatever object sits in the public A00 slot, cast to the type for that kind;
 * kind 5 must also have a non-null binder. asBuilder() and build() handle kinds 0 to 7 and pass
 * any other kind to LayoutBuilder2. Only kind 7 has extra click wiring: the handler is given to
 * the base builder and also copied onto the ProfileTetraButtonComponent in A00.
 */
package com.facebook.litho;

import com.facebook.litho.Component;
import app.livingroom.EmptyComponent;
import app.livingroom.EmptyShadowComponent;
import com.facebook.litho.EventHandler;
import app.livingroom.GravityInjectionContainerComponent;
import app.livingroom.LayoutBuilder2;
import app.livingroom.LithoComponentHolder;
import app.livingroom.ProfileTetraButtonComponent;
import app.livingroom.Reference;
import app.livingroom.SimpleKeyboardSensingComponent;
import app.livingroom.ViewCompatComponent;

// Shared builder; kind selects which component type it holds and builds
public class ComponentBuilderCBuilderShape1_0S0100000 extends LayoutBuilder2 {
    /**
     * Public and never assigned here, so it is null after construction. Whoever fills it must
     * store the type that matches kind, because build() and both kind 7 click paths cast it.
     */
    public Object A00;
    public final int kind;

    /**
     * Only usable for kind 7. The cast throws ClassCastException unless A00 is a
     * ProfileTetraButtonComponent.
     */
    public final void setClickHandler(EventHandler clickHandler) {
        // The handler goes to the base builder first and then onto the component. The base call's
        // return value is not used.
        super.clickHandler(clickHandler);
        ((ProfileTetraButtonComponent) this.A00).clickHandler = clickHandler;
    }

    public ComponentBuilderCBuilderShape1_0S0100000(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final LayoutBuilder2 asBuilder() {
        // Kinds 0 to 7 return this builder itself; any other kind gets the base class's answer.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                return this;
            default:
                return super.asBuilder();
        }
    }

    @Override
    public final LayoutBuilder2 clickHandler(EventHandler clickHandler) {
        // 7 - kind is zero only for kind 7. Every other kind passes the handler to the base
        // builder and returns that result. Kind 7 also copies the handler onto its component and
        // returns this.
        if ((7 - this.kind) != 0) {
            return super.clickHandler(clickHandler);
        }
        super.clickHandler(clickHandler);
        ((ProfileTetraButtonComponent) this.A00).clickHandler = clickHandler;
        return this;
    }

    @Override
    public final Component build() {
        // Each kind casts A00 to its own type, so a component of another type throws
        // ClassCastException. Kind 5 also throws when viewBinder is null.
        switch (this.kind) {
            case 0:
                return (EmptyComponent) this.A00;
            case 1:
                return (GravityInjectionContainerComponent) this.A00;
            case 2:
                return (SimpleKeyboardSensingComponent) this.A00;
            case 3:
                return (Reference) this.A00;
            case 4:
                return (EmptyShadowComponent) this.A00;
            case 5:
                ViewCompatComponent result = (ViewCompatComponent) this.A00;
                if (result.binder != null) {
                    return result;
                }
                throw new IllegalStateException("To create a ViewCompatComponent you must provide a ViewBinder.");
            case 6:
                return (LithoComponentHolder) this.A00;
            case 7:
                return (ProfileTetraButtonComponent) this.A00;
            default:
                return super.build();
        }
    }
}
