/*
 * Interstitial controller that shows a reaction education tooltip next to a view, with the
 * feedback's reaction icon at the start of its text.
 */
package app.livingroom;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLFeedback;

public abstract class ReactionEducationPresenter implements InterstitialController {
   public final void onPlaybackPosition(long position) {
   }

   public final void showEducationTooltip(View anchor, GraphQLFeedback feedback) {
      // The cast assumes the concrete subclass is an EducationHost; if it is not, this throws
      // ClassCastException.
      ReactionEducationCallback callback = ((EducationHost)this).callback;
      EducationTooltip tooltip = new EducationTooltip(anchor.getContext(), 1);
      Context context = ((PopoverWindow)tooltip).context;
      // Only horizontal margins are set, both from one dimension resource; the vertical margins
      // are zero.
      int margin = context.getResources().getDimensionPixelSize(2132082733);
      ((PopoverWindow)tooltip).setContentMargins(margin, 0, margin, 0);
      ((Tooltip)tooltip).setTimeout(-1);
      ((Tooltip)tooltip).setTitle(context.getResources().getString(2131830158));
      ((Tooltip)tooltip).setMessage(context.getResources().getString(2131830159));
      ((PopoverWindow)tooltip).setDimAmount(0.2F);
      ((Tooltip)tooltip).setTitle(" ");
      // A fresh drawable from the callback's provider is bound to this feedback, then placed on
      // the start side of the text view.
      ReactionIconDrawable2 iconDrawable = (ReactionIconDrawable2)callback.drawableProvider.get();
      iconDrawable.setFeedback(feedback);
      ((TextView)((PopoverWindow)tooltip).container.findViewById(2131299054)).setCompoundDrawablesRelativeWithIntrinsicBounds(iconDrawable, null, null, null);
      ((PopoverWindow)tooltip).show(anchor);
   }
}
