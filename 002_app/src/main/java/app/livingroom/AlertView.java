/*
 * Wraps a Litho view that starts GONE. setModel builds the alert component from a data object.
 * fadeOut animates alpha to zero with an anticipate interpolator; FadeOutListener then hides the
 * view and notifies the registered listener.
 */
package app.livingroom;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateInterpolator;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0300000;
import com.facebook.litho.LithoView;

public class AlertView extends ContentViewBase {
  public LithoView lithoView;
  public AlertListener listener;
  public final TimeInterpolator interpolator;

  public AlertView(Context context) {
    this(context, null);
  }

  public AlertView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);
    this.interpolator = new AnticipateInterpolator();
    this.lithoView = new LithoView(getContext());
    this.lithoView.setVisibility(View.GONE);
    addView(this.lithoView);
  }

  public final void fadeOut(long durationMs) {
    // An already hidden view gets no animation, so the listener is not notified a second time.
    if (this.lithoView.getVisibility() == View.GONE) {
      return;
    }
    // Clearing first stops a running fade-in, so the fade-out starts from the current alpha.
    this.lithoView.clearAnimation();
    this.lithoView.animate().alpha(0.0f).setDuration(durationMs).setInterpolator(this.interpolator).setListener(new FadeOutListener(this)).start();
  }

  public final void setModel(Object data) {
    LithoView litho = this.lithoView;
    ComponentBuilderCBuilderShape1_0S0300000 cbuilder = ComponentBuilderFactory2.create(litho.A0K);
    cbuilder.A1g(data);

    ((ComponentBuilderFactory2) cbuilder.A02).enabled = true;
    // The data object must also be a PrivacyOptionSource, or this cast throws ClassCastException.
    cbuilder.setSource(GSTModelShape1S0000000.A3F((PrivacyOptionSource) data));
    // Hands the built component to the Litho view with asynchronous layout.
    litho.setComponentAsync(cbuilder.A1d());
  }

  public void setListener(AlertListener alertListener) {
    this.listener = alertListener;
  }
}
