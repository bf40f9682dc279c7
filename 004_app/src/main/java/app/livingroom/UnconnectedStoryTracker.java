/*
 * Records impressions under ctaShownKey for stories carrying an unconnected-video attachment.
 * trackImpression finds that attachment in the story or its shared story and checks the action
 * link's two flags. It then asks UnconnectedVideoTooltipManager which key is due, and only when
 * the answer is ctaShownKey does it raise the stored count and the sessions counter in shared
 * preferences.
 */
package app.livingroom;

import com.google.common.collect.ImmutableList;

import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.Iterator;

public final class UnconnectedStoryTracker {
   public ScopeSnapshot injector;

   private UnconnectedStoryTracker(InjectorContext injectorContext) {
      this.injector = new ScopeSnapshot(2, injectorContext);
   }

   public static final UnconnectedStoryTracker create(InjectorContext injectorContext) {
      return new UnconnectedStoryTracker(injectorContext);
   }

   /**
    * Unlike the header component's version, this returns null for a null attachment list instead
    * of iterating it.
    */
   private static GraphQLStoryAttachment findUnconnectedVideoAttachment(GraphQLStory story) {
      ImmutableList attachments = story.getAttachments();
      if(attachments != null) {
         Iterator iterator = attachments.iterator();

         GraphQLStoryAttachment attachment;
         do {
            if(!iterator.hasNext()) {
               return null;
            }

            attachment = (GraphQLStoryAttachment)iterator.next();
         } while(!attachment.getStyles().contains(GraphQLStoryAttachmentStyle.UNCONNECTED_VIDEO));

         return attachment;
      } else {
         return null;
      }
   }

   /**
    * Does nothing unless feedProps is non-null and the experiment flag, which defaults to false,
    * is on.
    */
   public final void trackImpression(FeedProps feedProps) {
      if(feedProps != null && ((ExperimentConfig3)((ExperimentHolder)ServiceLocator.getService(1, 8313, this.injector)).config).getBoolean(291349107255740L, false)) {
         GraphQLStory story = FeedItemUtils.getStory(feedProps);
         if(story != null) {
            GraphQLStoryAttachment attachment = findUnconnectedVideoAttachment(story);
            // When the story has no matching attachment, the shared story is searched and becomes
            // the story in use. With no shared story, attachment stays null and nothing is
            // recorded.
            if(attachment == null) {
               GraphQLStory sharedStory = story.getSharedStory();
               if(sharedStory != null) {
                  attachment = findUnconnectedVideoAttachment(sharedStory);
                  story = sharedStory;
               }
            }

            if(attachment != null && story != null) {
               BaseModelWithTree actionLink = ActionLinkFinder.find(attachment, "UnconnectedStoryActionLink");
               // Needs the first link flag true and the second false. The header's page tooltip
               // needs that second flag true, so one link can never qualify for both.
               if(actionLink != null && actionLink.getBoolean(1814755504, 173) && !actionLink.getBoolean(1136879177, 179)) {
                  PrefKey2 key = ((UnconnectedVideoTooltipManager)ServiceLocator.getService(0, 9577, this.injector)).pickTooltipKey();
                  // pickTooltipKey returns ctaShownKey without writing anything, and recording
                  // happens only in that case and only when preferences are ready.
                  if(key != null && key == UnconnectedVideoTooltipManager.ctaShownKey) {
                     UnconnectedVideoTooltipManager manager = (UnconnectedVideoTooltipManager)ServiceLocator.getService(0, 9577, this.injector);
                     if(((FbSharedPreferences)ServiceLocator.getService(1, 25872, manager.injector)).isReady()) {
                        String[] stamped = UnconnectedVideoTooltipManager.readStampedValue(manager, key);
                        long nanoTime = System.nanoTime();
                        // Increments the stored count, or starts at 1 when there is no two-part
                        // value. For example, a stored "2;t" becomes "3;now".
                        int shownCount = stamped != null && stamped.length == 2 ? Integer.parseInt(stamped[0]) + 1 : 1;
                        int sessions = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, manager.injector)).getInt(UnconnectedVideoTooltipManager.sessionsCompletedKey, 0);
                        PrefsEditor editor = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, manager.injector)).edit();
                        // The sessions counter rises by one per recorded impression; recordSession
                        // compares it with its limit.
                        editor.putInt(UnconnectedVideoTooltipManager.sessionsCompletedKey, sessions + 1);
                        editor.commit();
                        String value = shownCount + ";" + nanoTime;
                        PrefsEditor stampEditor = ((FbSharedPreferences)ServiceLocator.getService(1, 25872, manager.injector)).edit();
                        stampEditor.putString(key, value);
                        stampEditor.commit();
                     }
                  }
               }
            }
         }
      }
   }
}
