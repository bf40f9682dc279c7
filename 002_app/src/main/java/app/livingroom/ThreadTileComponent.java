/*
 * Lays out a thread tile as a size-by-size container whose children each take the full width and
 * height with the same position settings. The first children depend on iconModel: a UriIconSource
 * gets a bare UriTileComponent, a model with no images gets a plain IconComponent, and any other
 * model gets an IconComponent, preceded by a URL-based UriTileComponent when an SMS model has an
 * invalid image. An InitialsComponent is appended last in every case. loadStyle fills icon, size,
 * inset and initialsStyle from theme attributes; TileResources, fetched through scopedProvider,
 * supplies icon sizes and the SMS shape check.
 */
package app.livingroom;

import com.facebook.litho.CommonProps;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;

import com.facebook.litho.annotations.Comparable;
import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaPositionType;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class ThreadTileComponent extends Component {
    /**
     * Defaults used until loadStyle or a caller overrides the props.
     */
    public static final InitialsStyle DEFAULT_STYLE = InitialsStyle.ONE_LETTER;
    public static final IconResolverHolder DEFAULT_ICON = IconResolverHolder.EMPTY;
    @Comparable(type = 13)
    public IconResolverHolder icon = DEFAULT_ICON;
    @Comparable(type = 3)
    public boolean outlined = true;
    @Comparable(type = 13)
    public InitialsStyle initialsStyle = DEFAULT_STYLE;
    @Comparable(type = 3)
    public int alpha = 255;
    @Comparable(type = 3)
    public int size = 0;
    @Comparable(type = 3)
    public int inset = 0;
    @Comparable(type = 3)
    public boolean highlighted = false;
    @Comparable(type = 13)
    public IconModel iconModel = null;
    @Comparable(type = 13)
    public Paint paint = null;
    /**
     * Lookup scope for ServiceLocator; onCreateLayout fetches TileResources through it.
     */
    public ScopedProvider scopedProvider;

    public ThreadTileComponent(Context context) {
        super("ThreadTileComponent");
        this.scopedProvider = new ScopedProvider(1, ServiceLocator.get(context));
    }

    @Override
    public final void loadStyle(ComponentContext componentContext) {
        StateHolder5 stateHolder = new StateHolder5();
        StateHolder5 stateHolder2 = new StateHolder5();
        StateHolder5 stateHolder3 = new StateHolder5();
        StateHolder5 stateHolder4 = new StateHolder5();
        // Each TypedArray is read fully and recycled before the next is obtained; reading one
        // after recycle is not allowed.
        TypedArray obtainStyledAttributes = componentContext.obtainStyledAttributes(ResourceIds.ICON_SOURCE_ATTRS, 0);
        IconResolver read = IconStyleReader.read(componentContext.context, obtainStyledAttributes);
        stateHolder.set(new IconResolverHolder(read));
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = componentContext.obtainStyledAttributes(ResourceIds.THREAD_TILE_ATTRS, 0);
        // Size defaults to 40dp converted to pixels for this context's density when attribute 5 is
        // absent.
        stateHolder2.set(Integer.valueOf(obtainStyledAttributes2.getDimensionPixelSize(5, DensityUtil.dpToPx(componentContext.context, 40.0f))));
        // Inset falls back to a dimension resource converted to pixels.
        stateHolder3.set(Integer.valueOf(obtainStyledAttributes2.getDimensionPixelSize(4, DensityUtil.dimenToPx(componentContext.getResources(), 2132082910))));
        obtainStyledAttributes2.recycle();
        TypedArray obtainStyledAttributes3 = componentContext.obtainStyledAttributes(ResourceIds.INITIALS_ATTRS, 0);
        // The attribute holds an enum ordinal; any value other than 0 or 1 throws
        // ArrayIndexOutOfBoundsException, and ONE_LETTER is used when unset.
        stateHolder4.set(InitialsStyle.values()[obtainStyledAttributes3.getInt(2, InitialsStyle.ONE_LETTER.ordinal())]);
        obtainStyledAttributes3.recycle();
        // Values read from the style are copied into the props only after all arrays are recycled.
        if (stateHolder.mValue != null) {
            this.icon = (IconResolverHolder) stateHolder.mValue;
        }
        if (stateHolder2.mValue != null) {
            this.size = ((Integer) stateHolder2.mValue).intValue();
        }
        if (stateHolder3.mValue != null) {
            this.inset = ((Integer) stateHolder3.mValue).intValue();
        }
        if (stateHolder4.mValue != null) {
            this.initialsStyle = (InitialsStyle) stateHolder4.mValue;
        }
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        IconModel iconModel = this.iconModel;
        int i = this.inset;
        int i2 = this.size;
        InitialsStyle initialsStyle = this.initialsStyle;
        IconResolverHolder iconResolverHolder = this.icon;
        boolean z = this.highlighted;
        boolean z2 = this.outlined;
        Paint paint = this.paint;
        int i3 = this.alpha;
        // Shared TileResources used below for icon sizes and the SMS shape check.
        TileResources tileResources = (TileResources) ServiceLocator.getService(0, 25778, this.scopedProvider);
        // The container gets no flex growth and a fixed size-by-size box, so children sized the
        // same fill it exactly.
        FlexBoxBuilder create = ContainerFactory.create(componentContext);
        ((LayoutBuilder2) create).flexGrow(0.0f);
        create.applyAlignItems(YogaAlign.A05);
        ((LayoutBuilder2) create).setWidth(i2);
        ((LayoutBuilder2) create).setHeight(i2);
        // A URI-sourced model gets a UriTileComponent with no URI, no icon size and fallback color
        // 0; only the inset and initials style carry over.
        if (iconModel instanceof UriIconSource) {
            UriTileComponent uriTileComponent = new UriTileComponent();
            // When a parent exists, each child is keyed to it through ownerGlobalKey; the same
            // step repeats for every child below.
            Component component = componentContext.parentComponent;
            if (component != null) {
                ((Component) uriTileComponent).ownerGlobalKey = component.globalKey;
            }
            uriTileComponent.uri = null;
            uriTileComponent.style = initialsStyle;
            uriTileComponent.iconSize = 0;
            uriTileComponent.fallbackColor = 0;
            uriTileComponent.inset = i;
            // Every child gets flex 0, the tile's width and height, position type A01 and zero
            // offsets on edges A08 and A05.
            CommonProps layoutBuilder = Component.A0G(uriTileComponent);
            layoutBuilder.setFlex(0.0f);
            layoutBuilder.setWidth(i2);
            layoutBuilder.setHeight(i2);
            layoutBuilder.setPositionType(YogaPositionType.A01);
            layoutBuilder.setPosition(YogaEdge.A08, 0);
            layoutBuilder.setPosition(YogaEdge.A05, 0);
            ((LayoutBuilder2) create).child(uriTileComponent);
        } else if (iconModel.getCount() == 0) {
            IconComponent iconComponent = new IconComponent(componentContext.context);
            Component component = componentContext.parentComponent;
            if (component != null) {
                ((Component) iconComponent).ownerGlobalKey = component.globalKey;
            }
            iconComponent.icon = iconModel;
            CommonProps layoutBuilder2 = Component.A0G(iconComponent);
            layoutBuilder2.setFlex(0.0f);
            layoutBuilder2.setWidth(i2);
            layoutBuilder2.setHeight(i2);
            layoutBuilder2.setPositionType(YogaPositionType.A01);
            layoutBuilder2.setPosition(YogaEdge.A08, 0);
            layoutBuilder2.setPosition(YogaEdge.A05, 0);
            ((LayoutBuilder2) create).child(iconComponent);
        } else {
            // An SMS tile whose images are not all valid falls back to its URL, if it has one.
            boolean useUri = false;
            // The loop stops at the first image whose URI, requested at the tile size, fails
            // validation. Example: three images where the second is invalid and getUrl yields a
            // URL give useUri true; if all three are valid, or no URL resolves, useUri stays
            // false.
            if (iconModel.getPaymentStatus() == PaymentStatus.SMS) {
                int count = iconModel.getCount();
                boolean allValid = true;
                for (int i4 = 0; i4 < count; i4++) {
                    if (!UriParser2.isValidUri(iconModel.getUriAt(i4, i2, i2))) {
                        allValid = false;
                        break;
                    }
                }
                if (!allValid && UriHelper.getUrl(iconModel.getUrl()) != null) {
                    useUri = true;
                }
            }
            if (useUri) {
                UriTileComponent uriTileComponent2 = new UriTileComponent();
                Component component = componentContext.parentComponent;
                if (component != null) {
                    ((Component) uriTileComponent2).ownerGlobalKey = component.globalKey;
                }
                // The fallback tile shows the model's URL with fallback color -1 and the icon size
                // TileResources computes for the model.
                uriTileComponent2.uri = iconModel.getUrl();
                uriTileComponent2.style = initialsStyle;
                uriTileComponent2.iconSize = tileResources.getIconSize(iconModel);
                uriTileComponent2.fallbackColor = -1;
                uriTileComponent2.inset = i;
                CommonProps layoutBuilder3 = Component.A0G(uriTileComponent2);
                layoutBuilder3.setFlex(0.0f);
                layoutBuilder3.setWidth(i2);
                layoutBuilder3.setHeight(i2);
                layoutBuilder3.setPositionType(YogaPositionType.A01);
                layoutBuilder3.setPosition(YogaEdge.A08, 0);
                layoutBuilder3.setPosition(YogaEdge.A05, 0);
                ((LayoutBuilder2) create).child(uriTileComponent2);
            }
            // The IconComponent is added after the fallback tile, if any, and is told through
            // useUri whether that URL tile is present.
            IconComponent iconComponent2 = new IconComponent(componentContext.context);
            Component component = componentContext.parentComponent;
            if (component != null) {
                ((Component) iconComponent2).ownerGlobalKey = component.globalKey;
            }
            iconComponent2.icon = iconModel;
            iconComponent2.useUri = useUri;
            iconComponent2.highlighted = z;
            iconComponent2.outlined = z2;
            iconComponent2.paint = paint;
            iconComponent2.tint = null;
            // Icon size is set only for the default shape without the URL fallback; otherwise 0.
            // Example: an SMS model with the SMS gate enabled gets 0.
            iconComponent2.iconSize = tileResources.isDefaultIconShape(iconModel.getPaymentStatus()) && !useUri ? tileResources.getIconSize(iconModel) : 0;
            iconComponent2.alpha = i3;
            CommonProps layoutBuilder4 = Component.A0G(iconComponent2);
            layoutBuilder4.setFlex(0.0f);
            layoutBuilder4.setWidth(i2);
            layoutBuilder4.setHeight(i2);
            layoutBuilder4.setPositionType(YogaPositionType.A01);
            layoutBuilder4.setPosition(YogaEdge.A08, 0);
            layoutBuilder4.setPosition(YogaEdge.A05, 0);
            ((LayoutBuilder2) create).child(iconComponent2);
        }
        // The initials layer is appended last for every model type, receiving the icon resolver
        // holder and the model's payment status.
        InitialsComponent initialsComponent = new InitialsComponent(componentContext.context);
        Component component = componentContext.parentComponent;
        if (component != null) {
            ((Component) initialsComponent).ownerGlobalKey = component.globalKey;
        }
        initialsComponent.iconHolder = iconResolverHolder;
        initialsComponent.status = iconModel.getPaymentStatus();
        CommonProps layoutBuilder5 = Component.A0G(initialsComponent);
        layoutBuilder5.setFlex(0.0f);
        layoutBuilder5.setWidth(i2);
        layoutBuilder5.setHeight(i2);
        layoutBuilder5.setPositionType(YogaPositionType.A01);
        layoutBuilder5.setPosition(YogaEdge.A08, 0);
        layoutBuilder5.setPosition(YogaEdge.A05, 0);
        ((LayoutBuilder2) create).child(initialsComponent);
        return ((LayoutBuilder2) create).build();
    }
}
