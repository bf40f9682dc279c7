package app.livingroom;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ResourceResolver;
import com.facebook.yoga.YogaEdge;
import com.google.common.base.Preconditions;

/**
 * Base of the themed builders (toggles, pivot links, footer buttons): a subclass collects its props
 * and builds its component against a Theme in build, buildLayout or buildComponent. The common
 * layout props (padding, size, accessibility) go to a column around that component once committed.
 */
public abstract class ComponentBuilder3 {
    public final ComponentContext context;
    public final ComponentContext componentContext;
    public final ResourceResolver resourceResolver;
    public final ResourceResolver dimensions;
    private ColumnLayoutBuilder commonProps;
    private boolean committed;

    public ComponentBuilder3(ComponentContext context) {
        this.context = context;
        this.componentContext = context;
        this.resourceResolver = context.resourceResolver;
        this.dimensions = context.resourceResolver;
    }

    /** The builder that holds the common props of builder: its own column, or a plain builder itself. */
    public static Object commonPropsOf(Object builder) {
        return builder instanceof ComponentBuilder3 ? ((ComponentBuilder3) builder).commonProps() : builder;
    }

    public static Object getBuilderBase(Object builder) {
        return commonPropsOf(builder);
    }

    private LayoutBuilder2 commonProps() {
        if (commonProps == null) {
            commonProps = ColumnLayout.create(context);
        }
        return commonProps;
    }

    /** Edits made through commonPropsOf apply from here on. */
    public ComponentBuilder3 commitCommonProps() {
        commonProps();
        committed = true;
        return this;
    }

    public LayoutBuilder2 build(Theme theme) {
        return buildLayout(theme);
    }

    public LayoutBuilder2 buildLayout(Theme theme) {
        return buildComponent(theme);
    }

    public LayoutBuilder2 buildComponent(Theme theme) {
        throw new UnsupportedOperationException(getClass().getName() + " does not build a component");
    }

    /** Builds the component under a theme for callerContext, inside its common-props column if any. */
    public Component build(CallerContext callerContext) {
        LayoutBuilder2 content = build(new Theme(context.androidContext, callerContext));
        if (!committed) {
            return content == null ? null : content.build();
        }
        return commonProps.child(content).build();
    }

    public Component setCallerContext(CallerContext callerContext) {
        return build(callerContext);
    }

    public ComponentBuilder3 paddingDip(YogaEdge edge, float dips) {
        commitCommonProps();
        commonProps.paddingDip(edge, dips);
        return this;
    }

    public ComponentBuilder3 marginDip(YogaEdge edge, float dips) {
        commitCommonProps();
        commonProps.marginDip(edge, dips);
        return this;
    }

    public Component buildWithKey(CallerContext callerContext) {
        return build(callerContext);
    }

    public ComponentBuilder3 setEdgePadding(YogaEdge edge, float padding) {
        return paddingDip(edge, padding);
    }

    public ComponentBuilder3 setWidth(float dips) {
        commitCommonProps();
        commonProps.setWidth(dips);
        return this;
    }

    public ComponentBuilder3 setHeight(float dips) {
        commitCommonProps();
        commonProps.setHeight(dips);
        return this;
    }

    /** The label is what accessibility services read for the whole control. */
    public ComponentBuilder3 setLabel(CharSequence label) {
        commitCommonProps();
        commonProps.contentDescription(label);
        return this;
    }

    public Object resolveText(CharSequence text) {
        return text == null ? null : text.toString();
    }

    public Object validate(Object value) {
        return value;
    }

    public Object requireValue(Object value) {
        return Preconditions.checkNotNull(value);
    }

    public Object bindArgs(BaseArgs args) {
        return requireValue(args);
    }

    public void addItem(BaseArgs item) {
        requireValue(item);
    }
}
