/*
 * One builder class serves 33 kinds of component, and the kind fixed in the constructor decides
 * everything. The constructor fills A01 with the kind's required prop names and puts an all-clear
 * BitSet in A00 or A02; the other slot is left for the component. setTitle and setCount write a
 * prop onto the component and then set bit 0. build() passes the kind's count, bit set and names
 * to LayoutBuilder2.validate and returns the component cast to the kind's type. Kinds 19 and 23 do
 * this through buildTitle and buildPageHeader.
 */
package com.facebook.litho;

import app.livingroom.StringTable;
import app.livingroom.ButtonListComponent;
import app.livingroom.CameraRollComponent;
import app.livingroom.ChildWrapperComponent;
import com.facebook.litho.Component;
import app.livingroom.ComponentBuilderFactory2;
import app.livingroom.FolderComponent;
import app.livingroom.GlyphComponent;
import app.livingroom.GpsPlayerComponent;
import app.livingroom.IconComponent;
import app.livingroom.ImageComponentState;
import app.livingroom.ImageItemComponent;
import app.livingroom.LayoutBuilder2;
import app.livingroom.MediaItemComponent;
import app.livingroom.MediaSetThumbnailComponent;
import app.livingroom.MultimediaViewCardComponent;
import app.livingroom.PageHeaderComponent;
import app.livingroom.PageLocationComponent;
import app.livingroom.PageNameComponent;
import app.livingroom.PageSlideshowComponent;
import app.livingroom.ProductTagComponent;
import app.livingroom.ReactionActionComponent;
import app.livingroom.ReactionCoreTextComponent;
import app.livingroom.ReactionCoreTextComponent2;
import app.livingroom.ReactionKeyComponent;
import app.livingroom.ReactionUnitComponent;
import app.livingroom.RendererComponent;
import app.livingroom.ScaledStoryPreviewComponent;
import app.livingroom.StoryComponent;
import app.livingroom.StringConstants2;
import app.livingroom.StringConstants5;
import app.livingroom.TemplateComponent;
import app.livingroom.TicketGuestFieldComponent;
import app.livingroom.TicketGuestNameComponent;
import app.livingroom.UserCountComponent;
import app.livingroom.VideoComponent;
import app.livingroom.WidthPropComponent;

import java.util.BitSet;

// Shared builder; kind selects the component type. The required-prop bits sit in A00
// or A02, the component in the other slot, and A01 holds the required prop names.
public class ComponentBuilderCBuilderShape1_0S0300000 extends LayoutBuilder2 {
    /**
     * Fixed at construction. It selects the names, which slot holds the bits, and the type build()
     * casts to.
     */
    public final int kind;
    /**
     * The required prop names. For every kind 0 to 32, the array length equals the count that
     * build() passes to validate; kind 8, for example, gets 3 names and validate(3, ...).
     */
    public Object A01;
    /**
     * Holds the required-prop BitSet when bitsInSecond was false in the constructor; otherwise it
     * holds the component. A02 always holds the other one.
     */
    public Object A00;
    /**
     * Holds the bit set for kinds 0, 5, 10, 12, 17 and 26 and the component for all others. The
     * constructor never stores a component, so the component slot stays null until it is assigned
     * through the public field.
     */
    public Object A02;

    /**
     * Used by build() for kind 19. That kind has a single required name, "nativeTemplateView", so
     * the count is 1 and the bits are in A00.
     */
    public final ComponentBuilderFactory2 buildTitle() {
        LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
        return (ComponentBuilderFactory2) this.A02;
    }

    /**
     * Used by build() for kind 23. That kind has eight required names, with the bits in A00 and
     * the component in A02.
     */
    public final PageHeaderComponent buildPageHeader() {
        LayoutBuilder2.validate(8, (BitSet) this.A00, (String[]) this.A01);
        return (PageHeaderComponent) this.A02;
    }

    /**
     * Sets bit 0. Kind 27 has one required name, so bit 0 is the only bit its build() checks. The
     * cast throws ClassCastException unless A02 holds a GlyphComponent.
     */
    public final void setCount(int count) {
        ((GlyphComponent) this.A02).count = count;
        ((BitSet) this.A00).set(0);
    }

    /**
     * Sets bit 0, the only required bit for kind 19, after storing the title. A02 must hold a
     * ComponentBuilderFactory2.
     */
    public final void setTitle(Object title) {
        ((ComponentBuilderFactory2) this.A02).title = title;
        ((BitSet) this.A00).set(0);
    }

    /** The id of the native template the view shows; A02 must hold a ComponentBuilderFactory2. */
    public final void setSource(String source) {
        ((ComponentBuilderFactory2) this.A02).source = source;
    }

    /**
     * Delegates to setTitle, so it also sets bit 0 and needs a ComponentBuilderFactory2 in A02.
     */
    public final void A1g(Object title) {
        setTitle(title);
    }

    /** build() typed to the component the caller knows this builder's kind makes. */
    @SuppressWarnings("unchecked")
    public final <T extends Component> T A1d() {
        // T is erased, so this cast does no check at runtime. A wrong T throws ClassCastException
        // at the caller's assignment, not here.
        return (T) build();
    }

    /**
     * The switch picks the kind's name count, fills every slot except the last, and records the
     * last index and name. One shared write after the switch fills that last slot. The BitSet then
     * goes into whichever slot the kind uses for bits.
     */
    public ComponentBuilderCBuilderShape1_0S0300000(int kind) {
        super();
        this.kind = kind;
        int sizeB;
        String[] namesB;
        int indexB;
        String nameB;
        // Set to true for kinds 0, 5, 10, 12, 17 and 26. For these kinds the bits go in A02 and
        // the component in A00, and build() reads both slots the same way round.
        boolean bitsInSecond = false;
        // Kinds 0 to 31 have their own cases. Kind 32, and any value outside 0 to 32, falls to
        // default.
        switch (kind) {
            // Five names, with the bits in A02. This matches build()'s validate(5, A02) and the
            // MediaSetThumbnailComponent it expects in A00.
            case 0:
                sizeB = 5;
                namesB = new String[sizeB];
                namesB[0] = "extraData";
                namesB[1] = "mediaSetId";
                namesB[2] = "ratio";
                namesB[3] = "thumbnail";
                indexB = 4;
                nameB = "thumbnailShape";
                bitsInSecond = true;
                break;
            case 1:
                sizeB = 2;
                namesB = new String[sizeB];
                // Slot 0 of the two names comes from the StringConstants2 table rather than from a
                // literal.
                namesB[0] = StringConstants2.$const$string(63);
                indexB = 1;
                nameB = "productTag";
                break;
            // Ten names, the most of any kind. build() checks them with validate(10, ...) and
            // expects a CameraRollComponent in A02.
            case 2:
                sizeB = 10;
                namesB = new String[sizeB];
                namesB[0] = "callback";
                namesB[1] = "cameraRollTTRCLogger";
                namesB[2] = "edgeUpdater";
                namesB[3] = "headerCallback";
                namesB[4] = "mediaCallback";
                namesB[5] = "permissionsManager";
                namesB[6] = "screenWidth";
                namesB[7] = "selectedMedias";
                namesB[8] = "sessionId";
                indexB = 9;
                nameB = "source";
                break;
            // Single-name kinds leave the whole array to the shared write after the switch. Here
            // slot 0 gets "folder".
            case 3:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "folder";
                break;
            case 4:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "drawable";
                indexB = 1;
                nameB = "scaleType";
                break;
            // Bits go to A02, so build() expects the VideoComponent in A00.
            case 5:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "video";
                bitsInSecond = true;
                break;
            case 6:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "data";
                indexB = 1;
                nameB = "rendererListener";
                break;
            case 7:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "buttonList";
                indexB = 1;
                nameB = "eventHandlerList";
                break;
            case 8:
                sizeB = 3;
                namesB = new String[sizeB];
                namesB[0] = "guestIndex";
                namesB[1] = "isFieldRequired";
                indexB = 2;
                nameB = "ticketTierId";
                break;
            case 9:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "guestNo";
                indexB = 1;
                nameB = "ticketName";
                break;
            // Two names with the bits in A02. build() expects the IconComponent in A00.
            case 10:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "nonBitmapOverlayColor";
                indexB = 1;
                nameB = "src";
                bitsInSecond = true;
                break;
            case 11:
                sizeB = 3;
                namesB = new String[sizeB];
                namesB[0] = "countColor";
                namesB[1] = "labelText";
                indexB = 2;
                nameB = "userCount";
                break;
            case 12:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "reactionKey";
                bitsInSecond = true;
                break;
            case 13:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "child";
                indexB = 1;
                // The last name comes from the StringConstants5 table and lands in slot 1 through
                // the shared write.
                nameB = StringConstants5.$const$string(202);
                break;
            // Seven names, validated with validate(7, ...) against a GpsPlayerComponent in A02.
            case 14:
                sizeB = 7;
                namesB = new String[sizeB];
                namesB[0] = "campaignId";
                namesB[1] = "fullscreen";
                namesB[2] = "qpId";
                namesB[3] = "slideCount";
                namesB[4] = "slides";
                namesB[5] = "template";
                indexB = 6;
                nameB = "templateContext";
                break;
            case 15:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "widthPropPx";
                break;
            case 16:
                sizeB = 3;
                namesB = new String[sizeB];
                namesB[0] = "callback";
                namesB[1] = "cardType";
                indexB = 2;
                nameB = "size";
                break;
            // Three names, bits in A02, and a ScaledStoryPreviewComponent expected in A00.
            case 17:
                sizeB = 3;
                namesB = new String[sizeB];
                namesB[0] = "bigHeight";
                namesB[1] = "bigWidth";
                indexB = 2;
                nameB = "child";
                bitsInSecond = true;
                break;
            case 18:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "template";
                indexB = 1;
                nameB = "templateContext";
                break;
            // The one name is checked in buildTitle. setTitle, and A1g through it, set bit 0, and
            // that is the only bit this kind needs.
            case 19:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "nativeTemplateView";
                break;
            case 20:
                sizeB = 4;
                namesB = new String[sizeB];
                namesB[0] = "location";
                namesB[1] = "pageId";
                // Slot 2 of four comes from the StringConstants5 table.
                namesB[2] = StringConstants5.$const$string(955);
                indexB = 3;
                nameB = "userId";
                break;
            case 21:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = "pageName";
                indexB = 1;
                nameB = StringConstants5.$const$string(927);
                break;
            case 22:
                sizeB = 5;
                namesB = new String[sizeB];
                namesB[0] = "coverHeight";
                namesB[1] = "isContentOptimizerOn";
                namesB[2] = "pageId";
                namesB[3] = "prefilledItems";
                indexB = 4;
                nameB = "slideshowItems";
                break;
            // Eight names, slots 0 to 6 here and slot 7 after the switch. buildPageHeader checks
            // them with validate(8, ...).
            case 23:
                sizeB = 8;
                namesB = new String[sizeB];
                namesB[0] = "coverHeight";
                namesB[1] = "width";
                namesB[2] = "actionComponents";
                namesB[3] = "isSecondaryFlow";
                namesB[4] = "isFlagged";
                namesB[5] = "model";
                namesB[6] = "pageId";
                indexB = 7;
                nameB = "coverVideoPlayer";
                break;
            case 24:
                sizeB = 2;
                namesB = new String[sizeB];
                namesB[0] = StringConstants5.$const$string(627);
                indexB = 1;
                nameB = "image";
                break;
            case 25:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "story";
                break;
            case 26:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "thumbnail";
                bitsInSecond = true;
                break;
            // The bits stay in A00, which matches setCount casting A02 to GlyphComponent and
            // setting bit 0 in A00.
            case 27:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "glyphRes";
                break;
            case 28:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "coreComponentTextFields";
                break;
            case 29:
                sizeB = 3;
                namesB = new String[sizeB];
                namesB[0] = "message";
                namesB[1] = "messageColor";
                indexB = 2;
                nameB = "messageSpec";
                break;
            case 30:
                sizeB = 4;
                namesB = new String[sizeB];
                namesB[0] = "coreButtonComponentFragment";
                // Slot 1 of four comes from the StringConstants5 table.
                namesB[1] = StringConstants5.$const$string(218);
                namesB[2] = "place";
                indexB = 3;
                nameB = "unitComponentNode";
                break;
            case 31:
                sizeB = 1;
                namesB = new String[sizeB];
                indexB = 0;
                nameB = "delegate";
                break;
            // Also taken for any kind outside 0 to 32, but build() validates these five names only
            // for kind 32. Every other such kind goes to LayoutBuilder2.build.
            default:
                sizeB = 5;
                namesB = new String[sizeB];
                namesB[0] = "description";
                namesB[1] = "isSelected";
                // Slot 2 of five comes from the StringTable lookup.
                namesB[2] = StringTable.$const$string(112);
                namesB[3] = "isVideo";
                indexB = 4;
                nameB = "uri";
                break;
        }
        // In every case indexB is sizeB - 1, so this write fills the last slot and no name stays
        // null. For kind 8, for example, slots 0 and 1 are set in the case and slot 2 gets
        // "ticketTierId" here.
        namesB[indexB] = nameB;
        // Stored for every kind, whichever slot the bits end up in.
        this.A01 = namesB;
        // A new BitSet starts with all bits clear, so every required prop begins unset. sizeB only
        // sizes its initial storage.
        if (bitsInSecond) {
            this.A02 = new BitSet(sizeB);
        } else {
            this.A00 = new BitSet(sizeB);
        }
    }

    @Override
    public final LayoutBuilder2 asBuilder() {
        // Kinds 0 to 32 return this builder itself; any other kind gets the base class's answer.
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
                return this;
            default:
                return super.asBuilder();
        }
    }

    @Override
    public final Component build() {
        // Each case validates with the kind's own name count and its bit slot, then casts the
        // other slot to the kind's type. A slot holding something else throws ClassCastException,
        // and the slot pairing must match the one the constructor chose.
        switch (this.kind) {
            case 0:
                // Kind 0 keeps its bits in A02, so the component comes from A00.
                LayoutBuilder2.validate(5, (BitSet) this.A02, (String[]) this.A01);
                return (MediaSetThumbnailComponent) this.A00;
            case 1:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (ProductTagComponent) this.A02;
            case 2:
                LayoutBuilder2.validate(10, (BitSet) this.A00, (String[]) this.A01);
                return (CameraRollComponent) this.A02;
            case 3:
                LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
                return (FolderComponent) this.A02;
            case 4:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (ImageComponentState) this.A02;
            case 5:
                // The bits are read from A02 here, just as for kind 0.
                LayoutBuilder2.validate(1, (BitSet) this.A02, (String[]) this.A01);
                return (VideoComponent) this.A00;
            case 6:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (RendererComponent) this.A02;
            case 7:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (ButtonListComponent) this.A02;
            case 8:
                LayoutBuilder2.validate(3, (BitSet) this.A00, (String[]) this.A01);
                return (TicketGuestFieldComponent) this.A02;
            case 9:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (TicketGuestNameComponent) this.A02;
            case 10:
                LayoutBuilder2.validate(2, (BitSet) this.A02, (String[]) this.A01);
                return (IconComponent) this.A00;
            case 11:
                LayoutBuilder2.validate(3, (BitSet) this.A00, (String[]) this.A01);
                return (UserCountComponent) this.A02;
            case 12:
                LayoutBuilder2.validate(1, (BitSet) this.A02, (String[]) this.A01);
                return (ReactionKeyComponent) this.A00;
            case 13:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (ChildWrapperComponent) this.A02;
            case 14:
                LayoutBuilder2.validate(7, (BitSet) this.A00, (String[]) this.A01);
                return (GpsPlayerComponent) this.A02;
            case 15:
                LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
                return (WidthPropComponent) this.A02;
            case 16:
                LayoutBuilder2.validate(3, (BitSet) this.A00, (String[]) this.A01);
                return (MultimediaViewCardComponent) this.A02;
            case 17:
                LayoutBuilder2.validate(3, (BitSet) this.A02, (String[]) this.A01);
                return (ScaledStoryPreviewComponent) this.A00;
            case 18:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (TemplateComponent) this.A02;
            case 19:
                // buildTitle performs the same validate(1, A00, A01) and returns A02 as a
                // ComponentBuilderFactory2.
                return buildTitle();
            case 20:
                LayoutBuilder2.validate(4, (BitSet) this.A00, (String[]) this.A01);
                return (PageLocationComponent) this.A02;
            case 21:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (PageNameComponent) this.A02;
            case 22:
                LayoutBuilder2.validate(5, (BitSet) this.A00, (String[]) this.A01);
                return (PageSlideshowComponent) this.A02;
            case 23:
                // buildPageHeader validates all eight page header names before returning A02.
                return buildPageHeader();
            case 24:
                LayoutBuilder2.validate(2, (BitSet) this.A00, (String[]) this.A01);
                return (ImageItemComponent) this.A02;
            case 25:
                LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
                return (StoryComponent) this.A02;
            case 26:
                // Since the cast here is only to Component, any component type stored in A00
                // passes it.
                LayoutBuilder2.validate(1, (BitSet) this.A02, (String[]) this.A01);
                // Kind 26 keeps its bits in A02 and its component, the thumbnail, in A00.
                return (Component) this.A00;
            case 27:
                LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
                return (GlyphComponent) this.A02;
            case 28:
                LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
                return (ReactionCoreTextComponent) this.A02;
            case 29:
                LayoutBuilder2.validate(3, (BitSet) this.A00, (String[]) this.A01);
                return (ReactionCoreTextComponent2) this.A02;
            case 30:
                LayoutBuilder2.validate(4, (BitSet) this.A00, (String[]) this.A01);
                return (ReactionActionComponent) this.A02;
            case 31:
                LayoutBuilder2.validate(1, (BitSet) this.A00, (String[]) this.A01);
                return (ReactionUnitComponent) this.A02;
            case 32:
                // The only kind here whose five names come from the constructor's default branch.
                LayoutBuilder2.validate(5, (BitSet) this.A00, (String[]) this.A01);
                return (MediaItemComponent) this.A02;
            default:
                // Kinds outside 0 to 32 skip validation and use LayoutBuilder2.build.
                return super.build();
        }
    }

    /** Starts the builder on the component, as init does. */
    public final void languageSpecificInit(ComponentContext c, int defStyleAttr, int defStyleRes, Component component) {
        // Passes all four arguments to init unchanged and in the same order.
        init(c, defStyleAttr, defStyleRes, component);
    }
}
