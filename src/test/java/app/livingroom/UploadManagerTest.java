/*
 * Obtains the upload manager through the app's service locator, enqueues an operation built with
 * waterfall id "waterfall-1" as an initial post, and checks that queuedUploads then holds an entry
 * under that id.
 */
package app.livingroom;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.facebook.photos.upload.manager.UploadManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The upload queue, reached as the composer hands it a new post. */
@RunWith(RobolectricTestRunner.class)
public class UploadManagerTest {

  @Test
  public void aNewPostIsQueuedUnderItsWaterfallId() {
    Application app = RuntimeEnvironment.getApplication();
    UploadManager manager = UploadManager.getInstance(ServiceLocator.get(app));
    UploadOperationBuilder builder = new UploadOperationBuilder();
    builder.waterfallId = "waterfall-1";
    manager.enqueue(builder.build(), UploadTrigger.InitialPost, "post");
    assertTrue(manager.queuedUploads.containsKey("waterfall-1"));
  }
}
