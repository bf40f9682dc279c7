/*
 * A tooltip for a story's education message that dismisses on any touch and logs a hidden
 * impression for its story when dismissed. Callers build it with create, give it a story with
 * setStory, and may recolour it with applyTint or add a start icon with setIconDrawable. Its
 * position is the base measurement shifted left.
 */
package app.livingroom;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryEducationTooltip extends Tooltip {
   public GraphQLStory story;
   public final EducationLogger educationLogger;

   private StoryEducationTooltip(InjectorContext injectorContext, Context context) {
      super(context, 2132411637, 2132215693);
      this.educationLogger = EducationLogger.getInstance(injectorContext);
      ((PopoverWindow)this).container.findViewById(2131299054);
      ((PopoverWindow)this).container.findViewById(2131299051);
      ((PopoverWindow)this).container.setOnTouchListener(new TooltipTouchListener(this));
   }

   /**
    * Builds the tooltip with the context obtained from the injector context.
    */
   public static final StoryEducationTooltip create(InjectorContext injectorContext) {
      return new StoryEducationTooltip(injectorContext, ContextProvider.getContext(injectorContext));
   }

   @Override
   public final void dismiss() {
      super.dismiss();
      // The logged event refers to whatever story setStory last stored.
      this.educationLogger.render(this.story, ImpressionEvent.create(VisibilityState2.HIDDEN));
   }

   @Override
   public final void measureAndPosition(View view, boolean flag, WindowManager.LayoutParams params) {
      super.measureAndPosition(view, flag, params);
      // Shift the popup left by a fixed offset.
      params.x -= view.getContext().getResources().getDimensionPixelSize(2132082706);
   }

   /**
    * alpha ranges from 0 to 1 and is scaled to 0 to 255 with truncation: 0.5 gives 127 and 1.0
    * gives 255. MULTIPLY blends the colour with each drawable's own colours. The body and both
    * nubs get the same filter and alpha.
    */
   public final void applyTint(int color, double alpha) {
      PorterDuffColorFilter filter = new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY);
      Resources resources = ((PopoverWindow)this).context.getResources();
      int alphaValue = (int)(255.0D * alpha);
      // The body is pulled up at the top by one dimension and extended at the bottom by another.
      InsetDrawable background = new InsetDrawable(resources.getDrawable(2131235262), 0, -resources.getDimensionPixelSize(2132082722), 0, resources.getDimensionPixelSize(2132082688));
      background.setColorFilter(filter);
      background.setAlpha(alphaValue);
      ((Tooltip)this).setBodyBackground(background);
      Drawable nub = resources.getDrawable(2131235261);
      nub.setColorFilter(filter);
      nub.setAlpha(alphaValue);
      ((Tooltip)this).bottomNubView.setImageDrawable(nub);
      nub = resources.getDrawable(2131235263);
      nub.setColorFilter(filter);
      nub.setAlpha(alphaValue);
      ((Tooltip)this).topNubView.setImageDrawable(nub);
   }

   public final void setIconDrawable(Drawable drawable, boolean withBackground) {
      TextView textView = (TextView)((PopoverWindow)this).container.findViewById(2131304641);
      textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
      if (withBackground) {
         textView.setBackgroundResource(2132150866);
         // The start, top and bottom padding are 3 dp each, while the end padding is negative 6
         // dp.
         textView.setPadding(DensityUtil2.toPixels(3.0F), DensityUtil2.toPixels(3.0F), -DensityUtil2.toPixels(6.0F), DensityUtil2.toPixels(3.0F));
      }

      // The icon view is shown only once an icon has been set.
      textView.setVisibility(View.VISIBLE);
   }

   public final void setStory(GraphQLStory story) {
      this.story = story;
   }
}
