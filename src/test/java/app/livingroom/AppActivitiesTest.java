package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import com.facebook.dialtone.activity.DialtoneUriIntentHandlerActivity;
import com.facebook.facecast.launcher.FacecastUnsupportedActivity;
import com.facebook.friendsharing.gif.activity.GifPickerActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.transliteration.TransliterationQPActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The parts' activities, each launched by its explicit intent as the host does. */
@RunWith(RobolectricTestRunner.class)
public class AppActivitiesTest {

  private static <T extends Activity> T launch(Class<T> type, Intent intent) {
    intent.setClass(RuntimeEnvironment.getApplication(), type);
    T activity = Robolectric.buildActivity(type, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void facecastUnsupportedShowsItsErrorAndFinishesCancelledOnDismiss() {
    FacecastUnsupportedActivity activity = launch(FacecastUnsupportedActivity.class,
        new Intent().putExtra("error_exception", new IllegalStateException("no camera")));
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    TextView message = dialog.findViewById(android.R.id.message);
    assertEquals("Live video isn't supported on this device.", message.getText().toString());

    dialog.dismiss();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
  }

  @Test
  public void dialtoneUriHandlerFinishesAtOnce() {
    assertTrue(launch(DialtoneUriIntentHandlerActivity.class, new Intent()).isFinishing());
  }

  @Test
  public void transliterationPromptStoresTheRequestOnlyWhileItsGatePasses() {
    FbSharedPreferences prefs =
        PrefsProvider.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
    TransliterationQPActivity closed =
        launch(TransliterationQPActivity.class, new Intent().putExtra("enable", true));
    assertTrue(closed.isFinishing());
    assertFalse(prefs.getTriState(TransliterationPrefKeys.TRANSLITERATION_ENABLED).isSet());

    MobileConfigProvider.getInstance(RuntimeEnvironment.getApplication())
        .getValueMap().put(284039072582854L, true);
    launch(TransliterationQPActivity.class, new Intent().putExtra("enable", true));
    assertTrue(prefs.getTriState(TransliterationPrefKeys.TRANSLITERATION_ENABLED).asBoolean());
  }

  @Test
  public void gifPickerBackClearsTheSearchAndPickingReturnsTheGif() {
    GifPickerActivity activity = launch(GifPickerActivity.class, new Intent());
    EditText search = (EditText) activity.gifPickerFragment.pickerController.searchHandler.searchField;
    search.setText("cats");
    activity.onBackPressed();
    assertEquals("", search.getText().toString());
    assertTrue(activity.isFinishing());

    activity = launch(GifPickerActivity.class, new Intent());
    activity.gifPickerFragment.pickerController.onGifPicked("https://example.invalid/cat.gif");
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("https://example.invalid/cat.gif",
        shadowOf(activity).getResultIntent().getStringExtra("gif_url"));
  }
}
