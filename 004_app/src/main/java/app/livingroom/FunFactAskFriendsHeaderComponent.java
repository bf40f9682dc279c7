/*
 * Lays out a column of at most two texts, the title in bold and then the subtitle, and leaves out
 * any that is null.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.widget.Text;

/** The ask-friends screen's header: its title in bold over its subtitle. */
public final class FunFactAskFriendsHeaderComponent extends Component {
  @Comparable(type = 13)
  public String title;
  @Comparable(type = 13)
  public String subtitle;

  public FunFactAskFriendsHeaderComponent(Context context) {
    super("FunFactAskFriendsHeaderComponent");
  }

  @Override
  public Component onCreateLayout(ComponentContext c) {
    Column.Builder column = Column.create(c);
    // A null title adds no child, so the subtitle becomes the column's first row.
    if (this.title != null) {
      Text titleText = new Text();
      titleText.text = this.title;
      titleText.typeface = Typeface.DEFAULT_BOLD;
      column.child(titleText);
    }
    if (this.subtitle != null) {
      Text subtitleText = new Text();
      subtitleText.text = this.subtitle;
      column.child(subtitleText);
    }
    // With both fields null the column is still built, but it has no children.
    return column.build();
  }
}
