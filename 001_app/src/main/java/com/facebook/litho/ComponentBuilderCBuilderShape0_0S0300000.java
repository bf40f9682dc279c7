/*
 * Sets props on the component the builder was started on. Each setter picks the target field from
 * the component's runtime class and an int index, and build then hands back that same component.
 * A0u (or initComponent) runs first, then the typed setters, then build or one of its typed
 * aliases. Setters that fill a required prop set its bit in the required BitSet, which build
 * passes to checkArgs along with the required names. The order of the instanceof checks inside
 * each setter decides which component kind claims an index that several kinds share.
 */
package com.facebook.litho;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;

import app.livingroom.FbFrescoComponent;
import app.livingroom.BadgeSpacerBuilder;
import app.livingroom.ButtonComponent;
import app.livingroom.ClickEnvironmentMarker;
import app.livingroom.ModelKey;
import app.livingroom.ChipListComponent;
import app.livingroom.DraweeController;
import app.livingroom.FlexBoxBuilder;
import app.livingroom.FrescoImageComponent;
import app.livingroom.ImageScaleType;
import app.livingroom.ImageWrapperComponent;
import app.livingroom.ImageSizeOptions;
import app.livingroom.ComponentSpecBuilder2;
import app.livingroom.ContainerProps;
import app.livingroom.LayoutBuilder2;
import app.livingroom.OptionRowComponent;
import app.livingroom.ProfileCardSpec;
import app.livingroom.ToggleButtonComponent;
import app.livingroom.SeenHeadComponentBuilder;
import app.livingroom.AvatarComponentFactory;
import app.livingroom.DividerBuilder;
import app.livingroom.SeparatorComponent;
import app.livingroom.StickerProgressCard;
import app.livingroom.TextBuilderFactory;
import app.livingroom.VerticalAlignment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.widget.Image;
import com.facebook.yoga.YogaEdge;
import com.facebook.litho.widget.SolidColor;
import com.facebook.litho.widget.Text;

import java.util.BitSet;

/**
 * The merged builder of many of the app's components; A03 is the kind it was made for. A02 holds
 * the component being built (A00 when a kind swaps the slots), A00 the BitSet of the required props
 * set so far and A01 their names. The prop setters pick the prop by its index; the props below
 * act on a Text component (the rich text of ComponentSpecBuilder2 has indices of its own), a
 * ButtonComponent, an Image or a SolidColor.
 */
public class ComponentBuilderCBuilderShape0_0S0300000 extends LayoutBuilder2 {
    /**
     * The required prop names of a Text. Its one entry matches bit 0, which setText sets.
     */
    private static final String[] TEXT_PROPS = {"text"};

    /**
     * Fixed at construction and compared by the static A00(builder, kind).
     */
    public final int A03;
    public Object A00;
    public Object A01;
    public Object A02;

    /**
     * Starts with no required names and an empty BitSet. A0u replaces the names only when the
     * component is a Text.
     */
    public ComponentBuilderCBuilderShape0_0S0300000(int i) {
        this.A03 = i;
        this.A01 = new String[0];
        this.A00 = new BitSet(0);
    }

    /** Whether the builder is this merged builder made for the kind of component given. */
    public static boolean A00(LayoutBuilder2 builder, int kind) {
        // instanceof is false for null, so a null builder or a builder of another class gives
        // false.
        return builder instanceof ComponentBuilderCBuilderShape0_0S0300000 && ((ComponentBuilderCBuilderShape0_0S0300000) builder).A03 == kind;
    }

    /** Starts the builder on the component, with the style attribute and resource it takes its defaults from. */
    public void A0u(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        // Hands the context, the style defaults and the component to LayoutBuilder2.init before
        // the Text-specific setup below.
        init(c, defStyleAttr, defStyleRes, component);
        // A Text also keeps the style resource and gets "text" as its required name, so build
        // checks bit 0 for it.
        if (component instanceof Text) {
            ((Text) component).defStyleRes = defStyleRes;
            this.A01 = TEXT_PROPS;
        }
    }

    public void initComponent(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        A0u(c, defStyleAttr, defStyleRes, component);
    }

    private Component component() {
        // Reads A02 first and falls back to A00, so the component and the BitSet may sit in either
        // slot. The choice is made by the type of the value, not by A03.
        return (Component) (A02 instanceof Component ? A02 : A00);
    }

    private BitSet requiredSet() {
        return (BitSet) (A00 instanceof BitSet ? A00 : A02);
    }

    /**
     * The index only appears in the exception message. A component of any other class throws
     * IllegalStateException here, before any field is written.
     */
    private Text text(int index) {
        Component component = component();
        if (!(component instanceof Text)) {
            throw new IllegalStateException("Prop " + index + " is not a prop of " + component.getSimpleName());
        }
        return (Text) component;
    }

    private ButtonComponent button(int index) {
        Component component = component();
        if (!(component instanceof ButtonComponent)) {
            throw new IllegalStateException("Prop " + index + " is not a prop of " + component.getSimpleName());
        }
        return (ButtonComponent) component;
    }

    private void setText(CharSequence value) {
        // Index 6 only labels the exception if the component is not a Text. Bit 0 is the Text's
        // one required prop, "text".
        text(6).text = value;
        requiredSet().set(0);
    }

    @Override
    public final Component build() {
        // The required names count the props that must be set. For a Text that is one name,
        // "text", checked against bit 0 of the same BitSet that the setters mark.
        String[] names = (String[]) A01;
        checkArgs(names.length, requiredSet(), names);
        if (component() instanceof SeparatorComponent) {
            // A separator is as thick as it says across its orientation, and starts after its inset.
            SeparatorComponent separator = (SeparatorComponent) component();
            CommonProps props = Component.getCommonProps(separator);
            // Orientation 1 puts the thickness on the width and the inset on the top margin. Any
            // other value puts them on the height and the start margin. For example, orientation 1
            // with inset 16 gives a top margin of 16 px.
            if (separator.orientation == 1) {
                props.widthPx(separator.thickness());
                props.marginPx(YogaEdge.TOP, separator.inset);
            } else {
                props.heightPx(separator.thickness());
                props.marginPx(YogaEdge.START, separator.inset);
            }
        }
        return component();
    }

    @SuppressWarnings("unchecked")
    private <T extends Component> T built() {
        // The cast is unchecked. A caller that assigns the result to the wrong component type gets
        // a ClassCastException at its own assignment, not inside this method.
        return (T) build();
    }

    /**
     * This and the typed getters that follow only call build, so each one runs the required-prop
     * check and returns the same component.
     */
    public <T extends Component> T A1g() {
        return built();
    }

    public <T extends Component> T A1u() {
        return built();
    }

    @Override
    public final Component A09() {
        return build();
    }

    public <T extends Component> T A21() {
        return built();
    }

    public <T extends Component> T A1q() {
        return built();
    }

    public <T extends Component> T A1v() {
        return built();
    }

    public <T extends Component> T A1z() {
        return built();
    }

    public <T extends Component> T A1j() {
        return built();
    }

    public <T extends Component> T A1i() {
        return built();
    }

    public <T extends Component> T A20() {
        return built();
    }

    public <T extends Component> T A1s() {
        return built();
    }

    public <T extends Component> T A1w() {
        return built();
    }

    public <T extends Component> T A1t() {
        return built();
    }

    public <T extends Component> T A1o() {
        return built();
    }

    public <T extends Component> T A23() {
        return built();
    }

    public <T extends Component> T A1d() {
        return built();
    }

    public <T extends Component> T A1f() {
        return built();
    }

    public <T extends Component> T A26() {
        return built();
    }

    public <T extends Component> T A1p() {
        return built();
    }

    /** Whether the component can take focus: a tappable count can, the dot beside it cannot. */
    public void A1b(boolean focusable) {
        focusable(focusable);
    }

    /** The key tests find the component by. */
    public void A1W(String testKey) {
        testKey(testKey);
    }

    /** The key tests find the component by; null leaves it without one. */
    public void A1U(String testKey) {
        testKey(testKey);
    }

    /** The drawable drawn over the component, after its background and content (a pressed-state selector). */
    public void A0a(int resId) {
        border(resourceResolver.resolveDrawable(resId));
    }

    private Image image(int index) {
        Component component = component();
        if (!(component instanceof Image)) {
            throw new IllegalStateException("Prop " + index + " is not a prop of " + component.getSimpleName());
        }
        return (Image) component;
    }

    private boolean isRichText() {
        return component() instanceof ComponentSpecBuilder2;
    }

    /**
     * An int prop: a resource id, a color or a count, by index. A text's and a rich text's props
     * have their own indices.
     */
    public void A29(int value, int index) {
        // A round icon button's icon (25), a drawable resource.
        if (component() instanceof app.livingroom.CircleIconButtonComponent && index == 25) {
            ((app.livingroom.CircleIconButtonComponent) component()).iconRes = value;
            return;
        }
        // A card's border colour (7), the corners it rounds (46, one bit a corner) and the colour
        // behind its cut corners (11, a colour attribute).
        if (component() instanceof StickerProgressCard && (index == 7 || index == 46 || index == 11)) {
            if (index == 7) {
                ((StickerProgressCard) component()).borderColor = value;
            } else if (index == 11) {
                ((StickerProgressCard) component()).clippingColor = resourceResolver.resolveColorAttr(value, 0);
            } else {
                ((StickerProgressCard) component()).roundedCorners = value;
            }
            return;
        }
        // An attachment footer action's button style (67).
        if (component() instanceof app.livingroom.ActionIconComponent && index == 67) {
            ((app.livingroom.ActionIconComponent) component()).style = value;
            return;
        }
        // An avatar's shape (47): square or round.
        if (component() instanceof AvatarComponentFactory && index == 47) {
            ((AvatarComponentFactory) component()).shape = value;
            return;
        }
        // A rich text has its own indices and throws on any index it lacks, so it never reaches
        // the badge, button or fallback checks below.
        if (isRichText()) {
            switch (index) {
                case 54:
                    setText(resourceResolver.resolveString(value));
                    return;
                case 49:
                    text(index).textColor = resourceResolver.resolveColorAttr(value, 0);
                    return;
                case 51:
                    text(index).textColor = resourceResolver.resolveColor(value);
                    return;
                case 61:
                    text(index).textSizePx = resourceResolver.resolveDimenSize(value);
                    return;
                case 28:
                    text(index).maxLines = value;
                    return;
                default:
                    throw new IllegalArgumentException("No int prop " + index + " on " + component().getSimpleName());
            }
        }
        // Every int prop of a badge goes to badge(), which throws on an index it does not know.
        if (component() instanceof BadgeSpacerBuilder) {
            badge(index, value);
            return;
        }
        // A button's label (55, a string resource) and its style flags (68).
        if (component() instanceof ButtonComponent && (index == 55 || index == 68)) {
            if (index == 55) {
                button(index).textRes = value;
            } else {
                button(index).style = value;
            }
            return;
        }
        // ContainerProps and DividerBuilder decide for themselves. A false return lets the index
        // fall through to the later checks.
        if (component() instanceof ContainerProps && ((ContainerProps) component()).setIntProp(resourceResolver, value, index)) {
            return;
        }
        if (component() instanceof DividerBuilder && ((DividerBuilder) component()).setIntProp(resourceResolver, value, index)) {
            return;
        }
        if (component() instanceof SeparatorComponent) {
            SeparatorComponent separator = (SeparatorComponent) component();
            switch (index) {
                case 10:
                    // Unlike the other attribute lookups, this passes the separator's current
                    // colour as the second argument instead of 0.
                    separator.color = resourceResolver.resolveColorAttr(value, separator.color);
                    return;
                case 14:
                    separator.color = resourceResolver.resolveColor(value);
                    return;
                case 33:
                    separator.orientation = value;
                    return;
                case 34:
                    separator.inset = value;
                    return;
                default:
                    // An unknown separator index does not throw here. It falls through to the
                    // checks below and usually ends in an exception from the fallback switch.
                    break;
            }
        }
        if (component() instanceof SolidColor) {
            switch (index) {
                // 16 resolves a colour resource, while 8 takes a colour value as it is.
                case 16:
                    ((SolidColor) component()).color = resourceResolver.resolveColor(value);
                    return;
                case 8:
                    ((SolidColor) component()).color = value;
                    return;
                default:
                    throw new IllegalArgumentException("No int prop " + index + " on " + component().getSimpleName());
            }
        }
        if (component() instanceof FbFrescoComponent && index == 42) {
            // A value of 0 clears the placeholder instead of resolving a resource. Indices 19 and
            // 21 below treat 0 the same way.
            fresco().placeholderDrawable = value == 0 ? null : resourceResolver.resolveDrawable(value);
            return;
        }
        if (component() instanceof OptionRowComponent && index == 26) {
            ((OptionRowComponent) component()).index = value;
            // The row's index is its required prop at bit 0. A2f sets bit 1 and A2A sets bit 2,
            // the other two.
            requiredSet().set(0);
            return;
        }
        if (component() instanceof ToggleButtonComponent) {
            ToggleButtonComponent toggle = (ToggleButtonComponent) component();
            switch (index) {
                case 32:
                    toggle.type = value;
                    return;
                case 69:
                    toggle.checkedType = value;
                    return;
                default:
                    throw new IllegalArgumentException("No int prop " + index + " on " + toggle.getSimpleName());
            }
        }
        if (component() instanceof app.livingroom.ErrorMessageComponent && index == 31) {
            ((app.livingroom.ErrorMessageComponent) component()).message = resourceResolver.resolveString(value);
            // The message is the error component's required prop at bit 0.
            requiredSet().set(0);
            return;
        }
        if (component() instanceof app.livingroom.FooterComponentFactory && index == app.livingroom.FooterComponentFactory.TEXT_PROP) {
            ((app.livingroom.FooterComponentFactory) component()).text = resourceResolver.resolveString(value);
            return;
        }
        if (component() instanceof app.livingroom.BaseReactionsFooterComponent && index == 73) {
            // The footer's width, in pixels.
            Component.getCommonProps(component()).widthPx(value);
            return;
        }
        // Index 70 means different things by class: a size kind on the builder class and a control
        // kind on the component class. The builder check runs first.
        if (component() instanceof app.livingroom.SelectableComponentBuilder && index == 70) {
            ((app.livingroom.SelectableComponentBuilder) component()).sizeKind = value;
            return;
        }
        if (component() instanceof app.livingroom.SelectableComponent && index == 70) {
            ((app.livingroom.SelectableComponent) component()).controlKind = value;
            return;
        }
        // The fallback switch for the remaining kinds. Its cases act through text(), button() or
        // image(), which throw IllegalStateException when the component is of another class.
        switch (index) {
            case 19:
                image(index).drawable = value == 0 ? null : resourceResolver.resolveDrawable(value);
                return;
            case 55:
                button(index).textRes = value;
                return;
            case 21:
                button(index).icon = value == 0 ? null : resourceResolver.resolveDrawable(value);
                return;
            case 68:
                // The button type packs the emphasis above the low four bits of the size.
                button(index).style = (value & 0x100) != 0 ? "PRIMARY" : "SECONDARY";
                button(index).size = value & 0xF;
                return;
            case 57:
            case 58:
                // 57 and 58 both resolve a string resource and mark the required text through
                // setText.
                setText(resourceResolver.resolveString(value));
                return;
            case 71:
                // The text style: TextBuilderFactory.onMount applies it when it is a style resource.
                if (!(component() instanceof TextBuilderFactory)) {
                    throw new IllegalArgumentException("No int prop " + index + " on " + component().getSimpleName());
                }
                ((TextBuilderFactory) component()).styleRes = value;
                return;
            case 48:
                // 48 takes a colour value as it is, 50 resolves a colour attribute and 52 a colour
                // resource; all three write the same field.
                text(index).textColor = value;
                return;
            case 50:
                text(index).textColor = resourceResolver.resolveColorAttr(value, 0);
                return;
            case 52:
                text(index).textColor = resourceResolver.resolveColor(value);
                return;
            case 62:
                // 62 resolves a dimension resource, while 60 below takes pixels directly.
                text(index).textSizePx = resourceResolver.resolveDimenSize(value);
                return;
            case 60:
                text(index).textSizePx = value;
                return;
            case 63:
                text(index).textStyle = value;
                return;
            case 29:
            case 30:
                text(index).maxLines = value;
                return;
            default:
                throw new IllegalArgumentException("No int prop " + index + " on " + component().getSimpleName());
        }
    }

    /** A float prop by index: the text size in dips or in scaled pixels. */
    public void A28(float value, int index) {
        // A round icon button's size (5) and a badge's size (4), in dips.
        if (component() instanceof app.livingroom.CircleIconButtonComponent && index == 5) {
            ((app.livingroom.CircleIconButtonComponent) component()).radiusDip = value / 2;
            // The radius is half the given size. A value of 40 gives a radius of 20, still in dips
            // rather than pixels.
            return;
        }
        if (component() instanceof app.livingroom.CompositeSpacingComponent && index == 4) {
            ((app.livingroom.CompositeSpacingComponent) component()).size = resourceResolver.dipsToPixels(value);
            return;
        }
        if (component() instanceof StickerProgressCard) {
            // Every float prop of a card goes to card(), which throws on an index it does not
            // know.
            card(index, value);
            return;
        }
        // As with the int props, a false return from setDipProp lets the index fall through.
        if (component() instanceof ContainerProps && ((ContainerProps) component()).setDipProp(resourceResolver, value, index)) {
            return;
        }
        if (component() instanceof SeenHeadComponentBuilder) {
            // Every float prop of a seen-head picture goes to profilePicture(), which throws on an
            // index it does not know.
            profilePicture(index, value);
            return;
        }
        if (component() instanceof BadgeSpacerBuilder) {
            BadgeSpacerBuilder badge = (BadgeSpacerBuilder) component();
            if (index == 11) {
                badge.width = resourceResolver.dipsToPixels(value);
                // One size sets both sides, so the badge stays square.
                badge.height = badge.width;
            } else if (index == 0) {
                badge.strokeWidth = resourceResolver.dipsToPixels(value);
            } else {
                throw new IllegalArgumentException("No float prop " + index + " on " + badge.getSimpleName());
            }
            return;
        }
        if (component() instanceof X.Card && index == 9) {
            ((X.Card) component()).cornerRadiusPx = resourceResolver.dipsToPixels(value);
            return;
        }
        if (component() instanceof app.livingroom.TextComponent && index == 17) {
            ((app.livingroom.TextComponent) component()).lineHeight = resourceResolver.dipsToPixels(value);
            return;
        }
        if (component() instanceof DividerBuilder && ((DividerBuilder) component()).setDipProp(resourceResolver, value, index)) {
            return;
        }
        // Text sizes use 23 (dips) and 25 (sp) on a rich text, and 24 and 26 on a plain Text. For
        // example, A28(14f, 26) on a Text sets textSizePx to spToPixels(14), while on a rich text
        // index 26 throws IllegalArgumentException.
        int dipIndex = isRichText() ? 23 : 24;
        int spIndex = isRichText() ? 25 : 26;
        if (index == dipIndex) {
            text(index).textSizePx = resourceResolver.dipsToPixels(value);
        } else if (index == 15 && !isRichText()) {
            // The space added between the text's lines, in dips.
            text(index).extraSpacingPx = resourceResolver.dipsToPixels(value);
        } else if (index == spIndex) {
            text(index).textSizePx = resourceResolver.spToPixels(value);
        } else {
            throw new IllegalArgumentException("No float prop " + index + " on " + component().getSimpleName());
        }
    }

    /** A2n, A2l, A29 and A28 under the names some callers give them. */
    public void setBooleanProperty(boolean value, int index) {
        A2n(value, index);
    }

    public void setText(CharSequence value, int index) {
        A2l(value, index);
    }

    public void setIntProperty(int value, int index) {
        A29(value, index);
    }

    public void setFloatProperty(float value, int index) {
        A28(value, index);
    }

    public void A2l(CharSequence value, int index) {
        // The conditional binds last: a rich text takes its text only at index 2, a plain Text at
        // 5 or 6. Both routes mark bit 0 through setText.
        if (isRichText() ? index == 2 : index == 6 || index == 5) {
            setText(value);
        } else if (index == 4) {
            button(index).text = value;
        } else {
            throw new IllegalArgumentException("No text prop " + index + " on " + component().getSimpleName());
        }
    }

    /**
     * A boolean prop by index: a text's font padding, single line or clipping to the bounds, a
     * button's enabled state, or (4) whether a profile card fills its height.
     */
    public void A2n(boolean value, int index) {
        // Checked before the rich text branch, so index 4 on a profile card never reaches the text
        // indices.
        if (component() instanceof ProfileCardSpec && index == 4) {
            ((ProfileCardSpec) component()).fillsHeight = value;
            return;
        }
        if (isRichText()) {
            // A rich text has a single boolean prop: single line, at index 1.
            if (index != 1) {
                throw new IllegalArgumentException("No boolean prop " + index + " on " + component().getSimpleName());
            }
            text(index).isSingleLine = value;
            return;
        }
        // Index 0 is a button prop and 3, 6 and 7 are Text props. Each goes through the helper
        // that checks the class.
        switch (index) {
            case 0:
                button(index).enabled = value;
                return;
            case 3:
                text(index).shouldIncludeFontPadding = value;
                return;
            case 6:
                text(index).isSingleLine = value;
                return;
            case 7:
                text(index).clipToBounds = value;
                return;
            default:
                throw new IllegalArgumentException("No boolean prop " + index + " on " + component().getSimpleName());
        }
    }

    /** A drawable prop by index: the image's drawable, or (2) a Fresco image's placeholder. */
    public void A2E(Drawable drawable, int index) {
        // Index 0 is a button's icon. On any other class, 0 falls to the index check below and
        // throws.
        if (component() instanceof ButtonComponent && index == 0) {
            button(index).icon = drawable;
            return;
        }
        // Index 2 goes to fresco(), which throws IllegalStateException when the component is not a
        // Fresco image.
        if (index == 2) {
            fresco().placeholderDrawable = drawable;
            return;
        }
        if (index != 1) {
            throw new IllegalArgumentException("No drawable prop " + index + " on " + component().getSimpleName());
        }
        image(index).drawable = drawable;
    }

    private FbFrescoComponent fresco() {
        Component component = component();
        if (!(component instanceof FbFrescoComponent)) {
            throw new IllegalStateException("No image props on " + component.getSimpleName());
        }
        return (FbFrescoComponent) component;
    }

    /** A badge's int prop: its colour, outline colour or size, as a value, an attribute or a resource. */
    private void badge(int index, int value) {
        BadgeSpacerBuilder badge = (BadgeSpacerBuilder) component();
        // 0 and 3 set the outline colour from an attribute or a resource. 6, 9 and 13 set the fill
        // from a value, an attribute or a resource.
        switch (index) {
            case 0:
                badge.strokeColor = resourceResolver.resolveColorAttr(value, 0);
                return;
            case 3:
                badge.strokeColor = resourceResolver.resolveColor(value);
                return;
            case 6:
                badge.color = value;
                return;
            case 9:
                badge.color = resourceResolver.resolveColorAttr(value, 0);
                return;
            case 13:
                badge.color = resourceResolver.resolveColor(value);
                return;
            case 18:
                badge.width = resourceResolver.resolveDimenSize(value);
                // One dimension sets both sides, as with the float size.
                badge.height = badge.width;
                return;
            default:
                throw new IllegalArgumentException("No int prop " + index + " on " + badge.getSimpleName());
        }
    }

    /** A profile picture's size (22), corner radius (6) or border width (1), in dips. */
    private void profilePicture(int index, float dips) {
        SeenHeadComponentBuilder picture = (SeenHeadComponentBuilder) component();
        // Converted once and shared by every case, so each size in dips becomes the same pixel
        // count.
        int px = resourceResolver.dipsToPixels(dips);
        switch (index) {
            case 22:
                picture.width = px;
                picture.height = px;
                return;
            case 6:
                picture.cornerRadius = px;
                return;
            case 1:
                picture.borderWidth = px;
                return;
            default:
                throw new IllegalArgumentException("No float prop " + index + " on " + picture.getSimpleName());
        }
    }

    /** A card's corner radius (10) or elevation (13), in dips. */
    private void card(int index, float dips) {
        StickerProgressCard card = (StickerProgressCard) component();
        // Besides the radius and the elevation, index 2 sets the border width, and index 7 writes
        // the same corner radius as 10.
        switch (index) {
            case 10:
                card.cornerRadiusPx = resourceResolver.dipsToPixels(dips);
                return;
            case 13:
                card.elevationPx = resourceResolver.dipsToPixels(dips);
                return;
            case 2:
                card.borderWidthPx = resourceResolver.dipsToPixels(dips);
                return;
            case 7:
                card.cornerRadiusPx = resourceResolver.dipsToPixels(dips);
                return;
            default:
                throw new IllegalArgumentException("No float prop " + index + " on " + card.getSimpleName());
        }
    }

    /** A component prop by index: (0) the content a scrolling wrapper holds, (4) a card's content. */
    public void A2d(FlexBoxBuilder content, int index) {
        if (component() instanceof StickerProgressCard && index == 4) {
            ((StickerProgressCard) component()).content = content.getYogaNode();
            return;
        }
        if (!(component() instanceof ImageWrapperComponent) || index != 0) {
            throw new IllegalArgumentException("No component prop " + index + " on " + component().getSimpleName());
        }
        ((ImageWrapperComponent) component()).content = content.getYogaNode();
    }

    public void A2d(LayoutBuilder2 content, int index) {
        // A card takes its content at 2 or 4 here, but only at 4 in the FlexBoxBuilder and
        // Component overloads.
        if (component() instanceof StickerProgressCard && (index == 2 || index == 4)) {
            ((StickerProgressCard) component()).content = content.build();
            return;
        }
        if (component() instanceof app.livingroom.ActionRowComponent && index == 6) {
            ((app.livingroom.ActionRowComponent) component()).feedbackSummary = content.build();
            // An action row's feedback summary is its required prop at bit 1. A2Y sets bit 0 and
            // A2b sets bit 2.
            requiredSet().set(1);
            return;
        }
        if (component() instanceof ChipListComponent && index == 5) {
            ((ChipListComponent) component()).content = content.build();
            // A chip list's content is its one required prop, bit 0.
            requiredSet().set(0);
            return;
        }
        if (component() instanceof X.Card && index == 3) {
            ((X.Card) component()).content = content.build();
            return;
        }
        if (!(component() instanceof ImageWrapperComponent) || index != 0) {
            throw new IllegalArgumentException("No component prop " + index + " on " + component().getSimpleName());
        }
        ((ImageWrapperComponent) component()).content = content.build();
    }

    /**
     * A story prop by index: (0) a feedback summary's story, (4) an action row's story, (5) a
     * reactions footer's story.
     */
    public void A2b(app.livingroom.FeedProps props, int index) {
        Component component = component();
        if (component instanceof app.livingroom.FeedbackSummaryComponent && index == 0) {
            ((app.livingroom.FeedbackSummaryComponent) component).feedUnit = props;
            return;
        }
        if (component instanceof app.livingroom.ActionRowComponent && index == 4) {
            ((app.livingroom.ActionRowComponent) component).story = props;
            // The action row's story fills its required bit 2.
            requiredSet().set(2);
            return;
        }
        if (component instanceof app.livingroom.BaseReactionsFooterComponent && index == 5) {
            ((app.livingroom.BaseReactionsFooterComponent) component).actionsDelegate = props;
            return;
        }
        // Any other pairing of class and index throws, with the index and the component's simple
        // name in the message.
        throw new IllegalArgumentException("No story prop " + index + " on " + component.getSimpleName());
    }

    /** The handler a badge's taps go to. */
    public void A2g(EventHandler clickHandler) {
        clickHandler(clickHandler);
    }

    /** The environment an action row's taps go to. */
    public void A2Y(app.livingroom.ActionHandler3 environment) {
        ((app.livingroom.ActionRowComponent) component()).environment = environment;
        // The environment is the action row's required prop at bit 0. The cast above is unchecked,
        // so any other component throws ClassCastException.
        requiredSet().set(0);
    }

    /** The environment a reactions footer's reactions go to. */
    public void A2a(app.livingroom.ActionHandler3 environment) {
        ((app.livingroom.BaseReactionsFooterComponent) component()).reactionsData = environment;
    }

    public Component A1n() {
        return build();
    }

    /** A component prop by index: (4) a container's content. */
    public void A2e(Component content, int index) {
        if (component() instanceof StickerProgressCard && index == 4) {
            ((StickerProgressCard) component()).content = content;
            return;
        }
        // Only index 4 on a ContainerProps passes. The component is stored as given, with no build
        // call.
        if (!(component() instanceof ContainerProps) || index != 4) {
            throw new IllegalArgumentException("No component prop " + index + " on " + component().getSimpleName());
        }
        ((ContainerProps) component()).content = content;
    }

    /** The caller context a profile picture (0) or a feed image (1) loads its image for. */
    public void A2N(CallerContext callerContext, int index) {
        // An avatar takes its caller context at index 2, a Fresco image at 1 and a seen-head
        // picture at 0. Anything else throws.
        if (component() instanceof AvatarComponentFactory && index == 2) {
            ((AvatarComponentFactory) component()).callerContext = callerContext;
            return;
        }
        if (component() instanceof FrescoImageComponent && index == 1) {
            ((FrescoImageComponent) component()).callerContext = callerContext;
            return;
        }
        if (!(component() instanceof SeenHeadComponentBuilder) || index != 0) {
            throw new IllegalArgumentException("No caller context prop " + index + " on " + component().getSimpleName());
        }
        ((SeenHeadComponentBuilder) component()).callerContext = callerContext;
    }

    /** A string prop by index: (3) the url a profile picture loads, (0) the page a button follows. */
    public void A2m(String value, int index) {
        // An avatar's url is index 1, a button's page id 0 and a seen-head picture's url 3.
        if (component() instanceof AvatarComponentFactory && index == 1) {
            ((AvatarComponentFactory) component()).imageUrl = value;
            return;
        }
        if (component() instanceof ButtonComponent && index == 0) {
            button(index).pageId = value;
            return;
        }
        if (!(component() instanceof SeenHeadComponentBuilder) || index != 3) {
            throw new IllegalArgumentException("No string prop " + index + " on " + component().getSimpleName());
        }
        ((SeenHeadComponentBuilder) component()).imageUrl = value;
    }

    /** The click environment a button's taps are logged in. */
    public void A2Z(ClickEnvironmentMarker clickEnvironment) {
        // The 0 only labels the exception if the component is not a button.
        button(0).clickEnvironment = clickEnvironment;
    }

    /** The story a button acts on. */
    public void A2c(ModelKey storyData) {
        button(0).storyData = storyData;
    }

    /** The address of the image a feed image loads. */
    public void A2F(Uri uri) {
        // Unlike fresco(), this check throws IllegalArgumentException rather than
        // IllegalStateException.
        if (!(component() instanceof FrescoImageComponent)) {
            throw new IllegalArgumentException("No image uri prop on " + component().getSimpleName());
        }
        ((FrescoImageComponent) component()).imageUri = uri;
    }

    /** The controller that loads the image. */
    public void A2R(DraweeController controller) {
        // fresco() throws IllegalStateException if the component is not an FbFrescoComponent. The
        // same holds for A2P and A2Q.
        fresco().controller = controller;
    }

    /** How the loaded image is scaled into the bounds. */
    public void A2P(ImageScaleType scaleType) {
        fresco().scaleType = scaleType;
    }

    /** The rounding and border of the image. */
    public void A2Q(ImageSizeOptions roundingParams) {
        fresco().roundingParams = roundingParams;
    }

    public void A2L(ImageView.ScaleType scaleType) {
        image(0).scaleType = scaleType;
    }

    public void A2J(TextUtils.TruncateAt ellipsize, int index) {
        // The index is used only in the exception message if the component is not a Text.
        text(index).ellipsize = ellipsize;
    }

    public void A2I(Layout.Alignment alignment) {
        text(0).textAlignment = alignment;
    }

    public void A2H(Layout.Alignment alignment) {
        A2I(alignment);
    }

    public void A2D(Typeface typeface) {
        text(0).typeface = typeface;
    }

    public void A2C(Typeface typeface) {
        A2D(typeface);
    }

    public void A2h(VerticalAlignment alignment) {
        // TOP and BOTTOM map to the Gravity of the same name. Any other value, null included,
        // centres the text vertically.
        text(0).verticalTextGravity = alignment == VerticalAlignment.TOP ? Gravity.TOP
                : alignment == VerticalAlignment.BOTTOM ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    /** The text is the string resource formatted with the arguments. */
    public void A2A(int resId, Object[] formatArgs, int index) {
        // An option row keeps the formatted text as its required prop, bit 2. Any other component
        // gets the text through setText, which needs a Text.
        if (component() instanceof OptionRowComponent) {
            ((OptionRowComponent) component()).text = resourceResolver.getString(resId, formatArgs);
            requiredSet().set(2);
            return;
        }
        setText(resourceResolver.getString(resId, formatArgs));
    }

    /** The handler an option row's toggles go to. */
    public void A2f(EventHandler toggleHandler) {
        ((OptionRowComponent) component()).toggleHandler = toggleHandler;
        // The toggle handler is the option row's required prop at bit 1. The cast is unchecked, so
        // any other component throws ClassCastException.
        requiredSet().set(1);
    }

    public final void setMinWidthDp(float dips) {
        // minWidthPx and minHeightPx take pixels, so the dips are converted first.
        minWidthPx(resourceResolver.dipsToPixels(dips));
    }

    public final void setMinHeightDp(float dips) {
        minHeightPx(resourceResolver.dipsToPixels(dips));
    }
}
