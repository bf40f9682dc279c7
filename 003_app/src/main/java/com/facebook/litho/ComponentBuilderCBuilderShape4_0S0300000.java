/*
 * Builds one of eleven component kinds, selected by the shape in A03, and checks that required
 * props were set before returning the component. The constructor stores the required prop names
 * for that shape in A01 and creates a BitSet with one bit per name. A09 passes the count, bits and
 * names to LayoutBuilder2.checkRequiredProps, then casts and returns the held component. The
 * BitSet and component swap slots between shapes 0–8 and 9–10.
 */
package com.facebook.litho;

import com.facebook.litho.Component;
import app.livingroom.ClickableItemComponent;
import app.livingroom.InteractionWrapperComponent;
import app.livingroom.LayoutBuilder2;
import app.livingroom.MusicPickerTagComponent;
import app.livingroom.MusicPickerTagListComponent;
import app.livingroom.StickerLocationPickerComponent;
import app.livingroom.StickerMentionPickerContainer;
import app.livingroom.StickerPhotoPickerContainer;
import app.livingroom.StickerSearchEntryComponent;
import app.livingroom.StickerSearchOptionComponent;
import app.livingroom.StickerSearchResultComponent;
import app.livingroom.StringConstants5;
import app.livingroom.StringTable;
import app.livingroom.TemplateComponent;

import java.util.BitSet;

public class ComponentBuilderCBuilderShape4_0S0300000 extends LayoutBuilder2 {
    /**
     * Final shape tag; the constructor, A09 and A02 all switch on it, so all three must agree on
     * what each value means.
     */
    public final int A03;
    /**
     * Prop name array for every shape; its length always equals the BitSet size and the count
     * passed to checkRequiredProps.
     */
    public Object A01;
    /**
     * For shapes 0–8, holds the component being built; for shape 9, the default branch and 10,
     * holds the BitSet.
     */
    public Object A00;
    /**
     * Mirror of A00: the BitSet for shapes 0–8, the component for 9 and 10; A09 reads each slot as
     * that split requires.
     */
    public Object A02;

    public ComponentBuilderCBuilderShape4_0S0300000(int i) {
        this.A03 = i;
        switch (i) {
            case 0:
                String[] clickProps = new String[2];
                clickProps[0] = "onClickListener";
                // The second required name is looked up from a string table by index rather than
                // written inline.
                clickProps[1] = StringTable.$const$string(1241);
                this.A01 = clickProps;
                this.A02 = new BitSet(2);
                return;
            case 1:
            // Shapes 1, 7 and 8 share the same two prop names, but A09 returns a different
            // component type for each.
            case 7:
            case 8:
                String[] stickerSearchProps = new String[2];
                stickerSearchProps[0] = "onClickListener";
                stickerSearchProps[1] = "stickerPickerSearchLoggingListener";
                this.A01 = stickerSearchProps;
                this.A02 = new BitSet(2);
                return;
            case 2:
                String[] locationPickerProps = new String[3];
                locationPickerProps[0] = "locationPickerListener";
                locationPickerProps[1] = "logger";
                locationPickerProps[2] = StringTable.$const$string(1098);
                this.A01 = locationPickerProps;
                this.A02 = new BitSet(3);
                return;
            case 3:
                String[] mentionPickerProps = new String[4];
                mentionPickerProps[0] = "hintResId";
                mentionPickerProps[1] = "onClickListener";
                mentionPickerProps[2] = "shouldIncludeFriends";
                mentionPickerProps[3] = "stickerPickerSearchLoggingListener";
                this.A01 = mentionPickerProps;
                this.A02 = new BitSet(4);
                return;
            case 4:
                String[] musicTagProps = new String[3];
                musicTagProps[0] = "musicPickerTrayController";
                musicTagProps[1] = "tag";
                musicTagProps[2] = "tagClickListener";
                this.A01 = musicTagProps;
                this.A02 = new BitSet(3);
                return;
            case 5:
                String[] musicTagListProps = new String[2];
                musicTagListProps[0] = "musicPickerTrayController";
                musicTagListProps[1] = "tagClickListener";
                this.A01 = musicTagListProps;
                this.A02 = new BitSet(2);
                return;
            case 6:
                String[] sessionProps = new String[2];
                sessionProps[0] = "onClickListener";
                sessionProps[1] = "sessionId";
                this.A01 = sessionProps;
                this.A02 = new BitSet(2);
                return;
            case 9:
                String[] templateProps = new String[2];
                templateProps[0] = "initialTemplate";
                templateProps[1] = StringConstants5.$const$string(44);
                this.A01 = templateProps;
                // Here the BitSet goes into A00, not A02; if this moved without changing case 9 in
                // A09, the BitSet cast there would throw ClassCastException.
                this.A00 = new BitSet(2);
                return;
            // Covers shape 10 and any other unlisted value, but only 10 is handled in A09 and A02;
            // a larger value gets these seven names and then falls through to the superclass.
            default:
                String[] interactionProps = new String[7];
                interactionProps[0] = "appearAction";
                interactionProps[1] = "component";
                interactionProps[2] = "consumeInteractions";
                interactionProps[3] = "disappearAction";
                interactionProps[4] = "interactionEnabled";
                interactionProps[5] = "longPressAction";
                interactionProps[6] = "tapAction";
                this.A01 = interactionProps;
                this.A00 = new BitSet(7);
                return;
        }
    }

    // Verifies that all required props were set before returning the built component.
    @Override
    public final Component A09() {
        switch (this.A03) {
            case 0:
                // Shape 0 example: count 2 matches the two names and BitSet(2) from the
                // constructor, so each name has one bit.
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A02, (String[]) this.A01);
                return (ClickableItemComponent) this.A00;
            case 1:
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A02, (String[]) this.A01);
                return (StickerSearchResultComponent) this.A00;
            case 2:
                LayoutBuilder2.checkRequiredProps(3, (BitSet) this.A02, (String[]) this.A01);
                return (StickerLocationPickerComponent) this.A00;
            case 3:
                LayoutBuilder2.checkRequiredProps(4, (BitSet) this.A02, (String[]) this.A01);
                return (StickerMentionPickerContainer) this.A00;
            case 4:
                LayoutBuilder2.checkRequiredProps(3, (BitSet) this.A02, (String[]) this.A01);
                return (MusicPickerTagComponent) this.A00;
            case 5:
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A02, (String[]) this.A01);
                return (MusicPickerTagListComponent) this.A00;
            case 6:
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A02, (String[]) this.A01);
                return (StickerPhotoPickerContainer) this.A00;
            case 7:
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A02, (String[]) this.A01);
                return (StickerSearchEntryComponent) this.A00;
            case 8:
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A02, (String[]) this.A01);
                return (StickerSearchOptionComponent) this.A00;
            case 9:
                // Slots are reversed for this shape: bits from A00, component from A02.
                LayoutBuilder2.checkRequiredProps(2, (BitSet) this.A00, (String[]) this.A01);
                return (TemplateComponent) this.A02;
            case 10:
                // All seven interaction props, from appearAction through tapAction, are counted
                // here.
                LayoutBuilder2.checkRequiredProps(7, (BitSet) this.A00, (String[]) this.A01);
                return (InteractionWrapperComponent) this.A02;
            default:
                // Shapes outside 0–10 skip the required-prop check and use the superclass result.
                return super.A09();
        }
    }

    @Override
    public final LayoutBuilder2 A02() {
        // Every shape this class builds returns the builder itself; only unknown values go to the
        // superclass.
        switch (this.A03) {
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
                return this;
            default:
                return super.A02();
        }
    }
}
