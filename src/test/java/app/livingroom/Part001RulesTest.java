package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import com.facebook.common.util.TriState;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.photos.creativeediting.analytics.DoodleOnPhotosLoggingParams;
import com.facebook.user.model.User;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Part 001: the performance logger's markers that the screens' sections start and end; the model builder and the shared parcel creators. */
@RunWith(RobolectricTestRunner.class)
public class Part001RulesTest {

  private static QuickPerformanceLoggerImpl logger() {
    return (QuickPerformanceLoggerImpl) QuickPerformanceLoggerModule.getInstance(
        ServiceLocator.get(RuntimeEnvironment.getApplication()));
  }

  @Test
  public void aSampledMarkerIsOnFromStartToEndPerInstanceKey() {
    QuickPerformanceLoggerImpl logger = logger();
    logger.sampler.configure(7001, 1, 0L);
    logger.markerStart(7001);
    logger.markerStart(7001, 3);
    assertTrue(logger.isMarkerOn(7001));
    assertTrue(logger.isMarkerOn(7001, 3));

    logger.markerEnd(7001, (short) 2);
    assertFalse(logger.isMarkerOn(7001));
    assertTrue(logger.isMarkerOn(7001, 3));
    logger.markerCancel(7001, 3);
    assertFalse(logger.isMarkerOn(7001, 3));
  }

  @Test
  public void aMarkerWithRateZeroIsNeverStarted() {
    QuickPerformanceLoggerImpl logger = logger();
    logger.sampler.configure(7002, 0, 0L);
    logger.markerStart(7002);
    assertFalse(logger.isMarkerOn(7002));
  }

  @Test
  public void endAllKeepsOnlyMarkersStartedToSurviveIt() {
    QuickPerformanceLoggerImpl logger = logger();
    logger.sampler.configure(7003, 1, 0L);
    logger.sampler.configure(7004, 1, 0L);
    logger.markerStart(7003, true);
    logger.markerStart(7004, false);
    logger.endAllMarkers((short) 2, true);
    assertFalse(logger.isMarkerOn(7003));
    assertTrue(logger.isMarkerOn(7004));

    logger.endAllMarkers((short) 2, false);
    assertFalse(logger.isMarkerOn(7004));
  }

  @Test
  public void aBuilderStartedFromATypeTagBuildsThatTagsModel() {
    GQLTypeModelMBuilderShape0S0000000 builder = GraphQLTextWithEntities.newBuilder();
    builder.setTextField("hello", 272);
    GraphQLTextWithEntities text = builder.buildTextWithEntities();
    assertEquals("hello", text.getText());
  }

  @Test
  public void aSharedCreatorReadsBackTheClassWhoseCreatorItIs() {
    DoodleOnPhotosLoggingParams params = new DoodleOnPhotosLoggingParams();
    params.brushSize = 4;
    params.strokeCount = 9;
    params.isEraser = true;
    Parcel parcel = Parcel.obtain();
    params.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    DoodleOnPhotosLoggingParams read = (DoodleOnPhotosLoggingParams) DoodleOnPhotosLoggingParams.CREATOR.createFromParcel(parcel);
    parcel.recycle();
    assertEquals(4, read.brushSize);
    assertEquals(9, read.strokeCount);
    assertTrue(read.isEraser && !read.hasShadow);
    assertTrue(DoodleOnPhotosLoggingParams.CREATOR.newArray(2) instanceof DoodleOnPhotosLoggingParams[]);
  }

  @Test
  public void aUserComesBackThroughItsCreatorWithEveryField() {
    User user = new User("42", "Ann Lee", "Ann", "https://example.com/ann.jpg", "ann@example.com");
    user.extraText = "3 mutual friends";
    user.rank = 0.75f;
    user.profilePicState = TriState.NO;
    user.hasProfileAttachment = true;
    Parcel parcel = Parcel.obtain();
    user.writeToParcel(parcel, 0);
    parcel.setDataPosition(0);
    User read = (User) User.CREATOR.createFromParcel(parcel);
    parcel.recycle();

    assertEquals("42", read.id);
    assertEquals(user.getUserKey(), read.getUserKey());
    assertEquals("Ann Lee", read.name);
    assertEquals("Ann", read.shortName);
    assertEquals("https://example.com/ann.jpg", read.profilePicUrl);
    assertEquals("ann@example.com", read.email);
    assertEquals("3 mutual friends", read.extraText);
    assertEquals(0.75f, read.rank, 0f);
    assertEquals(TriState.NO, read.profilePicState);
    assertTrue(read.hasProfileAttachment && !read.flagged);
    assertTrue(User.CREATOR.newArray(2) instanceof User[]);
  }
}
