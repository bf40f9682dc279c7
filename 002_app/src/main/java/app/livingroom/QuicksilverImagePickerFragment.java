/*
 * Lets the user attach images through the system picker and shows them as thumbnails. The parent
 * implementing ImagePickerParent, a fragment first and otherwise the context, owns the uri list,
 * the uploader and the upload executor. Without such a parent the row stays empty and picked
 * images are dropped. imageCount is shared state: it is set from the parent's list, raised for
 * each started upload, lowered when an upload yields no uri, and checked by the add button and the
 * doodle opener.
 */
package app.livingroom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.bugreporter.imagepicker.BugReporterImagePickerDoodleFragment;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.concurrent.Executor;

public class QuicksilverImagePickerFragment extends BaseFragment {
  public static final String __redex_internal_original_name = "com.facebook.quicksilver.views.common.QuicksilverImagePickerFragment";
  public View rootView;
  public LinearLayout thumbnailContainer;
  public View addButton;
  public int imageCount = 0;
  public Executor executor;
  public Toaster toaster;
  public ImagePickerParent parentCallback;
  public BugReporterImagePickerDoodleFragment doodleFragment;
  public final UriSelectionListener doodleListener = new AttachmentAddedListener(this);

  /**
   * The add button is enabled while fewer than five images are counted: a count of 4 enables it,
   * and 5 disables it.
   */
  public static void updateAddButton(QuicksilverImagePickerFragment fragment) {
    if (fragment.imageCount < 5) {
      fragment.addButton.setEnabled(true);
    } else {
      fragment.addButton.setEnabled(false);
    }

  }

  public static void onImageSelected(QuicksilverImagePickerFragment fragment, Uri imageUri) {
    // The count rises before the upload finishes, so the button disables at once. It is not raised
    // when parentCallback is null and nothing uploads.
    ListenableFuture targetFuture = null;
    if (fragment.parentCallback != null) {
      ImagePickerParent parent = fragment.parentCallback;
      // The parent's own copy task and PickedImageCallback are registered on the future before
      // this fragment's callback. They run on the parent's executor, while this fragment's
      // callback runs on its own executor.
      targetFuture = parent.getUploader().submit(new PickedImageCopyTask(parent, imageUri));
      FutureCallbacks.addCallback(targetFuture, new PickedImageCallback(parent), parent.getExecutor());
    }

    if (null != targetFuture) {
      ++fragment.imageCount;
      updateAddButton(fragment);
      // The thumbnail is added only when the upload succeeds, through QuicksilverUriCallback,
      // which lowers the count again when none comes.
      FutureCallbacks.addCallback(targetFuture, new QuicksilverUriCallback(fragment), fragment.executor);
    }

  }

  /**
   * Leaves imageCount and the add button untouched, so callers keep the count themselves. The
   * remove listener is bound to this uri, and a click on the thumbnail opens the doodle editor.
   */
  public static void addThumbnail(QuicksilverImagePickerFragment fragment, Uri uri) {
    ImagePickerThumbnail thumbnail = new ImagePickerThumbnail(fragment.getContext(), null, 0);
    thumbnail.setImageUri(uri);
    thumbnail.setOnRemoveClickListener(new RemoveUriClickListener(fragment, uri));
    thumbnail.setOnClickListener(new QuicksilverDoodleOpenClickListener(fragment, uri));
    fragment.thumbnailContainer.addView(thumbnail);
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    this.rootView = inflater.inflate(2132215616, container, false);
    this.addButton = this.rootView.findViewById(2131302741);
    this.addButton.setOnClickListener(new GetContentClickListener(this));
    this.thumbnailContainer = (LinearLayout)this.rootView.findViewById(2131302742);
    return this.rootView;
  }

  @Override
  public final void onDestroyView() {
    if (this.doodleFragment != null) {
      this.doodleFragment.doodleListener = null;
    }

    super.onDestroyView();
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 matches GetContentClickListener.
    if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
      onImageSelected(this, data.getData());
    }

  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Uses parentCallback as set by onCreate, if any. An empty list is created when the parent has
    // none.
    if (this.parentCallback == null) {
      return;
    }

    if (this.parentCallback.getUris() == null) {
      this.parentCallback.setUris(CollectionUtils.newArrayList());
    }

    // The list is copied before the loop. The count is taken from the copy before thumbnails are
    // added, so the add button already reflects the restored images.
    ImmutableList uris = ImmutableList.copyOf(this.parentCallback.getUris());
    this.imageCount = uris.size();
    updateAddButton(this);
    Iterator iterator = uris.iterator();

    while(iterator.hasNext()) {
      Uri uri = (Uri)iterator.next();
      addThumbnail(this, uri);
    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Context hostContext = this.getContext();
    ServiceLocator serviceLocator = ServiceLocator.get(hostContext);
    // This executor runs the QuicksilverUriCallback added in onImageSelected.
    this.executor = ExecutorProvider.getExecutor(serviceLocator);
    this.toaster = Toaster.create(serviceLocator);
    Fragment parentFragment = this.getParentFragment();
    Context context = this.getContext();
    // A parent fragment is preferred over the context. If neither implements ImagePickerParent,
    // parentCallback stays null and onActivityCreated returns at once.
    if (parentFragment != null && parentFragment instanceof ImagePickerParent) {
      this.parentCallback = (ImagePickerParent)parentFragment;
    } else {
      if (!(context instanceof ImagePickerParent)) {
        return;
      }

      this.parentCallback = (ImagePickerParent)context;
    }

  }
}
