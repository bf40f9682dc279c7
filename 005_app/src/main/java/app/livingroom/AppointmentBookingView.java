package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Container placed directly in the lead gen form that holds a date/time picker for an
 * appointment booking field.
 */
public final class AppointmentBookingView extends PluginHost {
  /**
   * LeadGenQuestionsView sets these before creating the picker, which is bound from them.
   */
  public int position;
  public LeadGenDeferredAction deferredAction;
  public LeadGenLinkDetails linkDetails;
  public InputFieldInfo fieldData;

  public AppointmentBookingView(Context context, AttributeSet attrs) {
    super(context, attrs);

    setContentView(2131492897);
  }

}
