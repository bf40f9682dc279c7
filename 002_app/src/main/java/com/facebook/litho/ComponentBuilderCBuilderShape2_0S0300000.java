/*
 * Builds one of several component kinds, selected by the int passed to the constructor, while
 * tracking which required props have been set. The constructor stores the required prop names in
 * A01 and a BitSet sized to them. build passes that count, BitSet and name list to
 * LayoutBuilder2.checkArgs before returning the component. Kinds 4, 10, 11 and 12 keep the BitSet
 * in A02 and the component in A00, and the other kinds use the reverse, so setters and build must
 * agree on the slot for each kind. resolveSelf returns this builder for every kind from 0 to 13.
 */
package com.facebook.litho;

import X.AuthorComponent;
import X.CommentTaggingComponent;
import X.ConstantPropComponent;
import X.ContentComponent;
import app.livingroom.LayoutBuilder2;
import X.LivingRoomVideoComponent;
import X.MediaComponent;
import X.ModelEnvironmentComponent;
import X.ParamsComponent;
import app.livingroom.ProgressBarComponent;
import app.livingroom.RecyclerComponent;
import app.livingroom.StringConstants5;
import X.StyledTextComponent;
import app.livingroom.TemplateComponent;
import app.livingroom.TextComponent;
import X.UserComponent;

import com.facebook.litho.sections.Section;

import java.util.BitSet;

public class ComponentBuilderCBuilderShape2_0S0300000 extends LayoutBuilder2 {
    /**
     * The kind is fixed at construction; it picks the prop layout in the constructor and the
     * checkArgs count and return slot in build.
     */
    public final int A03;
    public Object A01;
    public Object A00;
    public Object A02;

    /**
     * Sets the section on the RecyclerComponent held in A00 and marks bit 0, the only required
     * prop of kind 4, whose layout places the component in A00 and the BitSet in A02.
     */
    public final void A1d(Section value) {
        ((RecyclerComponent) A00).section = value;
        ((BitSet) A02).set(0);
    }

    public ComponentBuilderCBuilderShape2_0S0300000(int i) {
        A03 = i;
        int bitCount;
        String[] propNames;
        int lastIndex;
        String lastName;
        // Leaving this labelled block with break bitSetInA00 skips the swapped-layout code and
        // reaches the A00 BitSet path below; a plain break only leaves the switch and takes the
        // swapped path.
        bitSetInA00: {
            // Cases 4, 10, 11 and 12 keep the BitSet in A02 and the component in A00.
            int swappedBitCount;
            String[] swappedPropNames;
            int swappedLastIndex;
            String swappedLastName;
            switch (i) {
                case 0:
                    // Each case fills the name array except its last slot, which is written from
                    // lastIndex and lastName after the switch; for kind 0 this gives environment,
                    // metaData and model with a three-bit BitSet.
                    bitCount = 3;
                    propNames = new String[3];
                    propNames[0] = "environment";
                    propNames[1] = "metaData";
                    lastIndex = 2;
                    lastName = "model";
                    break bitSetInA00;
                case 1:
                    bitCount = 1;
                    propNames = new String[1];
                    lastIndex = 0;
                    lastName = "author";
                    break bitSetInA00;
                case 2:
                    bitCount = 1;
                    propNames = new String[1];
                    lastIndex = 0;
                    lastName = "content";
                    break bitSetInA00;
                case 3:
                    bitCount = 1;
                    propNames = new String[1];
                    lastIndex = 0;
                    lastName = "commentTaggingDataSource";
                    break bitSetInA00;
                case 4:
                    swappedBitCount = 1;
                    swappedPropNames = new String[1];
                    swappedLastIndex = 0;
                    swappedLastName = StringConstants5.get(95);
                    break;
                case 5:
                    bitCount = 1;
                    propNames = new String[1];
                    lastIndex = 0;
                    lastName = "text";
                    break bitSetInA00;
                case 6:
                    bitCount = 1;
                    propNames = new String[1];
                    lastIndex = 0;
                    lastName = "userKey";
                    break bitSetInA00;
                case 7:
                    bitCount = 4;
                    propNames = new String[4];
                    propNames[0] = "text";
                    propNames[1] = "textColor";
                    propNames[2] = "textSize";
                    lastIndex = 3;
                    lastName = "typeface";
                    break bitSetInA00;
                case 8:
                    bitCount = 2;
                    propNames = new String[2];
                    propNames[0] = "template";
                    lastIndex = 1;
                    lastName = StringConstants5.get(44);
                    break bitSetInA00;
                case 9:
                    bitCount = 3;
                    propNames = new String[3];
                    propNames[0] = "color";
                    propNames[1] = "progress";
                    lastIndex = 2;
                    lastName = "stroke";
                    break bitSetInA00;
                case 10:
                    swappedBitCount = 1;
                    swappedPropNames = new String[1];
                    swappedLastIndex = 0;
                    swappedLastName = "params";
                    break;
                case 11:
                    swappedBitCount = 4;
                    swappedPropNames = new String[4];
                    swappedPropNames[0] = "livingRoom";
                    swappedPropNames[1] = "parentVideoId";
                    swappedPropNames[2] = "playerOriginSource";
                    swappedLastIndex = 3;
                    swappedLastName = "videoClickHandler";
                    break;
                case 12:
                    swappedBitCount = 1;
                    swappedPropNames = new String[1];
                    swappedLastIndex = 0;
                    swappedLastName = StringConstants5.get(1064);
                    break;
                // Any int outside 0 to 12 lands here, so kind 13 gets the single required prop
                // media; for values above 13 or below 0, build and resolveSelf fall through to the
                // superclass instead.
                default:
                    bitCount = 1;
                    propNames = new String[1];
                    lastIndex = 0;
                    lastName = "media";
                    break bitSetInA00;
            }
            // Kind 11, for example, ends here with livingRoom, parentVideoId, playerOriginSource
            // and videoClickHandler in A01 and a four-bit BitSet in A02; the early return skips
            // the A00 assignment below.
            swappedPropNames[swappedLastIndex] = swappedLastName;
            A01 = swappedPropNames;
            A02 = new BitSet(swappedBitCount);
            return;
        }
        propNames[lastIndex] = lastName;
        A01 = propNames;
        A00 = new BitSet(bitCount);
    }

    @Override
    public final LayoutBuilder2 resolveSelf() {
        switch (A03) {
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
                return this;
            default:
                return super.resolveSelf();
        }
    }

    @Override
    public final Component build() {
        // The count passed to checkArgs repeats the bitCount chosen in the constructor for the
        // same kind, for example 4 for kind 7 with text, textColor, textSize and typeface.
        switch (A03) {
            case 0:
                LayoutBuilder2.checkArgs(3, (BitSet) A00, (String[]) A01);
                return (ModelEnvironmentComponent) A02;
            case 1:
                LayoutBuilder2.checkArgs(1, (BitSet) A00, (String[]) A01);
                return (AuthorComponent) A02;
            case 2:
                LayoutBuilder2.checkArgs(1, (BitSet) A00, (String[]) A01);
                return (ContentComponent) A02;
            case 3:
                LayoutBuilder2.checkArgs(1, (BitSet) A00, (String[]) A01);
                return (CommentTaggingComponent) A02;
            case 4:
                // Reads the BitSet from A02 and the component from A00, matching the swapped
                // layout of kind 4; kinds 10, 11 and 12 below do the same.
                LayoutBuilder2.checkArgs(1, (BitSet) A02, (String[]) A01);
                return (RecyclerComponent) A00;
            case 5:
                LayoutBuilder2.checkArgs(1, (BitSet) A00, (String[]) A01);
                return (TextComponent) A02;
            case 6:
                LayoutBuilder2.checkArgs(1, (BitSet) A00, (String[]) A01);
                return (UserComponent) A02;
            case 7:
                LayoutBuilder2.checkArgs(4, (BitSet) A00, (String[]) A01);
                return (StyledTextComponent) A02;
            case 8:
                LayoutBuilder2.checkArgs(2, (BitSet) A00, (String[]) A01);
                return (TemplateComponent) A02;
            case 9:
                LayoutBuilder2.checkArgs(3, (BitSet) A00, (String[]) A01);
                return (ProgressBarComponent) A02;
            case 10:
                LayoutBuilder2.checkArgs(1, (BitSet) A02, (String[]) A01);
                return (ParamsComponent) A00;
            case 11:
                LayoutBuilder2.checkArgs(4, (BitSet) A02, (String[]) A01);
                return (LivingRoomVideoComponent) A00;
            case 12:
                LayoutBuilder2.checkArgs(1, (BitSet) A02, (String[]) A01);
                return (ConstantPropComponent) A00;
            case 13:
                LayoutBuilder2.checkArgs(1, (BitSet) A00, (String[]) A01);
                return (MediaComponent) A02;
            default:
                return super.build();
        }
    }
}
