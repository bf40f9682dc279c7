package app.livingroom;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public class SubscribeCardView extends CardView {
   /**
    * A single scale value shared by every card and assigned to each animator's pressedScale.
    */
   private static final ScaleValue PRESSED_SCALE = new ScaleValue(1.0F, 0.95F, 1.0F);
   public ProviderHolder3 provider;
   public ViewAnimator animator;
   private PaywallButton subscribeButton;

   public SubscribeCardView(Context context) {
      super(context, null);
   }

   public SubscribeCardView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public final void onAttachedToWindow() {
      super.onAttachedToWindow();
      // The button is still null when inflation has not run.
      if (this.subscribeButton != null) {
         this.subscribeButton.attach(this.animator);
      }
   }

   @Override
   public final void onDetachedFromWindow() {
      if (this.subscribeButton != null) {
         this.subscribeButton.setOnTouchListener(null);
         // The presenter must still be set here, or this call throws. It is set to null
         // afterwards, so the button holds no presenter after detaching.
         this.subscribeButton.presenter.detach(this.subscribeButton);
         this.subscribeButton.presenter = null;
      }

      super.onDetachedFromWindow();
   }

   @Override
   public final void onFinishInflate() {
      super.onFinishInflate();
      // The animator and provider are created here rather than in the constructors, so they exist
      // only after inflation. The store reads below depend on the provider.
      ServiceLocator locator = ServiceLocator.get(this.getContext());
      this.animator = new ViewAnimator(locator);
      this.provider = new ProviderHolder3(locator);
      this.animator.pressedScale = PRESSED_SCALE;
      String title = ((GatekeeperStore)ServiceLocator.getScoped(0, 41425, this.provider.provider)).getString(846907421425992L);
      // An empty stored title leaves the title text from the layout in place.
      if (!StringUtil.isEmpty(title)) {
         ((TextView)this.findViewById(2131304195)).setText(title);
      }

      // The view found with this id must be a PaywallButton, or the cast throws.
      this.subscribeButton = (PaywallButton)this.findViewById(2131304194);
      String label = this.getResources().getString(2131831555);
      SpannableStringBuilder builder = new SpannableStringBuilder(label);
      // The space separates the resource label from the struck-through price.
      builder.append(" ");
      // Original price shown struck through, followed by the current price
      String oldPrice = StringUtil2.format("$", (int)((GatekeeperStore)ServiceLocator.getScoped(0, 41425, this.provider.provider)).getLong(1128382397939823L));
      SpannableString oldPriceText = new SpannableString(oldPrice);
      StrikethroughSpan strikethrough = new StrikethroughSpan();
      int length = oldPrice.length();
      // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text added at either end of the price does
      // not take on the strikethrough. Both spans cover the whole price string, from 0 to its
      // length.
      oldPriceText.setSpan(strikethrough, 0, length, 33);
      // The price is also tinted with the strike color over the same range.
      oldPriceText.setSpan(new ForegroundColorSpan(ColorResolver2.resolve(this.getContext(), ColorToken.STRIKE_COLOR)), 0, length, 33);
      builder.append(oldPriceText);
      builder.append(StringUtil2.format(" $", (int)1.0));
      this.subscribeButton.setText(builder);
   }

   public void setSubscribeButtonClickListener(View.OnClickListener listener) {
      // This is a no-op before inflation, and any later call replaces the previous listener.
      if (this.subscribeButton != null) {
         this.subscribeButton.setOnClickListener(listener);
      }
   }

   public void setSubscribeButtonColor(int color) {
      // The button's background must be a GradientDrawable, or the cast throws. Its color is
      // changed in place.
      if (this.subscribeButton != null) {
         ((GradientDrawable)this.subscribeButton.getBackground()).setColor(color);
      }
   }
}
