package app.livingroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import com.facebook.litho.EventHandler;

public final class RadioButtonView extends TintableRadioButton implements CompoundButton.OnCheckedChangeListener {
   public EventHandler eventHandler;

   public RadioButtonView(Context context) {
      super(context, (AttributeSet)null, 2130970520);
   }

   /**
    * Sends the view and its new checked state as a CheckedChangeEvent. Fires on programmatic
    * setChecked changes too. With no handler bound, the change is dropped.
    */
   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      if (this.eventHandler != null) {
         EventHandler handler = this.eventHandler;
         CheckedChangeEvent changeEvent = new CheckedChangeEvent();
         changeEvent.view = buttonView;
         changeEvent.isChecked = isChecked;
         handler.eventTarget.getEventDispatcher().dispatch(handler, changeEvent);
      }
   }
}
