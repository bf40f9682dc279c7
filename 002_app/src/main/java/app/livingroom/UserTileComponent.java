/*
 * Wraps a ProfilePicComponent: loadStyle fills most props from theme attributes, while
 * avatarParams, typeface and path are not read from the style, and onCreateLayout copies every
 * prop onto a new ProfilePicComponent and returns it as the whole layout. The icon resolver, if
 * any, is first asked to resolve the SMS status when the SMS feature gate is on, then wrapped in
 * an IconResolverHolder, or replaced by IconResolverHolder.EMPTY when absent.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Path;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0300000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class UserTileComponent extends Component {
    /**
     * Color used until a style or caller supplies another; the constructor applies it.
     */
    public static final int DEFAULT_COLOR = TileColors.DEFAULT_COLOR;
    @Comparable(type = 13)
    public AvatarParamsFactory avatarParams;
    @Comparable(type = 0)
    public float borderWidth;
    @Comparable(type = 3)
    public int color;
    @Comparable(type = 13)
    public Drawable drawable;
    @Comparable(type = 3)
    public boolean highlighted;
    @Comparable(type = 13)
    public IconResolver iconResolver;
    @Comparable(type = 0)
    public float initialsSize;
    @Comparable(type = 3)
    public int initialsColor;
    @Comparable(type = 13)
    public InitialsStyle initialsStyle;
    @Comparable(type = 13)
    public Path path;
    @Comparable(type = 3)
    public boolean outlined;
    @Comparable(type = 3)
    public int size;
    @Comparable(type = 13)
    public Typeface typeface;
    /**
     * Lookup scope for ServiceLocator; onCreateLayout fetches the SMS feature gate through it.
     */
    public ScopedProvider scopedProvider;

    public UserTileComponent(Context context) {
        super("UserTileComponent");
        this.color = DEFAULT_COLOR;
        this.scopedProvider = new ScopedProvider(1, ServiceLocator.get(context));
    }

    /**
     * Returns a builder already bound to a fresh component and context, with its BitSet cleared so
     * no bits carry over from construction.
     */
    public static ComponentBuilderCBuilderShape2_0S0300000 create(ComponentContext componentContext) {
        ComponentBuilderCBuilderShape2_0S0300000 builder = new ComponentBuilderCBuilderShape2_0S0300000(10);
        UserTileComponent userTileComponent = new UserTileComponent(componentContext.context);
        ((LayoutBuilder2) builder).init(componentContext, 0, 0, userTileComponent);
        builder.A00 = userTileComponent;
        ((BitSet) builder.A02).clear();
        return builder;
    }

    @Override
    public final void loadStyle(ComponentContext componentContext) {
        StateHolder5 highlightedHolder = new StateHolder5();
        StateHolder5 sizeHolder = new StateHolder5();
        StateHolder5 colorHolder = new StateHolder5();
        StateHolder5 outlinedHolder = new StateHolder5();
        StateHolder5 drawableHolder = new StateHolder5();
        StateHolder5 initialsStyleHolder = new StateHolder5();
        StateHolder5 initialsColorHolder = new StateHolder5();
        StateHolder5 initialsSizeHolder = new StateHolder5();
        StateHolder5 borderWidthHolder = new StateHolder5();
        StateHolder5 iconResolverHolder = new StateHolder5();
        // The trace section brackets only the attribute reads; endSection runs before the fields
        // are assigned.
        Tracer.beginSection("onLoadStyle");
        TypedArray obtainStyledAttributes = componentContext.obtainStyledAttributes(ResourceIds.USER_TILE_DRAWABLE_ATTRS, 0);
        // getDrawable returns null when the attribute is unset; the null check below then keeps
        // the drawable already on the component.
        drawableHolder.set(obtainStyledAttributes.getDrawable(0));
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = componentContext.obtainStyledAttributes(ResourceIds.USER_TILE_SIZE_ATTRS, 0);
        // Unset attributes give size 0, highlighted false, border width 0, outlined false and
        // TileColors.DEFAULT_COLOR.
        sizeHolder.set(Integer.valueOf(obtainStyledAttributes2.getDimensionPixelSize(4, 0)));
        highlightedHolder.set(Boolean.valueOf(obtainStyledAttributes2.getBoolean(0, false)));
        borderWidthHolder.set(Float.valueOf(obtainStyledAttributes2.getDimension(1, 0.0f)));
        outlinedHolder.set(Boolean.valueOf(obtainStyledAttributes2.getBoolean(3, false)));
        colorHolder.set(Integer.valueOf(obtainStyledAttributes2.getColor(2, TileColors.DEFAULT_COLOR)));
        obtainStyledAttributes2.recycle();
        TypedArray obtainStyledAttributes3 = componentContext.obtainStyledAttributes(ResourceIds.ICON_SOURCE_ATTRS, 0);
        // If the reader returns null, the current iconResolver is kept.
        iconResolverHolder.set(IconStyleReader.read(componentContext.context, obtainStyledAttributes3));
        obtainStyledAttributes3.recycle();
        TypedArray obtainStyledAttributes4 = componentContext.obtainStyledAttributes(ResourceIds.INITIALS_ATTRS, 0);
        // The attribute holds an InitialsStyle ordinal; values other than 0 or 1 throw, and
        // ONE_LETTER is the default.
        initialsStyleHolder.set(InitialsStyle.values()[obtainStyledAttributes4.getInt(2, InitialsStyle.ONE_LETTER.ordinal())]);
        // Initials color and size fall back to a color resource and a dimension resource; the size
        // is read in whole pixels and stored as a float.
        initialsColorHolder.set(Integer.valueOf(obtainStyledAttributes4.getColor(1, ColorResolver.resolve(componentContext.context, 2131099920))));
        initialsSizeHolder.set(Float.valueOf((float) obtainStyledAttributes4.getDimensionPixelSize(0, DensityUtil.dimenToPx(componentContext.getResources(), 2132082910))));
        obtainStyledAttributes4.recycle();
        Tracer.endSection();
        // Each held value replaces the prop only when non-null; the boxed numbers and booleans are
        // never null, so these checks matter for the drawable and the icon resolver.
        if (highlightedHolder.mValue != null) {
            this.highlighted = ((Boolean) highlightedHolder.mValue).booleanValue();
        }
        if (sizeHolder.mValue != null) {
            this.size = ((Integer) sizeHolder.mValue).intValue();
        }
        if (colorHolder.mValue != null) {
            this.color = ((Integer) colorHolder.mValue).intValue();
        }
        if (outlinedHolder.mValue != null) {
            this.outlined = ((Boolean) outlinedHolder.mValue).booleanValue();
        }
        if (drawableHolder.mValue != null) {
            this.drawable = (Drawable) drawableHolder.mValue;
        }
        if (initialsStyleHolder.mValue != null) {
            this.initialsStyle = (InitialsStyle) initialsStyleHolder.mValue;
        }
        if (initialsColorHolder.mValue != null) {
            this.initialsColor = ((Integer) initialsColorHolder.mValue).intValue();
        }
        if (initialsSizeHolder.mValue != null) {
            this.initialsSize = ((Float) initialsSizeHolder.mValue).floatValue();
        }
        if (borderWidthHolder.mValue != null) {
            this.borderWidth = ((Float) borderWidthHolder.mValue).floatValue();
        }
        if (iconResolverHolder.mValue != null) {
            this.iconResolver = (IconResolver) iconResolverHolder.mValue;
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        AvatarParamsFactory avatarParamsFactory = this.avatarParams;
        boolean z = this.highlighted;
        int i = this.size;
        int i2 = this.color;
        boolean z2 = this.outlined;
        Drawable drawable = this.drawable;
        InitialsStyle initialsStyle = this.initialsStyle;
        int i3 = this.initialsColor;
        float f = this.initialsSize;
        Typeface typeface = this.typeface;
        float f2 = this.borderWidth;
        IconResolver iconResolver = this.iconResolver;
        Path path = this.path;
        // Fetched on every layout, so the gate is checked each time the tile is built.
        SmsFeatureGate smsFeatureGate = (SmsFeatureGate) ServiceLocator.getService(0, 25481, this.scopedProvider);
        ProfilePicComponent profilePicComponent = new ProfilePicComponent(componentContext.context);
        Component component = componentContext.parentComponent;
        // When a parent exists, the child is keyed to it through ownerGlobalKey.
        if (component != null) {
            ((Component) profilePicComponent).ownerGlobalKey = component.globalKey;
        }
        // Props are forwarded one to one with no defaults applied here, so a null drawable or
        // initialsStyle reaches ProfilePicComponent as null.
        profilePicComponent.avatarParams = avatarParamsFactory;
        profilePicComponent.highlighted = z;
        profilePicComponent.size = i;
        profilePicComponent.color = i2;
        profilePicComponent.outlined = z2;
        profilePicComponent.drawable = drawable;
        profilePicComponent.initialsStyle = initialsStyle;
        profilePicComponent.initialsColor = i3;
        profilePicComponent.initialsSize = f;
        profilePicComponent.typeface = typeface;
        profilePicComponent.borderWidth = f2;
        // With the gate on, the resolver is asked to resolve the SMS status with a fixed resource
        // id before it is wrapped; with the gate off or no resolver, nothing is resolved.
        if (iconResolver != null && smsFeatureGate.isEnabled()) {
            iconResolver.resolve(PaymentStatus.SMS, 2131234638);
        }
        // A null resolver becomes the shared EMPTY holder rather than null.
        profilePicComponent.iconHolder = iconResolver != null ? new IconResolverHolder(iconResolver) : IconResolverHolder.EMPTY;
        profilePicComponent.path = path;
        // The ProfilePicComponent itself is the layout; no container wraps it.
        return profilePicComponent;
    }
}
