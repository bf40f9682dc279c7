package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import android.widget.FrameLayout;
import com.facebook.events.campaign.activity.EventsCampaignActivity;
import com.facebook.groups.feed.protocol.GroupsFeedTypeValueParams;
import com.facebook.pages.common.faq.datamodel.QuestionEditModel;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Part 002: the title bar every screen shows, the FAQ question and group feed params and the layout helper. */
@RunWith(RobolectricTestRunner.class)
public class Part002RulesTest {

  private static TitleBarView titleBar() {
    EventsCampaignActivity activity = Robolectric.buildActivity(EventsCampaignActivity.class,
        new Intent().putExtra("ref_notif_type", "campaign").putExtra("title", "Events")).setup().get();
    return activity.findViewById(R.id.titlebar);
  }

  private static TitleBarButtonSpec button(String title) {
    TitleBarButtonSpecBuilder builder = new TitleBarButtonSpecBuilder();
    builder.title = title;
    return builder.build();
  }

  @Test
  public void buttonSpecsFillPrimarySecondaryAndLeftInOrderAndShorterListsClearTheRest() {
    TitleBarView bar = titleBar();
    TitleBarButtonSpec primary = button("Save");
    TitleBarButtonSpec secondary = button("Share");
    TitleBarButtonSpec left = button("Close");
    bar.setButtonSpecs(Arrays.asList(primary, secondary, left, button("Ignored")));
    assertSame(primary, bar.getPrimaryButtonSpec());
    assertSame(secondary, bar.getSecondaryButtonSpec());
    assertSame(left, bar.getLeftButtonSpec());
    assertEquals(2, bar.actionButtonContainer.getChildCount());
    assertEquals(1, bar.leftButtonContainer.getChildCount());

    bar.setButtonSpecs(Arrays.asList(primary, secondary));
    assertSame(secondary, bar.getSecondaryButtonSpec());
    assertNull(bar.getLeftButtonSpec());
    bar.setButtonSpecs(Arrays.asList(secondary));
    assertSame(secondary, bar.getPrimaryButtonSpec());
    assertNull(bar.getSecondaryButtonSpec());
    bar.setButtonSpecs(null);
    assertNull(bar.getPrimaryButtonSpec());
  }

  @Test
  public void faqQuestionComesBackFromAParcelFieldForField() {
    QuestionEditModel question = new QuestionEditModel();
    question.id = "q1";
    question.questionText = "Opening hours?";
    question.answerText = "9 to 5";
    question.faqName = "Shop FAQ";
    question.pageName = "Corner Shop";
    Parcel parcel = Parcel.obtain();
    question.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    QuestionEditModel read = (QuestionEditModel) QuestionEditModel.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("q1", read.id);
    assertEquals("Opening hours?", read.questionText);
    assertEquals("9 to 5", read.answerText);
    assertEquals("Shop FAQ", read.faqName);
    assertEquals("Corner Shop", read.pageName);
  }

  @Test
  public void groupFeedParamsComeBackThroughTheMergedCreator() {
    GroupsFeedTypeValueParams params = new GroupsFeedTypeValueParams("g1", null, 1225, Arrays.asList("s1", "s2"), null, null, null, "m1", null, null, true, "TAB_STORIES", false, true);
    Parcel parcel = Parcel.obtain();
    params.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    GroupsFeedTypeValueParams read = (GroupsFeedTypeValueParams) GroupsFeedTypeValueParams.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals("g1", read.groupId);
    assertEquals(Integer.valueOf(1225), read.feedTypeValue);
    assertEquals(Arrays.asList("s1", "s2"), read.storyIds);
    assertNull(read.commentIds);
    assertEquals("m1", read.memberId);
    assertEquals("TAB_STORIES", read.entryPoint);
    assertTrue(read.excludeSuggestionUnits && read.excludeSectionHeader && !read.inlineCommentsInteractionLikelihood);
  }

  @Test
  public void runWhenLaidOutWaitsForTheFirstLayoutOfAFreshView() {
    assertThrows(IllegalArgumentException.class, () -> InsetsUtils.runWhenLaidOut(null, () -> { }));
    FrameLayout view = new FrameLayout(RuntimeEnvironment.getApplication());
    int[] runs = {0};
    InsetsUtils.runWhenLaidOut(view, () -> runs[0]++);
    assertEquals(0, runs[0]);
    view.measure(0, 0);
    view.layout(0, 0, 10, 10);
    view.getViewTreeObserver().dispatchOnGlobalLayout();
    view.getViewTreeObserver().dispatchOnGlobalLayout();
    assertEquals(1, runs[0]);
    InsetsUtils.runWhenLaidOut(view, () -> runs[0]++);
    assertEquals(2, runs[0]);
  }

  @Test
  public void aValueTheCallerComputedFirstIsNotComputedAgainByTheWorker() {
    int[] calls = new int[1];
    AsyncPrepareTask task = new AsyncPrepareTask(() -> "value " + ++calls[0]);
    assertEquals("value 1", task.awaitResult());
    task.run();
    assertEquals("value 1", task.awaitResult());
    assertEquals(1, calls[0]);
  }
}
