/*
 * Lays out one waiting thread as a Litho column built from the replies model. The name comes
 * first, bold on a single line and cut with an ellipsis, and the last message snippet follows in
 * at most two lines. With no model the column is empty.
 */
package app.livingroom;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.Column;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.widget.Text;

/** One message thread that waits for a reply: who wrote, in bold, and the last message below. */
public final class PendingRepliesComponent extends Component {
  /**
   * Fields of the model are looked up by the int hash code of their name.
   */
  private static final int FIELD_NAME = "name".hashCode();
  private static final int FIELD_SNIPPET = "snippet".hashCode();

  public final Context context;
  public GSTModelShape1S0000000 replies;

  public PendingRepliesComponent(Context context) {
    super("PendingRepliesComponent");
    this.context = context;
  }

  @Override
  public Component onCreateLayout(ComponentContext c) {
    Column.Builder column = Column.create(c);
    if (this.replies == null) {
      return column.build();
    }
    Text name = new Text();
    name.text = ((GraphQLModel) this.replies).getString(FIELD_NAME);
    name.textStyle = Typeface.BOLD;
    name.isSingleLine = true;
    name.ellipsize = TextUtils.TruncateAt.END;
    column.child(name);
    String snippet = ((GraphQLModel) this.replies).getString(FIELD_SNIPPET);
    // A thread without a snippet gets no second line at all, not an empty one.
    if (snippet != null) {
      Text last = new Text();
      last.text = snippet;
      last.maxLines = 2;
      last.ellipsize = TextUtils.TruncateAt.END;
      column.child(last);
    }
    return column.build();
  }
}
