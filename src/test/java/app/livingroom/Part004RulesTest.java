package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.os.Parcel;
import androidx.fragment.app.Fragment;
import com.facebook.events.inappmessaging.InAppMessagingEventParams;
import com.facebook.graphql.enums.GraphQLConnectionStyle;
import com.facebook.graphql.enums.GraphQLGroupsSubTab;
import com.facebook.timeline.header.intro.featured.FeaturedTypesActivity;
import com.google.common.collect.ImmutableList;
import java.util.BitSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Part 004: event messaging params, the RSVP button's type, required props, the featured types screen. */
@RunWith(RobolectricTestRunner.class)
public class Part004RulesTest {

  @Test
  public void messagingParamsComeBackFromAParcelFieldForField() {
    InAppMessagingEventParams params = new InAppMessagingEventParams("event-1", "user-2", "Ann",
        "Hello", true, ImmutableList.of("See you there", "Running late"), false);
    Parcel parcel = Parcel.obtain();
    params.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    InAppMessagingEventParams read =
        (InAppMessagingEventParams) InAppMessagingEventParams.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("event-1", read.eventId);
    assertEquals("user-2", read.recipientId);
    assertEquals("Ann", read.recipientName);
    assertEquals("Hello", read.message);
    assertTrue(read.notifyRecipients);
    assertEquals(ImmutableList.of("See you there", "Running late"), read.messages);
    assertFalse(read.isDismissible);
  }

  private static EventRSVPType rsvpType(GraphQLConnectionStyle style, String guestStatus, String watchStatus) {
    EventModel2 event = new EventModel2(0, null);
    event.setField(1211949328, style);
    // The statuses arrive by their GraphQL names and the button is picked by their ordinals.
    event.setField(1143112006, guestStatus);
    event.setField(1255634543, watchStatus);
    return EventPreviewRSVPButtonComponent.resolveRSVPType(event, false);
  }

  @Test
  public void theRsvpButtonShowsTheViewersGuestOrWatchStatus() {
    GraphQLConnectionStyle rsvp = GraphQLConnectionStyle.RSVP;
    assertEquals(EventRSVPType.PRIVATE_GOING_SELECTED_WITH_CHEVRON, rsvpType(rsvp, "GOING", null));
    assertEquals(EventRSVPType.PRIVATE_MAYBE_SELECTED_WITH_CHEVRON, rsvpType(rsvp, "MAYBE", null));
    assertEquals(EventRSVPType.PRIVATE_CANT_GO_SELECTED_WITH_CHEVRON, rsvpType(rsvp, "NOT_GOING", null));
    assertEquals(EventRSVPType.PRIVATE_GOING_UNSELECTED, rsvpType(rsvp, "NONE", null));
    assertEquals(EventRSVPType.PRIVATE_GOING_UNSELECTED,
        rsvpType(GraphQLConnectionStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, null, "WATCHED"));

    GraphQLConnectionStyle interested = GraphQLConnectionStyle.INTERESTED;
    assertEquals(EventRSVPType.PUBLIC_INTERESTED_SELECTED_WITH_CHEVRON, rsvpType(interested, null, "WATCHED"));
    EventModel2 goingHidden = new EventModel2(0, null);
    goingHidden.setField(1211949328, interested);
    goingHidden.setField(1255634543, "WATCHED");
    goingHidden.setField(-2015273852, true);
    assertEquals(EventRSVPType.PUBLIC_INTERESTED_SELECTED, EventPreviewRSVPButtonComponent.resolveRSVPType(goingHidden, false));
    assertEquals(EventRSVPType.PUBLIC_GOING_SELECTED_WITH_CHEVRON, rsvpType(interested, null, "GOING"));
    assertEquals(EventRSVPType.PUBLIC_INTERESTED_UNSELECTED, rsvpType(interested, null, "UNWATCHED"));
    // A caller that prefers it gets the Going button while going is not hidden.
    EventModel2 unwatched = new EventModel2(0, null);
    unwatched.setField(1211949328, interested);
    unwatched.setField(1255634543, "UNWATCHED");
    assertEquals(EventRSVPType.PUBLIC_GOING_UNSELECTED, EventPreviewRSVPButtonComponent.resolveRSVPType(unwatched, true));
  }

  @Test
  public void groupsTabPrefsReadWhatTheTrackerStores() {
    ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());
    GroupsTabPrefs prefs = GroupsTabPrefs.getInstance(injector);
    assertEquals(ImmutableList.of(GraphQLGroupsSubTab.CREATE, GraphQLGroupsSubTab.CATEGORIES),
        prefs.getEligibleSubTabs());
    PrefsProvider.getInstance(injector).edit()
        .putString((PrefKey2) LastUpdateTracker.firstStepStoryUrlKey.forKey("2"), "story-2")
        .commit();
    assertEquals("story-2", prefs.getUnitIdAt(2));
    assertEquals(null, prefs.getUnitIdAt(3));
  }

  @Test
  public void requiredPropsPassWhenAllAreSetAndNameEachMissingOne() {
    String[] names = {"profileId", "title", "count"};
    PropsBase.checkRequiredProps(3, null, names);
    BitSet all = new BitSet();
    all.set(0, 3);
    PropsBase.checkRequiredProps(3, all, names);

    BitSet firstOnly = new BitSet();
    firstOnly.set(0);
    try {
      PropsBase.checkRequiredProps(3, firstOnly, names);
      fail();
    } catch (IllegalStateException expected) {
      assertTrue(expected.getMessage().endsWith("[title, count]"));
    }
  }

  @Test
  public void featuredTypesKeepsOneListeningFragmentAcrossRecreation() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeaturedTypesActivity.class)
        .putExtra("featured_type", 3).putExtra("featured_type_id", "type-3");
    ActivityController<FeaturedTypesActivity> controller =
        Robolectric.buildActivity(FeaturedTypesActivity.class, intent).setup();
    X.FeaturedTypesFragment first = onlyPicker(controller.get());
    assertEquals(3, first.getArguments().getInt("type_number"));
    assertEquals("type-3", first.getArguments().getString("featured_type_id"));

    controller.recreate();
    X.FeaturedTypesFragment restored = onlyPicker(controller.get());
    assertNotNull(restored.listener);
  }

  private static X.FeaturedTypesFragment onlyPicker(FeaturedTypesActivity activity) {
    X.FeaturedTypesFragment picker = null;
    int count = 0;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof X.FeaturedTypesFragment) {
        picker = (X.FeaturedTypesFragment) fragment;
        count++;
      }
    }
    assertEquals(1, count);
    return picker;
  }
}
