/*
 * Click listener for the link entry of the manage action sheet. It opens a confirmation dialog
 * naming the source group and the linked group, and on confirm hands off to LinkConfirmListener.
 */
package app.livingroom;

import com.facebook.litho.ComponentContext;

import android.view.MenuItem;

import com.facebook.graphql.enums.GraphQLGroupVisibility;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class RelatedGroupsMenuItemListener implements MenuItem.OnMenuItemClickListener {
   public final ComponentContext componentContext;
   public final GSTModelShape1S0000000 group;
   public final MenuLogger menuLogger;
   public final GraphQLGroupVisibility visibility;
   public final String groupName;
   public final String sourceGroupName;
   public final LinkingData linkingCallback;
   public final Toaster eventLogger;

   /**
    * Created only when the group's linked group model is non-null, which onMenuItemClick relies on
    * when it reads that model's name.
    */
   public RelatedGroupsMenuItemListener(ComponentContext componentContext, GSTModelShape1S0000000 group, String groupName, String sourceGroupName, LinkingData linkingCallback, GraphQLGroupVisibility visibility, MenuLogger menuLogger, Toaster eventLogger) {
      this.componentContext = componentContext;
      this.group = group;
      this.groupName = groupName;
      this.sourceGroupName = sourceGroupName;
      this.linkingCallback = linkingCallback;
      this.visibility = visibility;
      this.menuLogger = menuLogger;
      this.eventLogger = eventLogger;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      ComponentContext c = this.componentContext;
      GSTModelShape1S0000000 group = this.group;
      String groupName = this.groupName;
      String sourceGroupName = this.sourceGroupName;
      LinkingData linkingCallback = this.linkingCallback;
      GraphQLGroupVisibility visibility = this.visibility;
      MenuLogger menuLogger = this.menuLogger;
      Toaster eventLogger = this.eventLogger;
      AlertDialogBuilder builder = new AlertDialogBuilder(c.androidContext);
      builder.setTitle(2131830219);
      String dialogMessage;
      // Secret visibility picks a different message string. Both messages take the same two
      // arguments: the source group name, then the linked group's name field.
      if(visibility == GraphQLGroupVisibility.SECRET) {
         dialogMessage = c.androidContext.getString(2131830226, new Object[]{sourceGroupName, group.A8R(714).A8i(310)});
      } else {
         dialogMessage = c.androidContext.getString(2131830225, new Object[]{sourceGroupName, group.A8R(714).A8i(310)});
      }

      // The formatted message is wrapped in a ConstantTextSource, whose getText ignores
      // parameters, so the empty array has no effect on the text.
      builder.setMessage(TextResolver.resolve(new ConstantTextSource(dialogMessage), new String[0]));
      builder.setNegativeButton(2131822203, null);
      builder.setPositiveButton(2131830216, new LinkConfirmListener(menuLogger, groupName, group, linkingCallback, eventLogger, c));
      builder.show();
      // Returns false, so the click is not consumed; the dialog is already shown at this point.
      return false;
   }
}
