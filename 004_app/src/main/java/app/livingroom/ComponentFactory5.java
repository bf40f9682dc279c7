/*
 * Turns a template node into something Litho can lay out. It picks one of many component builders,
 * or builds a Yoga layout directly, depending on which subclass of this spec is running.
 * buildComponent tests `this` with instanceof in a fixed order and the first match wins. Most
 * branches create a numbered builder shape, attach a new component, clear the builder's A00
 * BitSet, store componentProps and often templateContext, and mark bit 0. Branches that fall
 * through share a final set(1). The border, align, box and absolute-child branches instead read
 * keyed props and render child templates through TemplateRenderer. A subclass that matches no test
 * gets the NtComponent43 builder.
 */
package app.livingroom;

import android.graphics.Color;

import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0300000;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaFlexDirection;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

import X.GTS;
import com.facebook.litho.Component;
import X.GmA;
import com.facebook.litho.ComponentContext;
import X.ContainerBuilder;
import com.facebook.litho.drawable.ComparableDrawable;

/**
 * Concrete builder classes extend this type and inherit buildComponent unchanged. The method reads
 * no field of its own, so the result depends only on the runtime subclass and the three arguments.
 */
public abstract class ComponentFactory5 extends ComponentSpec {
    /**
     * Returns either a component builder or a finished LayoutBuilder2; every builder returned must
     * therefore also be a LayoutBuilder2. componentProps is read only by key number, through
     * getChild, getPixelSize, getColor, getStringOrDefault, and index accessors such as keyAt and
     * floatAt. templateContext is handed on untouched to components and to TemplateRenderer for
     * children. Because the instanceof chain runs top to bottom, a class that is an instance of
     * two listed types takes the earlier branch, so reordering branches can change which component
     * a subclass receives.
     */
    public LayoutBuilder2 buildComponent(ComponentContext componentContext, ComponentProps2 componentProps, TemplateContext templateContext) {
        // Assigned in every branch that falls through to the shared set(1) after the chain.
        // Branches that return early or build layouts never reach that line, so its value there
        // does not matter.
        ComponentBuilderCBuilderShape0_0S0300000 componentBuilder;
        if (this instanceof NtComponent349Builder) {
            // Most branches follow these steps. Build the builder with the component's number,
            // create the component, and hand both to A0u. Keep the component in A02. Clear A00 so
            // that only bits set below remain. Store componentProps and mark bit 0, then store
            // templateContext; bit 1 comes from the shared set(1) after the chain. Here the number
            // is 349, matching the component's name.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(349);
            // Constructors differ per component. This one receives componentContext.A09, while
            // others such as NtComponent346 take no argument, so a change must keep each
            // component's own constructor form.
            NtComponent349 component = new NtComponent349(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            // A02 is filled only after A0u has received the component. The casts below read the
            // component back out of A02, so A02 must hold this exact type or the cast throws
            // ClassCastException.
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent349) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent349) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent348Builder) {
            // Same steps as the 349 branch with number 348 and an A09-taking constructor. Both
            // arguments are stored, and bit 1 arrives from the shared line.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(348);
            NtComponent348 component = new NtComponent348(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent348) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent348) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent347Builder) {
            // Number 347, constructed with componentContext.A09. Props and templateContext are
            // stored in the usual order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(347);
            NtComponent347 component = new NtComponent347(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent347) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent347) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent346Builder) {
            // NtComponent346 has a no-argument constructor, so A09 is not passed. The rest follows
            // the shared steps and falls through to set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(346);
            NtComponent346 component = new NtComponent346();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent346) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent346) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent345Builder) {
            // Number 345, also built without arguments, with both arguments stored and bit 1 set
            // after the chain.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(345);
            NtComponent345 component = new NtComponent345();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent345) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent345) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent344Builder) {
            // Number 344 with an A09 constructor and the usual two stored fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(344);
            NtComponent344 component = new NtComponent344(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent344) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent344) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NativeVideoV2ComponentBuilder) {
            // The builder number 343 does not appear in the class name. templateContext is stored
            // into a field called componentContext, but the value is still the method's
            // templateContext argument, not the ComponentContext parameter.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(343);
            NativeVideoV2Component nativeVideoV2Component = new NativeVideoV2Component(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, nativeVideoV2Component);
            componentBuilder.A02 = nativeVideoV2Component;
            ((BitSet) componentBuilder.A00).clear();
            ((NativeVideoV2Component) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NativeVideoV2Component) componentBuilder.A02).componentContext = templateContext;
        } else if (this instanceof NativeTemplateVideoComponentBuilder) {
            // This branch builds on a Shape3 builder of kind 8, the video component's, and makes no
            // clear call. It sets bits 0 and 1 itself and returns before the shared set(1).
            ComponentBuilderCBuilderShape3_0S0300000 createBuilder = new ComponentBuilderCBuilderShape3_0S0300000(8);
            NativeTemplateVideoComponent videoComponent = new NativeTemplateVideoComponent(componentContext.A09);
            // This builder is set up through init rather than A0u, and it is the only branch using
            // the Shape3 builder type. Its component field is still read back through A02 with a
            // cast.
            createBuilder.init(componentContext, 0, 0, videoComponent);
            createBuilder.A02 = videoComponent;
            ((NativeTemplateVideoComponent) createBuilder.A02).props = componentProps;
            ((BitSet) createBuilder.A00).set(0);
            ((NativeTemplateVideoComponent) createBuilder.A02).feedContext = templateContext;
            ((BitSet) createBuilder.A00).set(1);
            return createBuilder;
        } else if (this instanceof NtComponent342Builder) {
            // Number 342 with an A09 constructor, storing props and templateContext and falling
            // through to set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(342);
            NtComponent342 component = new NtComponent342(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent342) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent342) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent341Builder) {
            // Number 341 built with no arguments, then filled in the shared order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(341);
            NtComponent341 component = new NtComponent341();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent341) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent341) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent340Builder) {
            // Number 340, constructed with componentContext.A09 and filled like the others.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(340);
            NtComponent340 component = new NtComponent340(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent340) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent340) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof TypeaheadResultsComponentBuilder) {
            // Named component with number 339. It fills the same props and templateContext fields
            // as the numbered components and shares the final set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(339);
            TypeaheadResultsComponent typeaheadResultsComponent = new TypeaheadResultsComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, typeaheadResultsComponent);
            componentBuilder.A02 = typeaheadResultsComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((TypeaheadResultsComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((TypeaheadResultsComponent) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent338Builder) {
            // Number 338 with an A09 constructor and both arguments stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(338);
            NtComponent338 component = new NtComponent338(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent338) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent338) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent335Builder) {
            // NtComponent335.create replaces the explicit constructor, A0u, A02 and clear steps.
            // The branch relies on create to return a builder whose A02 holds an NtComponent335
            // and whose A00 is a BitSet. Bit 0 is set here without a clear call first, so bits
            // create may have set stay set.
            componentBuilder = NtComponent335.create(componentContext);
            ((NtComponent335) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent335) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent334Builder) {
            // Number 334, built without arguments and filled in the usual order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(334);
            NtComponent334 component = new NtComponent334();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent334) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent334) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent332Builder) {
            // Number 332 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(332);
            NtComponent332 component = new NtComponent332(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent332) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent332) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof StaticMapComponentBuilder) {
            // Only props are stored, and the branch returns before the shared set(1), so bit 0 is
            // the only bit this code sets. templateContext is not used at all.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(331);
            StaticMapComponent staticMapComponent = new StaticMapComponent();
            componentBuilder.A0u(componentContext, 0, 0, staticMapComponent);
            componentBuilder.A02 = staticMapComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((StaticMapComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof StaticMap2ComponentBuilder) {
            // Same shape as the static map branch above but with number 330 and
            // StaticMap2Component: props only, bit 0 only, and an early return.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(330);
            StaticMap2Component staticMap2Component = new StaticMap2Component();
            componentBuilder.A0u(componentContext, 0, 0, staticMap2Component);
            componentBuilder.A02 = staticMap2Component;
            ((BitSet) componentBuilder.A00).clear();
            ((StaticMap2Component) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent329Builder) {
            // Number 329 with a no-argument constructor and both arguments stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(329);
            NtComponent329 component = new NtComponent329();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent329) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent329) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent328Builder) {
            // Number 328, constructed with componentContext.A09, falling through to set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(328);
            NtComponent328 component = new NtComponent328(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent328) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent328) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent327Builder) {
            // Number 327 built without arguments, following the shared steps.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(327);
            NtComponent327 component = new NtComponent327();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent327) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent327) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent326Builder) {
            // Number 326, also argument-free at construction.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(326);
            NtComponent326 component = new NtComponent326();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent326) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent326) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent325Builder) {
            // Number 325 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(325);
            NtComponent325 component = new NtComponent325(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent325) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent325) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent324Builder) {
            // Number 324, A09 constructor, usual two fields, shared final bit.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(324);
            NtComponent324 component = new NtComponent324(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent324) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent324) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof ReactorsButtonComponentBuilder) {
            // templateContext goes into a field named storyModel. The pairing of props with bit 0
            // and the shared bit 1 is the same as in the numbered branches.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(323);
            ReactorsButtonComponent reactorsButtonComponent = new ReactorsButtonComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, reactorsButtonComponent);
            componentBuilder.A02 = reactorsButtonComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((ReactorsButtonComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((ReactorsButtonComponent) componentBuilder.A02).storyModel = templateContext;
        } else if (this instanceof SearchVoyagerLikeButtonBuilder) {
            // The log call runs before any builder exists and on every call that reaches this
            // branch, so each build of this subclass logs once.
            Logger2.log("FBSearchVoyagerLikeButtonBuilder", "This component is deprecated.");
            // Number 322 builds DeprecatedLikeButtonComponent, and templateContext is stored in
            // its field named state.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(322);
            DeprecatedLikeButtonComponent deprecatedLikeButtonComponent = new DeprecatedLikeButtonComponent();
            componentBuilder.A0u(componentContext, 0, 0, deprecatedLikeButtonComponent);
            componentBuilder.A02 = deprecatedLikeButtonComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((DeprecatedLikeButtonComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((DeprecatedLikeButtonComponent) componentBuilder.A02).state = templateContext;
        } else if (this instanceof NtComponent321Builder) {
            // Number 321 built without arguments, filled in the usual order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(321);
            NtComponent321 component = new NtComponent321();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent321) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent321) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent320Builder) {
            // Number 320, no-argument constructor, both arguments stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(320);
            NtComponent320 component = new NtComponent320();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent320) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent320) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof RotatingTextComponentBuilder) {
            // componentProps is stored in a field named injector and templateContext is dropped.
            // The shared set(1) still runs for this builder after the chain.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(319);
            RotatingTextComponent rotatingTextComponent = new RotatingTextComponent();
            componentBuilder.A0u(componentContext, 0, 0, rotatingTextComponent);
            componentBuilder.A02 = rotatingTextComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((RotatingTextComponent) componentBuilder.A02).injector = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent317Builder) {
            // Stores props only and returns before the shared set(1), so of the two usual bits
            // only bit 0 is set here.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(317);
            NtComponent317 component = new NtComponent317();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent317) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent316Builder) {
            // Neither argument is stored; the component only receives componentContext.A09 at
            // construction. Bit 0 is set here and bit 1 after the chain, even though no field was
            // filled.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(316);
            NtComponent316 component = new NtComponent316(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent315Builder) {
            // Stores props but not templateContext, then falls through, so this builder also ends
            // up with bit 1 set by the shared line.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(315);
            NtComponent315 component = new NtComponent315();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent315) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent314Builder) {
            // Number 314 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(314);
            NtComponent314 component = new NtComponent314(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent314) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent314) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent313Builder) {
            // Number 313, constructed with A09 and filled in the shared order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(313);
            NtComponent313 component = new NtComponent313(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent313) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent313) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent312Builder) {
            // Number 312 with an A09 constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(312);
            NtComponent312 component = new NtComponent312(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent312) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent312) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent311Builder) {
            // Both values are computed before any builder exists. Key 45 is read as an int with
            // default 0, and a GraphQLVideo is fetched through ComponentUtils2.getVideo using
            // templateContext and key 54. A failure in getVideo therefore happens before any
            // component is created.
            int integerValue = componentProps.getInt(45, 0);
            GraphQLVideo video = ComponentUtils2.getVideo(componentProps, templateContext, 54);
            // This builder stores templateContext, integerValue and video, but never
            // componentProps itself. Each store is followed by its own bit: 1, then 0, then 2.
            ComponentBuilderCBuilderShape0_0S0300000 videoBuilder = new ComponentBuilderCBuilderShape0_0S0300000(311);
            NtComponent311 component = new NtComponent311(componentContext.A09);
            videoBuilder.A0u(componentContext, 0, 0, component);
            videoBuilder.A02 = component;
            ((BitSet) videoBuilder.A00).clear();
            ((NtComponent311) videoBuilder.A02).templateContext = templateContext;
            ((BitSet) videoBuilder.A00).set(1);
            ((NtComponent311) videoBuilder.A02).integerValue = integerValue;
            ((BitSet) videoBuilder.A00).set(0);
            ((NtComponent311) videoBuilder.A02).video = video;
            ((BitSet) videoBuilder.A00).set(2);
            // Returning here skips the shared set(1), which the branch has already set itself, so
            // all three bits 0, 1 and 2 are set on the returned builder.
            return videoBuilder;
        } else if (this instanceof NtComponent310Builder) {
            // Number 310 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(310);
            NtComponent310 component = new NtComponent310(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent310) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent310) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent309Builder) {
            // Number 309 built without arguments, falling through to set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(309);
            NtComponent309 component = new NtComponent309();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent309) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent309) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof PagesPhotoReminderCameraRollComponentBuilder) {
            // Number 308 stores the arguments in fields named componentProps and storyHolder. The
            // bit pattern matches the other branches.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(308);
            PagesPhotoReminderCameraRollComponent pagesPhotoReminderCameraRollComponent = new PagesPhotoReminderCameraRollComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, pagesPhotoReminderCameraRollComponent);
            componentBuilder.A02 = pagesPhotoReminderCameraRollComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((PagesPhotoReminderCameraRollComponent) componentBuilder.A02).componentProps = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((PagesPhotoReminderCameraRollComponent) componentBuilder.A02).storyHolder = templateContext;
        } else if (this instanceof NtComponent306Builder) {
            // Props only, then fall through, so bit 1 is set by the shared line without a
            // templateContext store.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(306);
            NtComponent306 component = new NtComponent306();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent306) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent305Builder) {
            // Only templateContext is stored, yet bit 0 is set after it, and the branch returns
            // before the shared set(1). Bit 0 here follows templateContext rather than props.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(305);
            NtComponent305 component = new NtComponent305();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent305) componentBuilder.A02).templateContext = templateContext;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent304Builder) {
            // Neither argument reaches the component. Only bit 0 is set here, and bit 1 is added
            // after the chain.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(304);
            NtComponent304 component = new NtComponent304(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent303Builder) {
            // Number 303 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(303);
            NtComponent303 component = new NtComponent303(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent303) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent303) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent302Builder) {
            // Number 302 stores props only and falls through to the shared set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(302);
            NtComponent302 component = new NtComponent302();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent302) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent301Builder) {
            // Same create-based form as NtComponent335: no explicit clear, bit 0 after props, then
            // templateContext and the shared bit 1.
            componentBuilder = NtComponent301.create(componentContext);
            ((NtComponent301) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent301) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent300Builder) {
            // Number 300 with an A09 constructor and the usual two fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(300);
            NtComponent300 component = new NtComponent300(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent300) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent300) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent299Builder) {
            // Number 299, A09 constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(299);
            NtComponent299 component = new NtComponent299(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent299) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent299) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent298Builder) {
            // Props only with an A09 constructor, falling through to the shared set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(298);
            NtComponent298 component = new NtComponent298(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent298) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent297Builder) {
            // Number 297 built without arguments and filled in the usual order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(297);
            NtComponent297 component = new NtComponent297();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent297) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent297) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent296Builder) {
            // Number 296, no-argument constructor, both arguments stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(296);
            NtComponent296 component = new NtComponent296();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent296) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent296) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent295Builder) {
            // Props only, then an early return, so bit 1 is never set for this builder.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(295);
            NtComponent295 component = new NtComponent295(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent295) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent294Builder) {
            // Number 294 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(294);
            NtComponent294 component = new NtComponent294(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent294) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent294) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent293Builder) {
            // Number 293 built without arguments, following the shared steps.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(293);
            NtComponent293 component = new NtComponent293();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent293) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent293) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent292Builder) {
            // Number 292 with an A09 constructor and the usual fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(292);
            NtComponent292 component = new NtComponent292(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent292) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent292) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof HeaderFooterViewComponentBuilder) {
            // Number 291 stores componentProps as nodeData and templateContext as headerLogger.
            // The bits follow the shared pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(291);
            HeaderFooterViewComponent headerFooterViewComponent = new HeaderFooterViewComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, headerFooterViewComponent);
            componentBuilder.A02 = headerFooterViewComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((HeaderFooterViewComponent) componentBuilder.A02).nodeData = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((HeaderFooterViewComponent) componentBuilder.A02).headerLogger = templateContext;
        } else if (this instanceof NtComponent290Builder) {
            // No props are stored here. A0F(1.0F) is called on the builder between the clear and
            // set(0), then templateContext is stored, and bit 1 comes from the shared line.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(290);
            NtComponent290 component = new NtComponent290(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            componentBuilder.A0F(1.0F);
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent290) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent289Builder) {
            // Number 289 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(289);
            NtComponent289 component = new NtComponent289(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent289) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent289) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent288Builder) {
            // Number 288, A09 constructor, usual two fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(288);
            NtComponent288 component = new NtComponent288(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent288) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent288) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent287Builder) {
            // Props only with a no-argument constructor, falling through to set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(287);
            NtComponent287 component = new NtComponent287();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent287) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent283Builder) {
            // Props only with an A09 constructor, then the shared set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(283);
            NtComponent283 component = new NtComponent283(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent283) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent279Builder) {
            // Number 279 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(279);
            NtComponent279 component = new NtComponent279(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent279) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent279) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent278Builder) {
            // Number 278, A09 constructor, both arguments stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(278);
            NtComponent278 component = new NtComponent278(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent278) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent278) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent277Builder) {
            // Number 277 with an A09 constructor and the usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(277);
            NtComponent277 component = new NtComponent277(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent277) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent277) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent276Builder) {
            // Number 276, constructed with A09 and filled in the shared order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(276);
            NtComponent276 component = new NtComponent276(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent276) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent276) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent275Builder) {
            // Props only with an A09 constructor, falling through to the shared set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(275);
            NtComponent275 component = new NtComponent275(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent275) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent274Builder) {
            // Number 274 built without arguments and filled in the usual order.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(274);
            NtComponent274 component = new NtComponent274();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent274) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent274) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent273Builder) {
            // Number 273 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(273);
            NtComponent273 component = new NtComponent273(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent273) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent273) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent270Builder) {
            // Props only, A09 constructor, then the shared set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(270);
            NtComponent270 component = new NtComponent270(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent270) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent269Builder) {
            // Number 269 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(269);
            NtComponent269 component = new NtComponent269(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent269) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent269) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent268Builder) {
            // Number 268, A09 constructor, usual two fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(268);
            NtComponent268 component = new NtComponent268(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent268) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent268) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent267Builder) {
            // create-based like NtComponent335: no clear call here, bit 0 after props, then
            // templateContext and the shared bit.
            componentBuilder = NtComponent267.create(componentContext);
            ((NtComponent267) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent267) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent265Builder) {
            // Number 265 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(265);
            NtComponent265 component = new NtComponent265(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent265) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent265) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent264Builder) {
            // Props only and an early return, so only bit 0 is set by this code.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(264);
            NtComponent264 component = new NtComponent264();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent264) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof UpdatesCardComponentBuilder) {
            // Number 261 builds UpdatesCardComponent with the usual props and templateContext
            // fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(261);
            UpdatesCardComponent updatesCardComponent = new UpdatesCardComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, updatesCardComponent);
            componentBuilder.A02 = updatesCardComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((UpdatesCardComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((UpdatesCardComponent) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent260Builder) {
            // Built without arguments and given neither argument, so this component gets nothing
            // from the method's inputs. Bits 0 and 1 are still set.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(260);
            NtComponent260 component = new NtComponent260();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof BallotVideoPlayerComponentBuilder) {
            // Number 259 stores props as videoProps and templateContext as commandContext.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(259);
            BallotVideoPlayerComponent ballotVideoPlayerComponent = new BallotVideoPlayerComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, ballotVideoPlayerComponent);
            componentBuilder.A02 = ballotVideoPlayerComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((BallotVideoPlayerComponent) componentBuilder.A02).videoProps = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((BallotVideoPlayerComponent) componentBuilder.A02).commandContext = templateContext;
        } else if (this instanceof NtComponent258Builder) {
            // Number 258 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(258);
            NtComponent258 component = new NtComponent258(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent258) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent258) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent257Builder) {
            // Number 257, A09 constructor, usual fields.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(257);
            NtComponent257 component = new NtComponent257(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent257) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent257) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent256Builder) {
            // Number 256 with an A09 constructor and the shared pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(256);
            NtComponent256 component = new NtComponent256(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent256) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent256) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof AnimatedGifImageComponentBuilder) {
            // Number 255 stores props as storyProps and templateContext as storyModel.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(255);
            AnimatedGifImageComponent animatedGifImageComponent = new AnimatedGifImageComponent(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, animatedGifImageComponent);
            componentBuilder.A02 = animatedGifImageComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((AnimatedGifImageComponent) componentBuilder.A02).storyProps = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((AnimatedGifImageComponent) componentBuilder.A02).storyModel = templateContext;
        } else if (this instanceof NtComponent254Builder) {
            // Number 254 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(254);
            NtComponent254 component = new NtComponent254(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent254) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent254) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent252Builder) {
            // Number 252 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(252);
            NtComponent252 component = new NtComponent252();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent252) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent252) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent251Builder) {
            // Number 251, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(251);
            NtComponent251 component = new NtComponent251();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent251) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent251) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent250Builder) {
            // Number 250, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(250);
            NtComponent250 component = new NtComponent250();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent250) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent250) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent249Builder) {
            // Number 249 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(249);
            NtComponent249 component = new NtComponent249();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent249) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent249) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent248Builder) {
            // Number 248, no-argument constructor, both arguments stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(248);
            NtComponent248 component = new NtComponent248();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent248) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent248) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof ImageComponentFactory) {
            // templateContext is checked for null before its environment is read, so a null
            // context skips the factory and falls back to NTImageComponent. In that fallback the
            // null context is stored as callContext.
            if (templateContext != null && templateContext.environment.getConfig().isImageFactoryEnabled()) {
                // The factory's result is returned as it is, so none of the bit steps below apply
                // to it.
                return ImageComponentFactory.buildImageComponent(componentContext, componentProps, templateContext);
            }
            // Fallback builder with number 247, used when the context is null or the config flag
            // is off.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(247);
            NTImageComponent nTImageComponent = new NTImageComponent();
            componentBuilder.A0u(componentContext, 0, 0, nTImageComponent);
            componentBuilder.A02 = nTImageComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((NTImageComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NTImageComponent) componentBuilder.A02).callContext = templateContext;
        } else if (this instanceof NtComponent246Builder) {
            // Props only and an early return, leaving bit 1 unset.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(246);
            NtComponent246 component = new NtComponent246();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent246) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent245Builder) {
            // Number 245 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(245);
            NtComponent245 component = new NtComponent245();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent245) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent245) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtBorderBoxBuilder) {
            // Key 32 holds the single child template. With no child, a placeholder is returned and
            // no border, color or radius key is read.
            ComponentProps2 child = componentProps.getChild(32);
            LayoutBuilder2 layout;
            if (child == null) {
                layout = PlaceholderLayout.create(componentContext);
            } else {
                // The child is rendered first, and border, background and outline are applied to
                // the child's own layout rather than to a wrapper.
                layout = TemplateRenderer.buildLayout(child, templateContext, componentContext);
                int radius1 = componentProps.getPixelSize(61);
                int radius2 = componentProps.getPixelSize(62);
                int radius3 = componentProps.getPixelSize(59);
                int radius4 = componentProps.getPixelSize(58);
                // Radii come from keys 61, 62, 59 and 58, and maxRadius is their largest. For
                // example, 4, 8, 0 and 2 give 8. Only maxRadius reaches the outline, while the
                // four separate values go to the border and the background.
                int maxRadius = Math.max(radius1, Math.max(radius2, Math.max(radius4, radius3)));
                // Key 57 is the stroke color for the background drawable, default 0. Key 80, when
                // true, makes the background get a null radius array and is also passed to the
                // outline.
                int strokeColor = componentProps.getColor(57, 0);
                boolean squareCorners = componentProps.getBoolean(80, false);
                int borderWidth1 = componentProps.getPixelSize(49);
                int borderWidth2 = componentProps.getPixelSize(51);
                int borderWidth3 = componentProps.getPixelSize(50);
                int borderWidth4 = componentProps.getPixelSize(48);
                // maxBorderWidth is the widest side. For example, widths 1, 3, 0 and 2 give 3. The
                // background stroke and the outline each get this one width, while applyBorder
                // receives all four.
                int maxBorderWidth = Math.max(borderWidth1, Math.max(borderWidth2, Math.max(borderWidth3, borderWidth4)));
                // Colors from keys 44, 46, 45 and 43 pair by index with widths from keys 49, 51,
                // 50 and 48. Index 0 is color 44 with width 49, and so on. A missing color
                // defaults to opaque black.
                BorderHelper.applyBorder(componentContext, layout,
                        new int[]{componentProps.getColor(44, Color.BLACK),
                                componentProps.getColor(46, Color.BLACK),
                                componentProps.getColor(45, Color.BLACK),
                                componentProps.getColor(43, Color.BLACK)},
                        new int[]{borderWidth1, borderWidth2, borderWidth3, borderWidth4},
                        new int[]{radius1, radius2, radius3, radius4});
                // A fill color of 0 means none. Any nonzero fill also triggers A1Y(true). A
                // configured fill of exactly 0 cannot be told apart from a missing key 77.
                int fillColor = componentProps.getColor(77, 0);
                if (fillColor != 0) {
                    layout.A1Y(true);
                }
                // With squareCorners true the radii array is replaced by null. createBackground
                // may return null, in which case A0q is not called.
                ComparableDrawable background = BorderHelper.createBackground(fillColor,
                        !squareCorners ? new int[]{radius1, radius2, radius3, radius4} : null,
                        strokeColor, maxBorderWidth);
                if (background != null) {
                    layout.A0q(background);
                }
                // The outline gets maxRadius, maxBorderWidth, key 72's pixel size, a fixed 0 and
                // squareCorners.
                OutlineHelper.applyOutline(layout, maxRadius, maxBorderWidth, componentProps.getPixelSize(72), 0, squareCorners);
                // Key 79 is applied last, after border, background drawable and outline, and only
                // when it is nonzero.
                int backgroundColor = componentProps.getColor(79, 0);
                if (backgroundColor != 0) {
                    // The color only applies when the child does not define its own.
                    int[] colorKeys = TemplateKeyTable.getColorKeys(child.getTypeId());
                    // colorKeys comes from TemplateKeyTable for the child's type id. A null array
                    // means A0W runs. Otherwise a nonzero child color at colorKeys[0] wins and A0W
                    // is skipped.
                    if (!(colorKeys != null && child.getColor(colorKeys[0], 0) != 0)) {
                        layout.A0W(backgroundColor);
                        return layout;
                    }
                }
            }
            // Same layout object as the early return above, whether or not any border step ran.
            return layout;
        } else if (this instanceof NtComponent244Builder) {
            // Number 244 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(244);
            NtComponent244 component = new NtComponent244();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent244) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent244) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent242Builder) {
            // Number 242, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(242);
            NtComponent242 component = new NtComponent242();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent242) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent242) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent241Builder) {
            // Number 241 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(241);
            NtComponent241 component = new NtComponent241();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent241) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent241) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof AutoAlignSpec) {
            // spec is used only for its runtime class name in the trace label. For a subclass
            // named Foo, "build:" and "Foo" are passed to StringUtil.concat.
            AutoAlignSpec spec = (AutoAlignSpec) this;
            // A01 is called only when A02 returned true. A00 is called before either return,
            // which keeps the two calls paired.
            boolean tracing = TraceSection.isTracingEnabled();
            // The tracing flag is read once, so begin and end agree even if tracing switches
            // during the build. Each return path that began a section ends it first.
            if (tracing) {
                TraceSection.begin(StringUtil.concat("build:", ((Object) spec).getClass().getSimpleName()));
            }
            // Without a child at key 32, no alignment or flex key is read and a placeholder is
            // returned.
            ComponentProps2 child = componentProps.getChild(32);
            if (child != null) {
                LayoutBuilder2 layout = TemplateRenderer.buildLayout(child, templateContext, componentContext);
                // Key 55 defaults to "AUTO". The try/catch covers a failing length() call, such as
                // on a null string, by treating the length as 0, which lands in the default case.
                String alignName = componentProps.getStringOrDefault(55, "AUTO");
                int length;
                try {
                    length = alignName.length();
                } catch (Exception e) {
                    length = 0;
                }
                // The alignment is picked by the length of its configured name.
                YogaAlign align;
                // For example, the default "AUTO" has length 4, matches no case and yields A01.
                // Any two names of equal length pick the same value, so a new name must differ in
                // length from the existing ones or this switch must grow.
                switch (length) {
                    case 3:
                        align = YogaAlign.A04;
                        break;
                    case 5:
                        align = YogaAlign.A05;
                        break;
                    case 6:
                        align = YogaAlign.A03;
                        break;
                    case 7:
                        align = YogaAlign.A08;
                        break;
                    default:
                        align = YogaAlign.A01;
                        break;
                }
                // A01 doubles as "leave unset", so A1B runs only for lengths 3, 5, 6 and 7.
                if (align != YogaAlign.A01) {
                    layout.A1B(align);
                }
                // Key 57 defaults to 0 and key 58 to 1. Each is passed on only when it differs
                // from its default, so configuring 0 for 57 or 1 for 58 behaves the same as
                // leaving the key out.
                float grow = componentProps.getFloat(57, 0.0F);
                if (grow != 0.0F) {
                    layout.A0F(grow);
                }
                float shrink = componentProps.getFloat(58, 1.0F);
                if (shrink != 1.0F) {
                    layout.A0G(shrink);
                }
                // Integer.MIN_VALUE marks a missing key 56, and A0Z is skipped then. Any other
                // value, 0 included, is applied.
                int basis = componentProps.getPixelSizeOrDefault(56, Integer.MIN_VALUE);
                if (basis != Integer.MIN_VALUE) {
                    layout.A0Z(basis);
                }
                // Both returns hand back the same layout; the tracing case only closes its section
                // first.
                if (!tracing) {
                    return layout;
                }
                TraceSection.end();
                return layout;
            }
            if (tracing) {
                TraceSection.end();
            }
            return PlaceholderLayout.create(componentContext);
        } else if (this instanceof NTBoxBuilder) {
            // Unlike the align branch, the trace label here is a fixed string, not the subclass
            // name.
            boolean tracing = TraceSection.isTracingEnabled();
            if (tracing) {
                TraceSection.begin("NTBoxBuilder#build");
            }
            // Direction comes from key 56, default "VERTICAL", through
            // NTBoxBuilder.parseFlexDirection. The switch uses its ordinal, which in Yoga's
            // YogaFlexDirection runs COLUMN 0, COLUMN_REVERSE 1, ROW 2 and ROW_REVERSE 3.
            YogaFlexDirection direction = NTBoxBuilder.parseFlexDirection(componentProps.getStringOrDefault(56, "VERTICAL"));
            // container is assigned only in the four ordinal cases and is used without a null
            // check below, so parseFlexDirection must return one of those four values.
            ContainerBuilder container = null;
            switch (direction.ordinal()) {
                case 0:
                    container = GmA.A00(componentContext);
                    break;
                case 1: {
                    GTS columnBuilder = GmA.A00(componentContext);
                    container = columnBuilder;
                    // The reverse column uses the same GmA.A00 builder with its A00.A05 set to
                    // true. The reverse row uses RowFactory's builder with A1p(true).
                    columnBuilder.A00.A05 = true;
                    break;
                }
                case 2:
                    container = RowFactory.create(componentContext);
                    break;
                case 3: {
                    FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
                    container = rowBuilder;
                    rowBuilder.A1p(true);
                    break;
                }
                default:
                    break;
            }
            // Justify from key 57, default "START", is applied unless it is A03. Align from key
            // 55, default "START", is applied unless it is A08. Those two values act as "leave
            // unchanged".
            YogaJustify justify = NTBoxBuilder.parseJustify(componentProps.getStringOrDefault(57, "START"));
            if (justify != YogaJustify.A03) {
                container.A1h(justify);
            }
            YogaAlign align = NTBoxBuilder.parseAlign(componentProps.getStringOrDefault(55, "START"));
            if (align != YogaAlign.A08) {
                container.A1g(align);
            }
            // Padding keys 62, 59, 58 and 61 map to TOP, START, BOTTOM and END through A1M, with
            // container cast to LayoutBuilder2. Zero values are skipped.
            int top = componentProps.getPixelSize(62);
            if (top != 0) {
                ((LayoutBuilder2) container).A1M(YogaEdge.TOP, top);
            }
            int start = componentProps.getPixelSize(59);
            if (start != 0) {
                ((LayoutBuilder2) container).A1M(YogaEdge.START, start);
            }
            int bottom = componentProps.getPixelSize(58);
            if (bottom != 0) {
                ((LayoutBuilder2) container).A1M(YogaEdge.BOTTOM, bottom);
            }
            int end = componentProps.getPixelSize(61);
            if (end != 0) {
                ((LayoutBuilder2) container).A1M(YogaEdge.END, end);
            }
            // getChildren(32) is copied into a new ArrayList before sorting with
            // NTBoxBuilder.CHILD_COMPARATOR, so the list that componentProps handed back is not
            // reordered.
            ArrayList list = new ArrayList<>(componentProps.getChildren(32));
            Collections.sort(list, NTBoxBuilder.CHILD_COMPARATOR);
            boolean first = true;
            // first stays true until the first spaced child is added, so that child gets no
            // leading spacing. Key 63 is the gap placed before each later spaced child.
            int spacing = componentProps.getPixelSize(63);
            for (int index = 0; index < list.size(); index++) {
                ComponentProps2 child = (ComponentProps2) list.get(index);
                // Children whose key 130 value parses through ChildVisibility.fromString to 4 are
                // skipped before being built, so they neither render nor clear first. A missing
                // key parses from the empty default string.
                if (ChildVisibility.fromString(child.getStringOrDefault(130, "")) != 4) {
                    LayoutBuilder2 childLayout = TemplateRenderer.buildLayout(child, templateContext, componentContext);
                    // Children of type 78 are added without spacing and do not count as the first child.
                    if (child.getTypeId() == 78) {
                        container.A1d(childLayout);
                    } else {
                        YogaEdge leadingEdge;
                        YogaEdge trailingEdge;
                        // Only ROW uses START and END. ROW_REVERSE and both column directions put
                        // the spacing on TOP and BOTTOM.
                        if (direction == YogaFlexDirection.ROW) {
                            leadingEdge = YogaEdge.START;
                            trailingEdge = YogaEdge.END;
                        } else {
                            leadingEdge = YogaEdge.TOP;
                            trailingEdge = YogaEdge.BOTTOM;
                        }
                        int leading = spacing;
                        if (first) {
                            leading = 0;
                        }
                        int trailing;
                        // Example with spacing 8. The first child gets leading 0. A later type-58
                        // child with key 61 set to 4 and key 59 set to 2 gets leading 12 and
                        // trailing 2. Any other later child gets leading 8 and no trailing margin.
                        if (child.getTypeId() == 58) {
                            leading += child.getPixelSize(61);
                            trailing = child.getPixelSize(59);
                        } else {
                            trailing = 0;
                        }
                        // A1K runs only for edges with a nonzero value, so an untouched edge keeps
                        // whatever the child's own layout set.
                        if (leading != 0) {
                            childLayout.A1K(leadingEdge, leading);
                        }
                        if (trailing != 0) {
                            childLayout.A1K(trailingEdge, trailing);
                        }
                        container.A1d(childLayout);
                        first = false;
                    }
                }
            }
            if (tracing) {
                TraceSection.end();
            }
            // The cast requires each container type built above to also be a LayoutBuilder2, or it
            // throws ClassCastException.
            return (LayoutBuilder2) container;
        } else if (this instanceof NTBoxAbsoluteChildBuilder) {
            boolean tracing = TraceSection.isTracingEnabled();
            if (tracing) {
                TraceSection.begin("NTBoxAbsoluteChildBuilder#build");
            }
            // Child at key 32. Without one, the trace is ended and a placeholder returned, with no
            // position key read.
            ComponentProps2 child = componentProps.getChild(32);
            LayoutBuilder2 layout;
            if (child == null) {
                layout = PlaceholderLayout.create(componentContext);
                if (tracing) {
                    TraceSection.end();
                }
            } else {
                layout = TemplateRenderer.buildLayout(child, templateContext, componentContext);
                // A1R(YogaPositionType.A01) is applied to the child's layout before any edge
                // offset.
                layout.A1R(YogaPositionType.A01);
                // Offsets use key 55 for bottom, 58 for top, 57 for right and 56 for left.
                // hasValue tests presence, not the value, so a present key set to 0 still counts.
                boolean hasBottom = componentProps.hasValue(55);
                boolean hasTop = componentProps.hasValue(58);
                boolean hasRight = componentProps.hasValue(57);
                boolean hasLeft = componentProps.hasValue(56);
                if (hasBottom) {
                    layout.A1O(YogaEdge.BOTTOM, componentProps.getPixelSize(55));
                }
                // TOP is applied when key 58 is present or key 55 is absent. With neither key, TOP
                // still receives getPixelSize(58). For example, only 55 set to 12 gives bottom 12
                // and no top, while 55 and 58 together set both edges.
                if (hasTop || !hasBottom) {
                    layout.A1O(YogaEdge.TOP, componentProps.getPixelSize(58));
                }
                if (hasRight) {
                    layout.A1O(YogaEdge.RIGHT, componentProps.getPixelSize(57));
                }
                // LEFT follows the same rule against RIGHT: it is set when key 56 is present or
                // key 57 is absent, so a box with no horizontal key still gets a LEFT call.
                if (hasLeft || !hasRight) {
                    layout.A1O(YogaEdge.LEFT, componentProps.getPixelSize(56));
                }
                if (tracing) {
                    TraceSection.end();
                    return layout;
                }
            }
            // Both paths return the layout, either the placeholder or the positioned child.
            return layout;
        } else if (this instanceof NTBox3ChildBuilder) {
            // Applies per-key style values straight onto a single child's layout instead of
            // building a container.
            boolean tracing = TraceSection.isTracingEnabled();
            if (tracing) {
                TraceSection.begin("NTBox3ChildBuilder#build");
            }
            // Without a child at key 32, the loop never runs and a placeholder is returned.
            ComponentProps2 child = componentProps.getChild(32);
            if (child != null) {
                LayoutBuilder2 layout = TemplateRenderer.buildLayout(child, templateContext, componentContext);
                // Every stored entry is visited by index in componentProps' order, with no lookup
                // by key. Unknown keys fall to the default case and are ignored.
                int size = componentProps.size();
                for (int index = 0; index < size; index++) {
                    // Key numbers here are lower than NTBox3Builder's for the same calls. For
                    // example, A0Z is key 57 here and 67 there, and A0B is 105 here and 115 there,
                    // so the two tables are not interchangeable.
                    switch (componentProps.keyAt(index)) {
                        case 54:
                            layout.A1B(NtStyleParser.parseAlignSelf(componentProps.stringAt(index)));
                            break;
                        case 55:
                            layout.A1O(YogaEdge.BOTTOM, componentProps.pixelSizeAt(index));
                            break;
                        case 56:
                            layout.A1I(YogaEdge.BOTTOM, componentProps.floatAt(index));
                            break;
                        case 57:
                            layout.A0Z(componentProps.pixelSizeAt(index));
                            break;
                        case 58:
                            layout.A0E(componentProps.floatAt(index));
                            break;
                        case 59:
                            layout.A0F(componentProps.floatAt(index));
                            break;
                        case 61:
                            layout.A0G(componentProps.floatAt(index));
                            break;
                        case 62:
                            layout.A0b(componentProps.pixelSizeAt(index));
                            break;
                        case 63:
                            layout.A0I(componentProps.floatAt(index));
                            break;
                        case 65:
                            layout.A1O(YogaEdge.START, componentProps.pixelSizeAt(index));
                            break;
                        case 66:
                            layout.A1I(YogaEdge.START, componentProps.floatAt(index));
                            break;
                        case 67:
                            layout.A1K(YogaEdge.BOTTOM, componentProps.pixelSizeAt(index));
                            break;
                        case 68:
                            // Boolean keys 68, 71, 74 and 77 call A1C for their edge only when
                            // true. A false value leaves the edge as it was rather than undoing an
                            // earlier call.
                            if (componentProps.booleanAt(index)) {
                                layout.A1C(YogaEdge.BOTTOM);
                            }
                            break;
                        case 69:
                            layout.A1E(YogaEdge.BOTTOM, componentProps.floatAt(index));
                            break;
                        case 70:
                            layout.A1K(YogaEdge.START, componentProps.pixelSizeAt(index));
                            break;
                        case 71:
                            if (componentProps.booleanAt(index)) {
                                layout.A1C(YogaEdge.START);
                            }
                            break;
                        case 72:
                            layout.A1E(YogaEdge.START, componentProps.floatAt(index));
                            break;
                        case 73:
                            layout.A1K(YogaEdge.END, componentProps.pixelSizeAt(index));
                            break;
                        case 74:
                            if (componentProps.booleanAt(index)) {
                                layout.A1C(YogaEdge.END);
                            }
                            break;
                        case 75:
                            layout.A1E(YogaEdge.END, componentProps.floatAt(index));
                            break;
                        case 76:
                            layout.A1K(YogaEdge.TOP, componentProps.pixelSizeAt(index));
                            break;
                        case 77:
                            if (componentProps.booleanAt(index)) {
                                layout.A1C(YogaEdge.TOP);
                            }
                            break;
                        case 78:
                            layout.A1E(YogaEdge.TOP, componentProps.floatAt(index));
                            break;
                        case 79:
                            layout.A0e(componentProps.pixelSizeAt(index));
                            break;
                        // Key 80 passes its value through Component.A0G on the layout's A00 and then
                        // calls A02() on the layout. Key 84 uses the same two-step form.
                        case 80: {
                            float value = componentProps.floatAt(index);
                            Component.A0G(layout.node).BcG(value);
                            layout.A02();
                            break;
                        }
                        case 81:
                            layout.A0f(componentProps.pixelSizeAt(index));
                            break;
                        case 82:
                            layout.A0L(componentProps.floatAt(index));
                            break;
                        case 83:
                            layout.A0g(componentProps.pixelSizeAt(index));
                            break;
                        case 84: {
                            float value = componentProps.floatAt(index);
                            Component.A0G(layout.node).Bct(value);
                            layout.A02();
                            break;
                        }
                        case 85:
                            layout.A0i(componentProps.pixelSizeAt(index));
                            break;
                        case 86:
                            layout.A0O(componentProps.floatAt(index));
                            break;
                        case 87:
                            layout.A1M(YogaEdge.BOTTOM, componentProps.pixelSizeAt(index));
                            break;
                        case 88:
                            layout.A1G(YogaEdge.BOTTOM, componentProps.floatAt(index));
                            break;
                        case 89:
                            layout.A1M(YogaEdge.START, componentProps.pixelSizeAt(index));
                            break;
                        case 90:
                            layout.A1G(YogaEdge.START, componentProps.floatAt(index));
                            break;
                        case 91:
                            layout.A1M(YogaEdge.END, componentProps.pixelSizeAt(index));
                            break;
                        case 93:
                            layout.A1G(YogaEdge.END, componentProps.floatAt(index));
                            break;
                        case 94:
                            layout.A1M(YogaEdge.TOP, componentProps.pixelSizeAt(index));
                            break;
                        case 95:
                            layout.A1G(YogaEdge.TOP, componentProps.floatAt(index));
                            break;
                        case 96:
                            // Position type is parsed from a string through NtStyleParser and may
                            // override the one the child's own renderer set.
                            layout.A1R(NtStyleParser.parsePositionType(componentProps.stringAt(index)));
                            break;
                        case 97:
                            layout.A1O(YogaEdge.END, componentProps.pixelSizeAt(index));
                            break;
                        case 98:
                            layout.A1I(YogaEdge.END, componentProps.floatAt(index));
                            break;
                        case 99:
                            layout.A1O(YogaEdge.TOP, componentProps.pixelSizeAt(index));
                            break;
                        case 100:
                            layout.A1I(YogaEdge.TOP, componentProps.floatAt(index));
                            break;
                        case 101:
                            layout.A0l(componentProps.pixelSizeAt(index));
                            break;
                        case 102:
                            layout.A0U(componentProps.floatAt(index));
                            break;
                        case 105:
                            layout.A0B(componentProps.floatAt(index));
                            break;
                        default:
                            break;
                    }
                }
                // Both returns give back the same layout; with tracing on, the section is closed
                // first.
                if (!tracing) {
                    return layout;
                }
                TraceSection.end();
                return layout;
            }
            if (tracing) {
                TraceSection.end();
            }
            return PlaceholderLayout.create(componentContext);
        } else if (this instanceof NTBox3Builder) {
            // The container builder counterpart of NTBox3ChildBuilder: it builds a flex container
            // and then applies children and style keys in stored order.
            boolean tracing = TraceSection.isTracingEnabled();
            if (tracing) {
                TraceSection.begin("NTBox3Builder#build");
            }
            // Key 59, default "row", is read only for its length. The try/catch turns a failing
            // length() into 0, which falls to ROW.
            String directionName = componentProps.getStringOrDefault(59, "row");
            int length;
            try {
                length = directionName.length();
            } catch (Exception e) {
                length = 0;
            }
            // The direction is picked by the length of its configured name.
            YogaFlexDirection direction;
            // For example, the default "row" has length 3, hits the default case and gives ROW.
            // Only lengths 6, 11 and 14 choose another direction, so any six-character name gives
            // COLUMN.
            switch (length) {
                case 6:
                    direction = YogaFlexDirection.COLUMN;
                    break;
                case 11:
                    direction = YogaFlexDirection.ROW_REVERSE;
                    break;
                case 14:
                    direction = YogaFlexDirection.COLUMN_REVERSE;
                    break;
                default:
                    direction = YogaFlexDirection.ROW;
                    break;
            }
            ContainerBuilder container;
            // Unlike NTBoxBuilder, the default case also covers ROW at ordinal 2, so container is
            // always assigned here.
            switch (direction.ordinal()) {
                case 0:
                    container = GmA.A00(componentContext);
                    break;
                case 1: {
                    GTS columnBuilder = GmA.A00(componentContext);
                    container = columnBuilder;
                    columnBuilder.A00.A05 = true;
                    break;
                }
                case 3: {
                    FlexLayoutBuilder rowBuilder = RowFactory.create(componentContext);
                    container = rowBuilder;
                    rowBuilder.A1p(true);
                    break;
                }
                default:
                    container = RowFactory.create(componentContext);
                    break;
            }
            // Entries run in stored order, so children from key 32 are added wherever that key
            // sits relative to style keys. Unknown keys are ignored.
            int size = componentProps.size();
            for (int index = 0; index < size; index++) {
                switch (componentProps.keyAt(index)) {
                    case 32: {
                        // The childrenAt list is copied before sorting with
                        // NTBox3Builder.CHILD_COMPARATOR. Children go through
                        // TemplateRenderer.buildChild and A1e, not buildLayout and A1d as in
                        // NTBoxBuilder, with no spacing or visibility filter.
                        List list = new ArrayList<>(componentProps.childrenAt(index));
                        Collections.sort(list, NTBox3Builder.CHILD_COMPARATOR);
                        for (int childIndex = 0; childIndex < list.size(); childIndex++) {
                            container.A1e(TemplateRenderer.buildChild((ComponentProps2) list.get(childIndex), templateContext, componentContext));
                        }
                        break;
                    }
                    // Keys 57, 58, 61 and 62 call container methods directly. Every later key
                    // casts container to LayoutBuilder2, so each container built above must also be a LayoutBuilder2,
                    // or the cast throws ClassCastException.
                    case 57:
                        container.A1f(NtStyleParser.parseAlignContent(componentProps.stringAt(index)));
                        break;
                    case 58:
                        container.A1g(NtStyleParser.parseAlignItems(componentProps.stringAt(index)));
                        break;
                    case 61:
                        container.A1i(NtStyleParser.parseFlexWrap(componentProps.stringAt(index)));
                        break;
                    case 62:
                        container.A1h(NtStyleParser.parseJustifyContent(componentProps.stringAt(index)));
                        break;
                    case 63:
                        ((LayoutBuilder2) container).A1B(NtStyleParser.parseAlignSelf(componentProps.stringAt(index)));
                        break;
                    case 65:
                        ((LayoutBuilder2) container).A1O(YogaEdge.BOTTOM, componentProps.pixelSizeAt(index));
                        break;
                    case 66:
                        ((LayoutBuilder2) container).A1I(YogaEdge.BOTTOM, componentProps.floatAt(index));
                        break;
                    case 67:
                        ((LayoutBuilder2) container).A0Z(componentProps.pixelSizeAt(index));
                        break;
                    case 68:
                        ((LayoutBuilder2) container).A0E(componentProps.floatAt(index));
                        break;
                    case 69:
                        ((LayoutBuilder2) container).A0F(componentProps.floatAt(index));
                        break;
                    case 70:
                        ((LayoutBuilder2) container).A0G(componentProps.floatAt(index));
                        break;
                    case 71:
                        ((LayoutBuilder2) container).A0b(componentProps.pixelSizeAt(index));
                        break;
                    case 72:
                        ((LayoutBuilder2) container).A0I(componentProps.floatAt(index));
                        break;
                    case 73:
                        ((LayoutBuilder2) container).A1O(YogaEdge.START, componentProps.pixelSizeAt(index));
                        break;
                    case 74:
                        ((LayoutBuilder2) container).A1I(YogaEdge.START, componentProps.floatAt(index));
                        break;
                    case 75:
                        ((LayoutBuilder2) container).A1K(YogaEdge.BOTTOM, componentProps.pixelSizeAt(index));
                        break;
                    case 76:
                        // Boolean keys 76, 79, 82 and 85 call A1C on their edge only when true;
                        // false leaves it untouched.
                        if (componentProps.booleanAt(index)) {
                            ((LayoutBuilder2) container).A1C(YogaEdge.BOTTOM);
                        }
                        break;
                    case 77:
                        ((LayoutBuilder2) container).A1E(YogaEdge.BOTTOM, componentProps.floatAt(index));
                        break;
                    case 78:
                        ((LayoutBuilder2) container).A1K(YogaEdge.START, componentProps.pixelSizeAt(index));
                        break;
                    case 79:
                        if (componentProps.booleanAt(index)) {
                            ((LayoutBuilder2) container).A1C(YogaEdge.START);
                        }
                        break;
                    case 80:
                        ((LayoutBuilder2) container).A1E(YogaEdge.START, componentProps.floatAt(index));
                        break;
                    case 81:
                        ((LayoutBuilder2) container).A1K(YogaEdge.END, componentProps.pixelSizeAt(index));
                        break;
                    case 82:
                        if (componentProps.booleanAt(index)) {
                            ((LayoutBuilder2) container).A1C(YogaEdge.END);
                        }
                        break;
                    case 83:
                        ((LayoutBuilder2) container).A1E(YogaEdge.END, componentProps.floatAt(index));
                        break;
                    case 84:
                        ((LayoutBuilder2) container).A1K(YogaEdge.TOP, componentProps.pixelSizeAt(index));
                        break;
                    case 85:
                        if (componentProps.booleanAt(index)) {
                            ((LayoutBuilder2) container).A1C(YogaEdge.TOP);
                        }
                        break;
                    case 86:
                        ((LayoutBuilder2) container).A1E(YogaEdge.TOP, componentProps.floatAt(index));
                        break;
                    case 87:
                        ((LayoutBuilder2) container).A0e(componentProps.pixelSizeAt(index));
                        break;
                    // The value goes through Component.A0G on the layout's A00, and then A02() is called
                    // on the layout. Keys 88 and 93 keep these two calls together in this order.
                    case 88: {
                        float value = componentProps.floatAt(index);
                        Component.A0G(((LayoutBuilder2) container).node).BcG(value);
                        ((LayoutBuilder2) container).A02();
                        break;
                    }
                    case 89:
                        ((LayoutBuilder2) container).A0f(componentProps.pixelSizeAt(index));
                        break;
                    case 90:
                        ((LayoutBuilder2) container).A0L(componentProps.floatAt(index));
                        break;
                    case 91:
                        ((LayoutBuilder2) container).A0g(componentProps.pixelSizeAt(index));
                        break;
                    case 93: {
                        float value = componentProps.floatAt(index);
                        Component.A0G(((LayoutBuilder2) container).node).Bct(value);
                        ((LayoutBuilder2) container).A02();
                        break;
                    }
                    case 94:
                        ((LayoutBuilder2) container).A0i(componentProps.pixelSizeAt(index));
                        break;
                    case 95:
                        ((LayoutBuilder2) container).A0O(componentProps.floatAt(index));
                        break;
                    case 96:
                        ((LayoutBuilder2) container).A1M(YogaEdge.BOTTOM, componentProps.pixelSizeAt(index));
                        break;
                    case 97:
                        ((LayoutBuilder2) container).A1G(YogaEdge.BOTTOM, componentProps.floatAt(index));
                        break;
                    case 98:
                        ((LayoutBuilder2) container).A1M(YogaEdge.START, componentProps.pixelSizeAt(index));
                        break;
                    case 99:
                        ((LayoutBuilder2) container).A1G(YogaEdge.START, componentProps.floatAt(index));
                        break;
                    case 100:
                        ((LayoutBuilder2) container).A1M(YogaEdge.END, componentProps.pixelSizeAt(index));
                        break;
                    case 101:
                        ((LayoutBuilder2) container).A1G(YogaEdge.END, componentProps.floatAt(index));
                        break;
                    case 102:
                        ((LayoutBuilder2) container).A1M(YogaEdge.TOP, componentProps.pixelSizeAt(index));
                        break;
                    case 103:
                        ((LayoutBuilder2) container).A1G(YogaEdge.TOP, componentProps.floatAt(index));
                        break;
                    case 104:
                        ((LayoutBuilder2) container).A1R(NtStyleParser.parsePositionType(componentProps.stringAt(index)));
                        break;
                    case 105:
                        ((LayoutBuilder2) container).A1O(YogaEdge.END, componentProps.pixelSizeAt(index));
                        break;
                    case 106:
                        ((LayoutBuilder2) container).A1I(YogaEdge.END, componentProps.floatAt(index));
                        break;
                    case 107:
                        ((LayoutBuilder2) container).A1O(YogaEdge.TOP, componentProps.pixelSizeAt(index));
                        break;
                    case 108:
                        ((LayoutBuilder2) container).A1I(YogaEdge.TOP, componentProps.floatAt(index));
                        break;
                    case 109:
                        ((LayoutBuilder2) container).A0l(componentProps.pixelSizeAt(index));
                        break;
                    case 110:
                        ((LayoutBuilder2) container).A0U(componentProps.floatAt(index));
                        break;
                    case 115:
                        ((LayoutBuilder2) container).A0B(componentProps.floatAt(index));
                        break;
                    // Key 231 and its A03 call appear only in this builder, not in the child
                    // variant.
                    case 231:
                        ((LayoutBuilder2) container).A03(componentProps.floatAt(index));
                        break;
                    default:
                        break;
                }
            }
            // The section is ended whether or not any key was applied, matching the begin above.
            if (tracing) {
                TraceSection.end();
            }
            return (LayoutBuilder2) container;
        } else if (this instanceof NtComponent240Builder) {
            // Number 240 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(240);
            NtComponent240 component = new NtComponent240();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent240) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent240) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent239Builder) {
            // Number 239, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(239);
            NtComponent239 component = new NtComponent239();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent239) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent239) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent238Builder) {
            // Props only, then fall through to the shared set(1).
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(238);
            NtComponent238 component = new NtComponent238();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent238) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
        } else if (this instanceof NtComponent178Builder) {
            // Props only with an early return, so bit 1 is not set.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(178);
            NtComponent178 component = new NtComponent178();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent178) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent177Builder) {
            // Same as 178: props only, bit 0 only, early return.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(177);
            NtComponent177 component = new NtComponent177();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent177) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent176Builder) {
            // Props only and an early return, like the two branches above.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(176);
            NtComponent176 component = new NtComponent176();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent176) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent175Builder) {
            // Number 175 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(175);
            NtComponent175 component = new NtComponent175();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent175) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent175) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent172Builder) {
            // Number 172, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(172);
            NtComponent172 component = new NtComponent172();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent172) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent172) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent171Builder) {
            // Number 171 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(171);
            NtComponent171 component = new NtComponent171();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent171) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent171) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof SolidColorComponentBuilder) {
            // A '#' is prefixed to key 49's string before parsing, so the key holds only the
            // digits; for example "FF0000" becomes "#FF0000". Keys 50, 54 and 57 default to -1 or
            // -1.0F.
            String colorString = StringUtil.concat("#", componentProps.getString(49));
            int integerValue = componentProps.getInt(50, -1);
            float primaryValue = componentProps.getFloat(54, -1.0F);
            float secondaryValue = componentProps.getFloat(57, -1.0F);
            // create supplies the builder and no clear call is made here. Bits 3, 2 and 0 follow
            // secondaryValue, primaryValue and color. integerValue gets no bit of its own, and bit
            // 1 comes from the shared line.
            componentBuilder = SolidColorComponent.create(componentContext);
            ((SolidColorComponent) componentBuilder.A02).secondaryValue = secondaryValue;
            ((BitSet) componentBuilder.A00).set(3);
            ((SolidColorComponent) componentBuilder.A02).primaryValue = primaryValue;
            ((BitSet) componentBuilder.A00).set(2);
            // Color.parseColor throws IllegalArgumentException for a string it cannot read.
            // Because it runs after two fields are stored, an unreadable key 49 aborts the call,
            // and the partly filled builder is never returned.
            int parseColor = Color.parseColor(colorString);
            ((SolidColorComponent) componentBuilder.A02).color = parseColor;
            ((BitSet) componentBuilder.A00).set(0);
            ((SolidColorComponent) componentBuilder.A02).integerValue = integerValue;
        } else if (this instanceof NtComponent170Builder) {
            // Number 170 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(170);
            NtComponent170 component = new NtComponent170();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent170) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent170) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent169Builder) {
            // Props only and an early return, so only bit 0 is set.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(169);
            NtComponent169 component = new NtComponent169();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent169) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            return componentBuilder;
        } else if (this instanceof NtComponent168Builder) {
            // Number 168, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(168);
            NtComponent168 component = new NtComponent168();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent168) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent168) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent336Builder) {
            // templateContext is dereferenced without a null check, so it must be non-null here,
            // unlike in the image branch. The config flag picks NtComponent337 with number 337
            // instead of NtComponent336, and both are filled the same way.
            if (templateContext.environment.getConfig().isAlternateVariantEnabled()) {
                componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(337);
                NtComponent337 component = new NtComponent337(componentContext.A09);
                componentBuilder.A0u(componentContext, 0, 0, component);
                componentBuilder.A02 = component;
                ((BitSet) componentBuilder.A00).clear();
                ((NtComponent337) componentBuilder.A02).props = componentProps;
                ((BitSet) componentBuilder.A00).set(0);
                ((NtComponent337) componentBuilder.A02).templateContext = templateContext;
            } else {
                componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(336);
                NtComponent336 component = new NtComponent336(componentContext.A09);
                componentBuilder.A0u(componentContext, 0, 0, component);
                componentBuilder.A02 = component;
                ((BitSet) componentBuilder.A00).clear();
                ((NtComponent336) componentBuilder.A02).props = componentProps;
                ((BitSet) componentBuilder.A00).set(0);
                ((NtComponent336) componentBuilder.A02).templateContext = templateContext;
            }
        } else if (this instanceof NtComponent333Builder) {
            // Number 333 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(333);
            NtComponent333 component = new NtComponent333();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent333) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent333) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent318Builder) {
            // Number 318, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(318);
            NtComponent318 component = new NtComponent318();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent318) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent318) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent307Builder) {
            // Number 307 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(307);
            NtComponent307 component = new NtComponent307(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent307) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent307) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent286Builder) {
            // Number 286 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(286);
            NtComponent286 component = new NtComponent286();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent286) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent286) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent285Builder) {
            // Number 285, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(285);
            NtComponent285 component = new NtComponent285();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent285) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent285) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent284Builder) {
            // Number 284 with an A09 constructor and the usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(284);
            NtComponent284 component = new NtComponent284(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent284) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent284) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent282Builder) {
            // Number 282 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(282);
            NtComponent282 component = new NtComponent282();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent282) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent282) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof FriendEvidenceViewComponentBuilder) {
            // Number 281 stores templateContext in a field named treeState; the bits match the
            // shared pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(281);
            FriendEvidenceViewComponent friendEvidenceViewComponent = new FriendEvidenceViewComponent();
            componentBuilder.A0u(componentContext, 0, 0, friendEvidenceViewComponent);
            componentBuilder.A02 = friendEvidenceViewComponent;
            ((BitSet) componentBuilder.A00).clear();
            ((FriendEvidenceViewComponent) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((FriendEvidenceViewComponent) componentBuilder.A02).treeState = templateContext;
        } else if (this instanceof NtComponent280Builder) {
            // Number 280 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(280);
            NtComponent280 component = new NtComponent280();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent280) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent280) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent272Builder) {
            // Number 272, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(272);
            NtComponent272 component = new NtComponent272();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent272) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent272) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent271Builder) {
            // Number 271 built without arguments, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(271);
            NtComponent271 component = new NtComponent271();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent271) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent271) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof PlaceholderBuilder) {
            // Both componentProps and templateContext are ignored here, and only componentContext
            // is used.
            return PlaceholderLayout.create(componentContext);
        } else if (this instanceof NtComponent266Builder) {
            // Number 266 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(266);
            NtComponent266 component = new NtComponent266();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent266) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent266) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent263Builder) {
            // Number 263 with an A09 constructor and the usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(263);
            NtComponent263 component = new NtComponent263(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent263) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent263) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent262Builder) {
            // Number 262 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(262);
            NtComponent262 component = new NtComponent262();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent262) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent262) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent253Builder) {
            // Number 253, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(253);
            NtComponent253 component = new NtComponent253();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent253) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent253) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent22Builder) {
            // Uses the smaller Shape0_0S0100000 builder, whose A00 receives the component itself
            // rather than being used as a BitSet. No argument is stored and no bit is set before
            // returning.
            ComponentBuilderCBuilderShape0_0S0100000 simpleBuilder = new ComponentBuilderCBuilderShape0_0S0100000(22);
            NtComponent22 component = new NtComponent22();
            simpleBuilder.A0u(componentContext, 0, 0, component);
            simpleBuilder.A00 = component;
            return simpleBuilder;
        } else if (this instanceof NtComponent181Builder) {
            // Number 181 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(181);
            NtComponent181 component = new NtComponent181();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent181) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent181) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent180Builder) {
            // Number 180, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(180);
            NtComponent180 component = new NtComponent180();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent180) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent180) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent179Builder) {
            // Number 179 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(179);
            NtComponent179 component = new NtComponent179();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent179) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent179) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent174Builder) {
            // Number 174, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(174);
            NtComponent174 component = new NtComponent174();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent174) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent174) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent173Builder) {
            // Number 173 built without arguments, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(173);
            NtComponent173 component = new NtComponent173();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent173) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent173) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent167Builder) {
            // Number 167 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(167);
            NtComponent167 component = new NtComponent167();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent167) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent167) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent166Builder) {
            // Number 166, no-argument constructor, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(166);
            NtComponent166 component = new NtComponent166();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent166) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent166) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent165Builder) {
            // Number 165 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(165);
            NtComponent165 component = new NtComponent165();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent165) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent165) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent164Builder) {
            // Number 164, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(164);
            NtComponent164 component = new NtComponent164();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent164) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent164) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent163Builder) {
            // Number 163 built without arguments, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(163);
            NtComponent163 component = new NtComponent163();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent163) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent163) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent162Builder) {
            // Number 162 with an A09 constructor and both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(162);
            NtComponent162 component = new NtComponent162(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent162) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent162) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent161Builder) {
            // Number 161 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(161);
            NtComponent161 component = new NtComponent161();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent161) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent161) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent160Builder) {
            // Number 160, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(160);
            NtComponent160 component = new NtComponent160();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent160) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent160) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent159Builder) {
            // Number 159 with an A09 constructor and the usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(159);
            NtComponent159 component = new NtComponent159(componentContext.A09);
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent159) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent159) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent158Builder) {
            // Number 158 built without arguments, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(158);
            NtComponent158 component = new NtComponent158();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent158) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent158) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent58Builder) {
            // Number 58 built without arguments and filled as usual.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(58);
            NtComponent58 component = new NtComponent58();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent58) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent58) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent57Builder) {
            // Number 57, no-argument constructor, both fields stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(57);
            NtComponent57 component = new NtComponent57();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent57) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent57) componentBuilder.A02).templateContext = templateContext;
        } else if (this instanceof NtComponent56Builder) {
            // Number 56 built without arguments, usual pattern.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(56);
            NtComponent56 component = new NtComponent56();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent56) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent56) componentBuilder.A02).templateContext = templateContext;
        } else {
            // Reached by any subclass that matches none of the instanceof tests, including one
            // extending this class directly. It always builds NtComponent43 with both arguments
            // stored.
            componentBuilder = new ComponentBuilderCBuilderShape0_0S0300000(43);
            NtComponent43 component = new NtComponent43();
            componentBuilder.A0u(componentContext, 0, 0, component);
            componentBuilder.A02 = component;
            ((BitSet) componentBuilder.A00).clear();
            ((NtComponent43) componentBuilder.A02).props = componentProps;
            ((BitSet) componentBuilder.A00).set(0);
            ((NtComponent43) componentBuilder.A02).templateContext = templateContext;
        }
        ((BitSet) componentBuilder.A00).set(1);
        // Returned only by branches that fell through. Each of them set bit 0 itself, and the line
        // above adds bit 1, alongside any other bits the branch or its create call set.
        return componentBuilder;
    }
}
