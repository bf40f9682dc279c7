/*
 * Drives the live video's share-to-group sheet through three states: a load-failure message, an
 * empty-list message and a list with one group. The dialog gets its arguments and share model
 * before show; the test then hands answers straight to the sheet controller's showGroups instead
 * of running a query. Tapping a group after typing a message is expected to queue an upload whose
 * post parameters are the helper's own, aimed at that group and carrying that text.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.facecast.display.sharedialog.group.FacecastShareToGroupDialog;
import com.facebook.facecast.display.sharedialog.utils.LiveStreamingShareDialogModel;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live video's share-to-group sheet, opened as the feed's share-to-group action opens it. */
@RunWith(RobolectricTestRunner.class)
public class ShareToGroupTest {

  @Test
  public void saysTheGroupsCouldNotLoadAndPostsTheMessageToATappedGroup() {
    FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FacecastShareToGroupDialog dialog = new FacecastShareToGroupDialog();
    Bundle arguments = new Bundle();
    arguments.putString("source_surface", "newsfeed");
    arguments.putString("share_feed_name", "NEWSFEED");
    dialog.setArguments(arguments);
    // Set before show so the sheet finds the model when it is built; the share mode given is
    // share-to-group.
    dialog.model = new LiveStreamingShareDialogModel(false, false, true, false, true, LiveShareMode.SHARE_TO_GROUP, false, false, false,
        false, false, FeedProps.of(GraphQLStory.newBuilder().buildStory()), null, null, 0, null, false, false, true, null, null);
    dialog.show(host.getSupportFragmentManager(), "live_video_share_to_group_dialog", true);
    shadowOf(Looper.getMainLooper()).idle();
    ShareMenuHelper menu = dialog.sheetController;
    // With no answer handed over yet, the status view shows the load-failure text.
    assertTrue(menu.statusView.isShown());
    assertEquals(host.getString(R.string.group_selector_load_failed), menu.statusView.getText().toString());

    // An answer with no groups field switches the status to the empty text.
    menu.showGroups(new GSTModelShape1S0000000(0, new int[0]));
    assertEquals(host.getString(R.string.group_selector_empty), menu.statusView.getText().toString());

    // An answer holding one group, as the query's callback hands it on.
    GSTModelShape1S0000000 group = new GSTModelShape1S0000000(0, new int[0]);
    group.setField("id".hashCode(), "4242");
    group.setField("name".hashCode(), "Harbour swimmers");
    GSTModelShape1S0000000 answer = new GSTModelShape1S0000000(0, new int[0]);
    // As elsewhere, model fields are set under the hash code of the field name.
    answer.setField("groups".hashCode(), new ArrayList<>(Arrays.asList(group)));
    menu.showGroups(answer);
    shadowOf(Looper.getMainLooper()).idle();
    TextView row = (TextView) menu.groupList.getChildAt(0);
    assertEquals("Harbour swimmers", row.getText().toString());
    // Once rows exist, the status text is cleared to an empty string.
    assertEquals("", menu.statusView.getText().toString());

    menu.messageEditText.setText("Watch this with us");
    // The tap uses position 0 and id 0; the message is typed before it so the queued post can
    // carry the text.
    menu.groupList.performItemClick(row, 0, 0);
    // The upload manager is fetched from the share helper's scope, and the newest intent in its
    // queue holds the post.
    InspirationUploadManager uploads = (InspirationUploadManager) ServiceLocator.get(13, 17833, menu.shareHelper.scope);
    PublishPostParams posted = uploads.queue.get(uploads.queue.size() - 1).getParcelableExtra(StringTable.$const$string(968));
    // assertSame checks that the queued parameters are the very object the share helper holds.
    assertSame(menu.shareHelper.publishPostParams, posted);
    // The group's id string "4242" arrives as the long destination id 4242.
    assertEquals(4242L, posted.destinationParams.destinationId);
    assertEquals("Watch this with us", posted.text.getText());
  }
}
