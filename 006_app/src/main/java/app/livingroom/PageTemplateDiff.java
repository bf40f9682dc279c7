/*
 * Holds the differences between a page's current buttons and tabs and a template's, as name lists
 * for additions and removals plus a flag for a changed tab order. The constructor copies each list
 * out of a PageTemplateDiffBuilder. The static helpers turn PageDataSource lists into the name
 * lists that fill that builder.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLPageActionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PageTemplateDiff implements Serializable {
  public ImmutableList<String> addingActionBarButtons;
  public ImmutableList<String> addingPrimaryButtons;
  public ImmutableList<String> addingTabs;
  public boolean isTabOrderChanged;
  public ImmutableList<String> removingActionBarButtons;
  public ImmutableList<String> removingPrimaryButtons;
  public ImmutableList<String> removingTabs;

  public PageTemplateDiff(PageTemplateDiffBuilder builder) {
    // A null builder list becomes EmptyLists.EMPTY. Non-null lists are copied with
    // ImmutableList.copyOf, so later edits to the builder's lists do not change this object.
    this.addingActionBarButtons = builder.addingActionBarButtons != null ? ImmutableList.copyOf(builder.addingActionBarButtons) : EmptyLists.EMPTY;
    this.addingPrimaryButtons = builder.addingPrimaryButtons != null ? ImmutableList.copyOf(builder.addingPrimaryButtons) : EmptyLists.EMPTY;
    this.addingTabs = builder.addingTabs != null ? ImmutableList.copyOf(builder.addingTabs) : EmptyLists.EMPTY;
    this.removingActionBarButtons = builder.removingActionBarButtons != null ? ImmutableList.copyOf(builder.removingActionBarButtons) : EmptyLists.EMPTY;
    this.removingPrimaryButtons = builder.removingPrimaryButtons != null ? ImmutableList.copyOf(builder.removingPrimaryButtons) : EmptyLists.EMPTY;
    this.removingTabs = builder.removingTabs != null ? ImmutableList.copyOf(builder.removingTabs) : EmptyLists.EMPTY;
    this.isTabOrderChanged = builder.isTabOrderChanged;
  }

  /**
   * Keeps each button's title text in input order. It skips entries with no title model or with a
   * null or empty title. Duplicates are kept here and only collapse later inside ListDiff.
   */
  public static List<String> extractNames(ImmutableList buttons) {
    ArrayList result = new ArrayList();
    for (PageDataSource pageContext : (ImmutableList<? extends PageDataSource>) buttons) {
      GSTModelShape1S0000000 innerAction = pageContext.getTitleModel();
      if (innerAction != null) {
        String buttonName = innerAction.getString(508);
        if (!StringUtil.isNullOrEmpty(buttonName)) {
          result.add(buttonName);
        }
      }
    }
    return result;
  }


  /**
   * Works like extractNames, but first drops entries whose action type field is empty or equals
   * LEGACY_CTA_ADD_BUTTON or MESSAGE.
   */
  public static List<String> extractFilteredNames(ImmutableList buttons) {
    ArrayList result = new ArrayList();
    for (PageDataSource pageContext : (ImmutableList<? extends PageDataSource>) buttons) {
      String pageDcataSource = pageContext.getStringField(1601966508);
      if (!StringUtil.isNullOrEmpty(pageDcataSource)) {

        // Both sides are lowercased with Locale.US, so the match does not depend on the device
        // locale, and a type written "Message" is filtered the same as "MESSAGE".
        if (!GraphQLPageActionType.LEGACY_CTA_ADD_BUTTON.name().toLowerCase(Locale.US).equals(pageDcataSource.toLowerCase(Locale.US))) {
          String str = GraphQLPageActionType.MESSAGE.name();
          Locale locale = Locale.US;
          if (!str.toLowerCase(locale).equals(pageDcataSource.toLowerCase(locale))) {
            GSTModelShape1S0000000 innerAction = pageContext.getTitleModel();
            if (innerAction != null) {
              String buttonName = innerAction.getString(508);
              if (!StringUtil.isNullOrEmpty(buttonName)) {
                result.add(buttonName);
              }
            }
          }
        }



      }
    }
    return result;
  }
}
