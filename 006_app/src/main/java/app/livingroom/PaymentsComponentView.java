/*
 * Payments row that hosts a LithoView. Each constructor creates the ComponentContext and adds the
 * LithoView, and PaymentsComponentController later mounts the tree and stores the bound data in
 * mPaymentsData.
 */
package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;
import com.facebook.litho.ComponentContext;

public class PaymentsComponentView extends PaymentsBaseView {
  public LithoView mLithoView;
  public ComponentContext mComponentContext;
  public PostPurchaseData mPaymentsData;

  private void initViews(Context context) {
    mComponentContext = new ComponentContext(context);
    mLithoView = new LithoView(getContext());
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    addView(mLithoView, new ViewGroup.LayoutParams(-1, -2));
  }

  public PaymentsComponentView(Context context) {
    super(context);
    initViews(context);
  }

  public PaymentsComponentView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    initViews(context);
  }

  public PaymentsComponentView(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    initViews(context);
  }
}
