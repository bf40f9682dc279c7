/*
 * Builds a Litho section for a row of inspiration effects made of three children: a rounded
 * surface-colored spacer, a DataDiffSection over the effects list, and a second spacer. A0E
 * registers the diff section's callbacks as actions identified by integer ids, and Ak4 later runs
 * them by switching on those ids. Rendering a CreativeLabUnit yields a FrameRowComponent whose
 * click action, also run by Ak4, wraps the unit's InspirationModel in an EffectSelection and sends
 * it to frameProps. A0W compares effects and frameProps so two section instances can be judged
 * equal.
 */
package app.livingroom;

import com.facebook.litho.ResourceResolver;
import com.facebook.litho.EventHandler;

import com.facebook.inspiration.model.InspirationModel;
import com.google.common.collect.ImmutableList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Component;
import com.facebook.litho.sections.Section;
import com.facebook.litho.sections.SectionContext;
import com.facebook.litho.sections.Children;

public final class InspirationEffectsSection extends Section {
    /**
     * Receives EffectSelection events from row clicks; compared in A0W through EventHandler.A01.
     */
    @com.facebook.litho.annotations.Comparable(type = 12)
    public EventHandler frameProps;
    /**
     * Items for the DataDiffSection; Ak4 casts each to CreativeLabUnit whose data is an
     * InspirationModel.
     */
    @com.facebook.litho.annotations.Comparable(type = 5)
    public ImmutableList effects;

    public InspirationEffectsSection() {
        super("CreativeLabInspirationEffectsSection");
    }

    /**
     * The order of the three addSection calls fixes the child order: left spacer, effects, right
     * spacer.
     */
    public final Children A0E(SectionContext c) {
        ImmutableList list = this.effects;
        SectionTreeBuilder treeBuilder = SectionTree.create();
        SectionBuilder builder = SectionBuilderFactory2.create(c);
        BackgroundComponent component = new BackgroundComponent();
        ResourceResolver resources = ((ComponentContext) c).A0B;
        Component parent = ((ComponentContext) c).A04;
        // A08 takes the parent's A06 only when the context has a parent component; otherwise it
        // keeps its default.
        if (parent != null) {
            ((Component) component).A08 = parent.A06;
        }
        // Background is the SURFACE color resolved from the context's A09, with a 6 dp corner
        // radius converted by the ResourceResolver.
        component.backgroundColor = ColorResolver2.resolve(((ComponentContext) c).A09, ColorToken.SURFACE);
        component.radius = resources.dp(6.0f);
        builder.setComponent(component);
        builder.setTag("left_spacer");
        treeBuilder.addSection(builder.build());
        // Each action captures the SectionContext as parameter 0, and its integer id is the case
        // label Ak4 switches on, so the ids here and in Ak4 must match.
        ComponentBuilder2 builder2 = DataDiffSection.create(c);
        builder2.setItems(list);
        builder2.setRenderer(ActionFactory.createAction(c, 1463818325, new Object[]{c}));
        // Id 947264300 compares the two units' model ids.
        builder2.setClickHandler(ActionFactory.createAction(c, 947264300, new Object[]{c}));
        // Id 851046848 compares model ids and selection state.
        builder2.setContentChecker(ActionFactory.createAction(c, 851046848, new Object[]{c}));
        treeBuilder.addSection(builder2.build());
        SectionBuilder builder3 = SectionBuilderFactory2.create(c);
        BackgroundComponent component2 = new BackgroundComponent();
        ResourceResolver resources2 = ((ComponentContext) c).A0B;
        Component parent2 = ((ComponentContext) c).A04;
        if (parent2 != null) {
            ((Component) component2).A08 = parent2.A06;
        }
        component2.backgroundColor = ColorResolver2.resolve(((ComponentContext) c).A09, ColorToken.SURFACE);
        component2.radius = resources2.dp(6.0f);
        builder3.setComponent(component2);
        builder3.setTag("right_spacer");
        treeBuilder.addSection(builder3.build());
        return treeBuilder.tree;
    }

    /**
     * Equal when it is the same instance, or the same class with equal effects lists and
     * frameProps equal under A01, where null matches only null.
     */
    @Override
    public final boolean A0W(Section section) {
        if (this == section) {
            return true;
        }
        if (section != null && getClass() == section.getClass()) {
            InspirationEffectsSection inspirationEffectsSection = (InspirationEffectsSection) section;
            ImmutableList list = this.effects;
            if (list != null) {
                if (!list.equals(inspirationEffectsSection.effects)) {
                    return false;
                }
            } else if (inspirationEffectsSection.effects != null) {
                return false;
            }
            EventHandler eventHandler2 = this.frameProps;
            if (eventHandler2 != null) {
                if (!eventHandler2.A01(inspirationEffectsSection.frameProps)) {
                    return false;
                }
            } else if (inspirationEffectsSection.frameProps != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final Object Ak4(EventHandler eventHandler, Object obj) {
        boolean equals;
        // Unknown ids fall through to default and return null.
        switch (eventHandler.A01) {
            // Row click: A00 is this section and A02[1] the InspirationModel captured at render
            // time; frameProps must be set, or dereferencing it throws NullPointerException.
            case -1270199319:
                InspirationEffectsSection inspirationEffectsSection = (InspirationEffectsSection) eventHandler.A00;
                InspirationModel inspirationModel = (InspirationModel) eventHandler.A02[1];
                EventHandler eventHandler2 = inspirationEffectsSection.frameProps;
                EffectSelection event = new EffectSelection();
                event.model = inspirationModel;
                eventHandler2.A00.Ayb().Ak4(eventHandler2, event);
                return null;
            // True only when both units share the same model id and the same selected flag;
            // selecting an already shown effect returns false. Both units must have non-null data.
            case 851046848:
                DiffPair pair = (DiffPair) obj;
                CreativeLabUnit unit = (CreativeLabUnit) pair.current;
                CreativeLabUnit unit2 = (CreativeLabUnit) pair.previous;
                equals = ((InspirationModel) unit.data).id.equals(((InspirationModel) unit2.data).id) && unit.selected == unit2.selected;
                return Boolean.valueOf(equals);
            // Null data on either side gives false; otherwise equal InspirationModel ids give true
            // whatever the selected flags are.
            case 947264300:
                ModelPair pair2 = (ModelPair) obj;
                CreativeLabUnit unit3 = (CreativeLabUnit) pair2.current;
                CreativeLabUnit unit4 = (CreativeLabUnit) pair2.previous;
                if (unit3.data == null || unit4.data == null) {
                    equals = false;
                } else {
                    equals = ((InspirationModel) unit3.data).id.equals(((InspirationModel) unit4.data).id);
                }
                return Boolean.valueOf(equals);
            // Renders the unit in stateBundle.extra; its click action (id -1270199319) captures
            // the context and the unit's InspirationModel as A02[0] and A02[1].
            case 1463818325:
                StateBundle stateBundle = (StateBundle) obj;
                SectionContext sectionContext = (SectionContext) eventHandler.A02[0];
                CreativeLabUnit unit5 = (CreativeLabUnit) stateBundle.extra;
                ComponentBuilder7 builder = BuiltComponentHolder.newBuilder();
                FrameRowComponent prosthesis = new FrameRowComponent();
                ResourceResolver resolverImpl = ((ComponentContext) sectionContext).A0B;
                Component parentComponent = ((ComponentContext) sectionContext).A04;
                if (parentComponent != null) {
                    ((Component) prosthesis).A08 = parentComponent.A06;
                }
                prosthesis.selected = unit5.selected;
                prosthesis.onClick = ActionFactory.createAction(sectionContext, -1270199319, new Object[]{sectionContext, (InspirationModel) unit5.data});
                InspirationEffectComponent inspirationEffectComponent = new InspirationEffectComponent(((ComponentContext) sectionContext).A09);
                Component parentComponent2 = ((ComponentContext) sectionContext).A04;
                if (parentComponent2 != null) {
                    ((Component) inspirationEffectComponent).A08 = parentComponent2.A06;
                }
                inspirationEffectComponent.unit = unit5;
                // The effect preview is finalized with A1L before being assigned to the row.
                prosthesis.preview = ((Component) inspirationEffectComponent).A1L();
                // Spacing is 8 dp before and 2 dp after each row.
                prosthesis.spacingStart = resolverImpl.dp(8.0f);
                prosthesis.spacingEnd = resolverImpl.dp(2.0f);
                prosthesis.color = resolverImpl.resolveInteger(2130969405, 0);
                builder.component = prosthesis;
                return builder.build();
            default:
                return null;
        }
    }

    /**
     * Delegates to A0W; a non-Section argument throws ClassCastException.
     */
    public final boolean BUY(Object obj) {
        return this.A0W((Section) obj);
    }
}
