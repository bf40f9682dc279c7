/*
 * Backs the media store authority with an in-memory provider of two JPEG rows and checks what the
 * media picker and its business variant show from it. Tests that expect tiles grant storage
 * permissions and register the provider before the picker is hosted. They then poll the main
 * looper with real sleeps, because the tiles do not appear after a single drain. The business
 * variant needs a composer model stored on the composer service first. Without storage permission,
 * the business picker must show a prompt whose click requests READ_EXTERNAL_STORAGE.
 */
package app.livingroom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.facebook.base.activity.FragmentChromeHostActivity;
import com.jalsator.runtime.Start;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media picker, showing the device's media store. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerFragmentTest {

  /** The device's media store, holding two photos. */
  public static final class TwoPhotos extends ContentProvider {
    @Override public boolean onCreate() { return true; }
    /**
     * Returns the same two rows for every query, ignoring uri, selection and order. A null
     * projection gets all nine columns. Otherwise the cursor holds just the asked columns, in the
     * asked order, with each value copied as a string. Asking for a column outside the nine throws
     * IllegalArgumentException from getColumnIndexOrThrow.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
      MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
          MediaStore.MediaColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.DATE_ADDED,
          MediaStore.MediaColumns.BUCKET_ID, MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, MediaStore.MediaColumns.WIDTH,
          MediaStore.MediaColumns.HEIGHT});
      // Row 1 has DATE_ADDED 200 and row 2 has 100, and both share bucket "7". The picker test
      // expects tile 1 before tile 2, which matches the newer row coming first.
      cursor.addRow(new Object[] {1L, "/sdcard/DCIM/Camera/a.jpg", "image/jpeg", 1, 200L, "7", "Camera", 640, 480});
      cursor.addRow(new Object[] {2L, "/sdcard/DCIM/Camera/b.jpg", "image/jpeg", 1, 100L, "7", "Camera", 480, 640});
      if (projection == null) {
        return cursor;
      }
      // The columns asked for, in the order asked.
      MatrixCursor asked = new MatrixCursor(projection);
      // The source cursor starts before its first row, so moveToNext visits each of the two rows
      // once.
      while (cursor.moveToNext()) {
        Object[] row = new Object[projection.length];
        for (int i = 0; i < projection.length; i++) {
          // getString gives the text of each value, so 640 becomes "640" and 1L becomes "1".
          row[i] = cursor.getString(cursor.getColumnIndexOrThrow(projection[i]));
        }
        asked.addRow(row);
      }
      return asked;
    }
    /**
     * Type lookups and writes are inert, returning null or 0.
     */
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
  }

  /**
   * Walks the tree depth-first and records the controller uri of each DraweeImageView in tree
   * order. The children of such a view are not searched.
   */
  private static void collectTiles(View view, List<Uri> uris) {
    if (view instanceof DraweeImageView) {
      uris.add(((DraweeImageView) view).getController().uri);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collectTiles(((ViewGroup) view).getChildAt(i), uris);
      }
    }
  }

  @Test
  public void bizPickerShowsTheDevicesPhotos() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    // The provider is registered before the picker is hosted, so the picker's first query can
    // reach it.
    Robolectric.setupContentProvider(TwoPhotos.class, MediaStore.AUTHORITY);
    // The business composer that opens the picker holds its model in the composer service.
    ((ComposerService) ServiceLocator.getService(0, 17712, new ScopeSnapshot(1,
        ServiceLocator.get(RuntimeEnvironment.getApplication())))).model =
        new com.facebook.pages.app.composer.system.BizComposerModel(new BizComposerModelBuilder());
    FragmentChromeHostActivity host = Start.host("app.livingroom.MediaPickerFragment2", new Intent());
    ViewGroup grid = null;
    // Polls up to 100 times, each pass sleeping 20 ms and advancing 20 ms of looper time. The
    // grid's first child is re-read on each pass, and the loop stops once that child exists and
    // holds at least two views.
    for (int i = 0; i < 100 && (grid == null || grid.getChildCount() < 2); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
      // The tiles sit in the first child of media_picker_grid, not in the grid itself.
      grid = (ViewGroup) ((ViewGroup) host.findViewById(R.id.media_picker_grid)).getChildAt(0);
    }
    assertEquals(2, grid.getChildCount());
  }

  @Test
  public void pickerShowsTheDevicesPhotos() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    Robolectric.setupContentProvider(TwoPhotos.class, MediaStore.AUTHORITY);
    FragmentChromeHostActivity host = Start.host("app.livingroom.MediaPickerFragment", new Intent());
    List<Uri> tiles = new ArrayList<>();
    // Allows up to 250 passes. tiles is cleared and rebuilt on each pass, so it only ever holds
    // the current screen's tiles, and the loop stops once two are seen.
    for (int i = 0; i < 250 && tiles.size() < 2; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      tiles.clear();
      collectTiles(host.findViewById(android.R.id.content), tiles);
    }
    assertEquals(2, tiles.size());
    // Each tile's last uri segment is compared with the provider's _ID values, so the order 1 then
    // 2 is checked.
    assertEquals("1", tiles.get(0).getLastPathSegment());
    assertEquals("2", tiles.get(1).getLastPathSegment());
  }

  /**
   * Matches the view's text exactly and case-sensitively, as a String. Returns the first match in
   * depth-first order, or null.
   */
  private static TextView findText(View view, String text) {
    if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
      return (TextView) view;
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = findText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  @Test
  public void bizPickerWithoutStorageAsksForItFromItsPrompt() throws Exception {
    ((ComposerService) ServiceLocator.getService(0, 17712, new ScopeSnapshot(1,
        ServiceLocator.get(RuntimeEnvironment.getApplication())))).model =
        new com.facebook.pages.app.composer.system.BizComposerModel(new BizComposerModelBuilder());
    // No storage permission is granted and no provider is registered in this test.
    FragmentChromeHostActivity host = Start.host("app.livingroom.MediaPickerFragment2", new Intent());
    // The prompt is formatted from a string resource with the app's name, so the search below
    // needs an exact match with that text.
    String prompt = host.getString(2131831391, ResourceUtil.getAppName(host));
    TextView promptView = null;
    // Only looper time is advanced here, with no real sleep, for up to 100 passes.
    for (int i = 0; i < 100 && promptView == null; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
      promptView = findText(host.findViewById(android.R.id.content), prompt);
    }
    promptView.performClick();
    // Robolectric records the activity's last permission request, and its requested permissions
    // must include READ_EXTERNAL_STORAGE.
    assertTrue(Arrays.asList(shadowOf(host).getLastRequestedPermission().requestedPermissions)
        .contains(Manifest.permission.READ_EXTERNAL_STORAGE));
  }
}
