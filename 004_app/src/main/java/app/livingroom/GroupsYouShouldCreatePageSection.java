/*
 * Turns a list of suggestion models into section items, building one
 * GroupsYouShouldCreatePageComponent per model with the shared page info. An empty list yields no
 * layout.
 */
package app.livingroom;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class GroupsYouShouldCreatePageSection extends BaseSectionSpec {
   private final ActionContext pageInfo;

   public GroupsYouShouldCreatePageSection(Context context, ImmutableList list, ActionContext pageInfo, PageConfig config) {
      // pageInfo is also passed to the base as a HostProvider, so it must be one or the cast
      // throws.
      super(context, list, (HostProvider)pageInfo, config);
      this.pageInfo = pageInfo;
   }

   public final Component createEmptyLayout(ComponentContext componentContext) {
      return null;
   }

   public final Component createComponent(ComponentContext c, Object model) {
      // The model must be a GroupsYouShouldCreateModel; the owner key ties the new component to
      // the parent in c.
      GroupsYouShouldCreateModel suggestionData = (GroupsYouShouldCreateModel)model;
      GroupsYouShouldCreatePageComponent component = new GroupsYouShouldCreatePageComponent(c.androidContext);
      Component parent = c.parentComponent;
      if (parent != null) {
         ((Component)component).ownerGlobalKey = parent.globalKey;
      }

      component.suggestionData = suggestionData;
      component.pageItem = this.pageInfo;
      return component;
   }
}
