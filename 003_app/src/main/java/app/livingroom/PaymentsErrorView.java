/*
 * Horizontal error row that inflates its own layout, paints a tinted icon and shows a description
 * text set by callers. Each of the three constructors runs the same setup after the parent
 * constructor, so the view looks the same whether it is built in code or inflated from XML.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import android.widget.LinearLayout;
import com.facebook.common.callercontext.CallerContextable;

public class PaymentsErrorView extends PaymentsLinearLayout implements CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.payments.ui.PaymentsErrorView";
   private ColorableButton descriptionView;
   public DrawableResolver iconProvider;

   /**
    * The content view must be set before the child lookups, because they search inside the
    * inflated layout.
    */
   private void initViews() {
       iconProvider = DrawableResolver.getInstance(ServiceLocator.get(getContext()));
      this.setContentView(2132279932);
      setOrientation(LinearLayout.HORIZONTAL);
      descriptionView = (ColorableButton)ViewFinder2.find(this, 2131298106);
      ImageView iconView = (ImageView)ViewFinder2.find(this, 2131299901);
      iconView.setImageDrawable(iconProvider.getDrawable(2132149022, ColorResolver2.resolve(iconView.getContext(), ColorToken.ICON_TINT)));
   }

   public PaymentsErrorView(Context context) {
      super(context);
      initViews();
   }

   public PaymentsErrorView(Context context, AttributeSet attrs) {
      super(context, attrs);
      initViews();
   }

   public PaymentsErrorView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      initViews();
   }

   /**
    * Resolves the string resource and hands it to the String overload.
    */
   public void setDescription(int resId) {
      this.setDescription(this.getResources().getString(resId));
   }

   public void setDescription(String description) {
      ((FbTextView) descriptionView).setVisibility(View.VISIBLE);
      descriptionView.setText(description);
   }

}
