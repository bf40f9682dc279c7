/*
 * A header row made of a title, a badge, a description and a non-interactive checkbox, inflated
 * from a layout resource and styled from experiment config. initialize inflates the views and
 * applies badge size, title weighting and badge colours. setHeaderTitle later switches the header
 * to a plain, title-only look. Callers can register a HeaderHeightListener, which a
 * HeaderHeightLayoutListener calls once with the container's measured height after layout.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableHeaderView extends BaseLinearLayout {
   public TextView titleView;
   /**
    * Starts true in every constructor. HeaderHeightLayoutListener sets it false after the single
    * height report, and no shown code sets it back.
    */
   public boolean awaitingHeightMeasure;
   public BaseLinearLayout headerContainer;
   public GatekeeperStore experimentConfig;
   /**
    * The same object as the title's layout params, captured in initialize, so edits to it change
    * the title's layout directly.
    */
   public LinearLayout.LayoutParams headerLayoutParams;
   public TextView badgeView;
   public TextTransformer stringTransformer;
   public TextView descriptionView;
   public CheckableView headerCheckbox;
   public HeaderHeightListener heightListener;

   private LinearLayout.LayoutParams getDefaultLayoutParamsForHeaderView() {
      // Width -1 is MATCH_PARENT; the height is a fixed pixel dimension from resources.
      return new LinearLayout.LayoutParams(-1, this.getResources().getDimensionPixelSize(2132082691));
   }

   public CheckableView getHeaderCheckbox() {
      return this.headerCheckbox;
   }

   public void setHeaderCheckboxSelected(boolean selected) {
      this.headerCheckbox.setChecked(selected);
   }

   /**
    * Hiding uses GONE, so a hidden checkbox takes no space.
    */
   public void setHeaderCheckboxVisibility(boolean visible) {
      CheckableView checkbox = this.headerCheckbox;
      if (visible) {
         checkbox.setVisibility(View.VISIBLE);
      } else {
         checkbox.setVisibility(View.GONE);
      }

   }

   public void setHeaderTextColor(int color) {
      this.titleView.setTextColor(color);
   }

   private final void setupBadgeColor(int badgeStyle) {
      // Color.parseColor throws IllegalArgumentException when the configured string is not a valid
      // colour. Because initialize calls this method, that would fail view construction.
      int color = Color.parseColor(((ExperimentConfig3)this.experimentConfig).getString(845387002806396L));
      Drawable background;
      // Badge style 2 selects one background drawable; every other value selects the other one.
      if (badgeStyle == 2) {
         background = this.getResources().getDrawable(2132150139);
      } else {
         background = this.getResources().getDrawable(2132150140);
      }

      ViewBackgrounds.A00(this.badgeView, background);
      // The colour is applied, according to the drawable's type, to the same drawable object
      // already handed to the badge. A drawable of none of these three types keeps its own colour.
      if (background instanceof ShapeDrawable) {
         ((ShapeDrawable)background).getPaint().setColor(color);
      } else if (background instanceof GradientDrawable) {
         ((GradientDrawable)background).setColor(color);
      } else {
         if (background instanceof ColorDrawable) {
            ((ColorDrawable)background).setColor(color);
         }

      }
   }

   private final void setupBadgeSize(int badgeStyle) {
      // Badge style 2 sets a text size plus a minimum width and height from one shared dimension,
      // so the badge is at least that size on both sides. Other styles change only the text size.
      // Unit 0 is pixels, which matches the pixel value getDimension returns.
      if (badgeStyle == 2) {
         this.badgeView.setTextSize(0, this.getResources().getDimension(2132082712));
         this.badgeView.setMinHeight(this.getResources().getDimensionPixelSize(2132082830));
         this.badgeView.setMinWidth(this.getResources().getDimensionPixelSize(2132082830));
      } else {
         this.badgeView.setTextSize(0, this.getResources().getDimension(2132082749));
      }
   }

   private final void initialize() {
      // The transformer and config are set first, because the badge and title setup below read
      // config.
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.stringTransformer = TextTransformer.A00(locator);
      this.experimentConfig = MobileConfigProvider.A00(locator);
      ((BaseLinearLayout)this).setContentView(2132279693);
      this.headerContainer = (BaseLinearLayout)ViewFinder2.A01(this, 2131299450);
      this.titleView = (TextView)ViewFinder2.A01(this, 2131299454);
      this.badgeView = (TextView)ViewFinder2.A01(this, 2131299452);
      this.descriptionView = (TextView)ViewFinder2.A01(this, 2131299453);
      this.headerCheckbox = (CheckableView)ViewFinder2.A01(this, 2131299708);
      // The checkbox takes neither clicks nor focus, so it only shows the state set through
      // setHeaderCheckboxSelected.
      this.headerCheckbox.setClickable(false);
      this.headerCheckbox.setFocusable(false);
      this.headerLayoutParams = (LinearLayout.LayoutParams)this.titleView.getLayoutParams();
      TextView title = this.titleView;
      // The title typeface is replaced through FontResolver with the ROBOTO family and style 2,
      // and the current typeface is passed along.
      title.setTypeface(FontResolver.resolve(title.getContext(), FontFamily.ROBOTO, 2, title.getTypeface()));
      int badgeStyle = (int)((ExperimentConfig3)this.experimentConfig).getLong(563912026227241L);
      // Badge size is applied before badge colour, and both read the same badgeStyle value.
      this.setupBadgeSize(badgeStyle);
      int titleLayout = (int)((ExperimentConfig3)this.experimentConfig).getLong(563912026161704L);
      // Layout value 2 gives the title a weight of 1 out of a weight sum of 1, so it takes all the
      // space left over in this layout.
      if (titleLayout == 2) {
         this.setWeightSum(1.0F);
         LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams)this.titleView.getLayoutParams();
         titleParams.weight = 1.0F;
         this.titleView.setLayoutParams(titleParams);
      }

      this.setupBadgeColor(badgeStyle);
      this.badgeView.setTextColor(Color.parseColor(((ExperimentConfig3)this.experimentConfig).getString(845387003003005L)));
   }

   /**
    * Resets the header to title-only. The title goes through the string transformer with a null
    * second argument, and the container gets the default height and a token background colour. The
    * title fills the container height (-1), and the description and badge are hidden with GONE.
    */
   public final void setHeaderTitle(int titleRes) {
      TextTransformer transformer = this.stringTransformer;
      String title = this.getResources().getString(titleRes);
      this.titleView.setText((CharSequence)transformer.getTransformation(title, null));
      this.headerContainer.setLayoutParams(this.getDefaultLayoutParamsForHeaderView());
      ViewBackgrounds.setBackground(this.headerContainer, new ColorDrawable(ColorResolver2.A00(this.getContext(), ColorToken.A1r)));
      this.descriptionView.setVisibility(View.GONE);
      LinearLayout.LayoutParams params = this.headerLayoutParams;
      params.height = -1;
      this.titleView.setLayoutParams(params);
      this.titleView.setTextColor(ColorResolver.getColor(this.getContext(), 2131100055));
      this.badgeView.setVisibility(View.GONE);
   }

   /**
    * Each call adds another global layout listener and none is removed. All of them check the
    * shared awaitingHeightMeasure flag, so at most one height is reported per view. The listener
    * is stored before registering because the layout callback calls it without a null check.
    */
   public void setOnViewHeightMeasuredListener(HeaderHeightListener listener) {
      this.heightListener = listener;
      ViewTreeObserver observer = this.headerContainer.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new HeaderHeightLayoutListener(this));
   }

   public ExpandableHeaderView(Context context) {
      super(context);
      this.awaitingHeightMeasure = true;
      this.initialize();
   }

   public ExpandableHeaderView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.awaitingHeightMeasure = true;
      this.initialize();
   }

   public ExpandableHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      this.awaitingHeightMeasure = true;
      this.initialize();
   }
}
