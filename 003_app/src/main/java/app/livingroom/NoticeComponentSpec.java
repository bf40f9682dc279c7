/*
 * Lays out a Litho column with the title in bold at 18sp above the message at 14sp. Both sizes are
 * converted to pixels with the device's display metrics, so the text follows the user's font
 * scale.
 */
package app.livingroom;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** A notice on the boost screen: its title in bold over its message. */
public final class NoticeComponentSpec extends Component {
  private final Resources resources;
  public String title;
  public String message;

  public NoticeComponentSpec(Resources resources) {
    super("NoticeComponentSpec");
    this.resources = resources;
  }

  @Override
  public Component onCreateLayout(ComponentContext c) {
    Text titleText = new Text();
    titleText.text = title;
    titleText.textStyle = Typeface.BOLD;
    titleText.textSizePx = spToPx(18);
    Text messageText = new Text();
    messageText.text = message;
    messageText.textSizePx = spToPx(14);
    return Column.create(c).child(titleText).child(messageText).build();
  }

  /**
   * Uses scaled density for sp, so on a device with a scaledDensity of 2, 18sp becomes 36px.
   */
  private float spToPx(float sp) {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics());
  }
}
