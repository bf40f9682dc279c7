/*
 * Builds the KeywordAlertsComponent for a section, from a response or, when there is none, from an
 * empty response. Both paths first store the response items on the fragment. They then give the
 * component that data as its model, along with the fragment's holder for edit events.
 */
package app.livingroom;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.groups.editsettings.keyword.GroupEditKeywordAlertsFragment;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class KeywordAlertsComponentFactory implements ComponentFactory4 {

  public final GroupEditKeywordAlertsFragment fragment;

  public KeywordAlertsComponentFactory(GroupEditKeywordAlertsFragment fragment) {
    this.fragment = fragment;
  }

  private final Component buildComponent(
      ComponentContext componentContext,
      BadgeSelectorResponse response) {
    // The fragment's keywordAlertsData is overwritten on every build, including the empty one, and
    // the component's model is then read back from it.
    fragment.keywordAlertsData = (GSTModelShape1S0000000) ((BasePagedState) response).items;

    final KeywordAlertsComponent component = new KeywordAlertsComponent();
    final Component parent = componentContext.parentComponent;
    if (parent != null) {
      component.ownerGlobalKey = parent.globalKey;
    }
    final GroupEditKeywordAlertsFragment fragment = this.fragment;
    component.model = fragment.keywordAlertsData;
    component.fragmentHolder = fragment.fragmentHolder;
    return component;
  }

  @Override
  public final Component buildSection(ComponentContext componentContext, Object response) {
    return buildComponent(componentContext, (BadgeSelectorResponse) response);
  }

  @Override
  public final Component buildSectionDefault(ComponentContext componentContext) {
    return buildComponent(componentContext, BadgeSelectorResponse.empty());
  }
}
