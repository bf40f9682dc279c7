/*
 * Checks that route 95, opened in the fragment host activity, lists every attachment of a reaction
 * unit in order, one row for each, and then hides its loading view. The unit is built as a bare
 * model and queued in the session's event sink before the activity starts, because the intent
 * names the session and the unit only by id. Draining the main looper afterwards lets the list lay
 * out its rows.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.facebook.graphql.enums.GraphQLReactionStoryAttachmentsStyle;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reaction unit's full attachment list, opened through its route (95). */
@RunWith(RobolectricTestRunner.class)
public class ReactionShowMoreAttachmentsTest {

  /**
   * Builds a bare model that holds only a title; model fields are set under the hash code of their
   * name.
   */
  private static GSTModelShape1S0000000 titled(String title) {
    GSTModelShape1S0000000 attachment = new GSTModelShape1S0000000(0, new int[0]);
    attachment.setField("title".hashCode(), title);
    return attachment;
  }

  @Test
  public void listsTheUnitsAttachmentsByTitleAndStopsLoading() {
    GSTModelShape1S0000000 unit = new GSTModelShape1S0000000(0, new int[0]);
    unit.setField("id".hashCode(), "unit-7");
    unit.setField(ReactionAdapterLoader.ATTACHMENTS,
        new ArrayList<>(Arrays.asList(titled("Morning swim"), titled("Harbour walk"), titled("Night market"))));
    // The unit has to be pending in the session before the activity is built, since the screen
    // receives only the ids "session-3" and "unit-7".
    ReactionSessionManager.getInstance(null).getEventSink("session-3").pendingStories.add(unit);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentChromeHostActivity.class)
        .putExtra("target_fragment", 95).putExtra("attachment_style", GraphQLReactionStoryAttachmentsStyle.fromString("photos"))
        .putExtra("reaction_session_id", "session-3").putExtra("reaction_unit_id", "unit-7")
        .putExtra("reaction_surface", "ANDROID_PAGE_PHOTOS");
    FragmentChromeHostActivity activity = Robolectric.buildActivity(FragmentChromeHostActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView list = activity.findViewById(R.id.reaction_show_more_attachments_list);
    // Three children means one row for each attachment; checking child 0 and child 2 shows that
    // the rows keep the list's order from first to last.
    assertEquals(3, list.getChildCount());
    assertEquals("Morning swim", ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals("Night market", ((TextView) list.getChildAt(2)).getText().toString());
    View loading = activity.findViewById(R.id.reaction_show_more_attachments_loading);
    assertEquals(View.GONE, loading.getVisibility());
    // A null animation shows that the indicator's animation was cleared as well as hidden.
    assertNull(loading.getAnimation());
  }
}
