/*
 * Builds a column with a button icon, a count line and a label line about hidden guests. It does
 * so only when showHidden is set and the guest type's ordinal is 4 or 5, and each of those
 * ordinals has its own plural count text and label. In every other case it returns null, so
 * nothing is rendered.
 */
package app.livingroom;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0100000;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.yoga.YogaEdge;

import java.util.ArrayList;
import java.util.BitSet;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class HiddenGuestListComponent extends Component {

  @com.facebook.litho.annotations.Comparable(type = 3)
  public int guestCount;
  @com.facebook.litho.annotations.Comparable(type = 13)
  public GuestType guestType;
  @com.facebook.litho.annotations.Comparable(type = 3)
  public boolean showHidden;

  public HiddenGuestListComponent() {
    super("EventGuestListHiddenGuestComponent");
  }

  public final Component onCreateLayout(ComponentContext c) {
    int count = this.guestCount;
    GuestType guestType = this.guestType;
    boolean showHidden = this.showHidden;
    ColumnComponentBuilder guestList = null;
    String string;
    String string2;
    if (showHidden) {
      // Ordinals other than 4 and 5 leave the string null, which later makes the whole layout
      // null.
      switch (guestType.ordinal()) {
        case 4:
          // getQuantityString picks the plural form for count and formats count into it; in
          // English, count 1 takes the singular form with "1", and count 3 takes the plural form
          // with "3".
          string = c.getResources().getQuantityString(2131689562, count, new Object[]{Integer.valueOf(count)});
          break;
        case 5:
          string = c.getResources().getQuantityString(2131689563, count, new Object[]{Integer.valueOf(count)});
          break;
        default:
          string = null;
          break;
      }
      switch (guestType.ordinal()) {
        case 4:
          string2 = c.getString(2131824246);
          break;
        case 5:
          string2 = c.getString(2131824247);
          break;
        default:
          string2 = null;
          break;
      }
      // Both the count text and the label must exist for anything to be built.
      if (!(string == null || string2 == null)) {
        String str = "children";
        String[] strArr = {str};
        // The bit set records whether the one required prop, children, was supplied; bit 0 is set
        // when either text is added, and checkRequiredArgs receives it along with the name list.
        BitSet bitSet = new BitSet(1);
        ColumnComponentBuilder columnComponentBuilder = new ColumnComponentBuilder();
        com.facebook.litho.ResourceResolver resourceResolver3 = c.resourceResolver;
        Component component = c.componentScope;
        if (component != null) {
          ((Component) columnComponentBuilder).ownerGlobalKey = component.globalKey;
        }
        bitSet.clear();
        // The 16dp outer and 12dp inner spacing are stored in pixels.
        columnComponentBuilder.outerSpacingPx = resourceResolver3.dipsToPixels(16.0f);
        columnComponentBuilder.innerSpacingPx = resourceResolver3.dipsToPixels(12.0f);
        ComponentBuilderCBuilderShape0_0S0100000 iconBuilder = ButtonComponentBuilder2.create(c);
        iconBuilder.A1F(YogaEdge.ALL, 16.0f);
        iconBuilder.A1e(2131232762, 8);
        iconBuilder.setBackgroundAttr(2130969405);
        iconBuilder.A1e(ColorResolver2.resolveColor(c.androidContext, ColorToken.SECONDARY_TEXT_FIX_ME), 3);
        Component icon = (ButtonComponentBuilder2) iconBuilder.A00;
        // A shallow copy of the built button is stored, or null if the builder holds none.
        columnComponentBuilder.icon = icon == null ? null : icon.makeShallowCopy();
        ComponentBuilderCBuilderShape0_0S0300000 countTextBuilder = TextBuilderFactory.create(c);
        countTextBuilder.A28(4.0f, 3);
        countTextBuilder.A2l(string, 5);
        countTextBuilder.A29(124, 71);
        TextBuilderFactory countText = countTextBuilder.A1v();
        if (countText != null) {
          // children is created on the first added text; the count line goes in first and the
          // label second.
          if (columnComponentBuilder.children == null) {
            columnComponentBuilder.children = new ArrayList();
          }
          columnComponentBuilder.children.add(countText);
          bitSet.set(0);
        }
        ComponentBuilderCBuilderShape0_0S0300000 labelTextBuilder = TextBuilderFactory.create(c);
        labelTextBuilder.A28(4.0f, 28);
        labelTextBuilder.A2l(string2, 5);
        labelTextBuilder.A29(198, 71);
        TextBuilderFactory labelText = labelTextBuilder.A1v();
        if (labelText != null) {
          if (columnComponentBuilder.children == null) {
            columnComponentBuilder.children = new ArrayList();
          }
          columnComponentBuilder.children.add(labelText);
          bitSet.set(0);
        }
        LayoutBuilder2.checkRequiredArgs(1, bitSet, strArr);
        guestList = columnComponentBuilder;
      }
    }
    // Null when showHidden is false or either string is missing.
    return guestList;
  }
}
