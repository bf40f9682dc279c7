/*
 * Supplies default implementations of the activity listener callbacks. Most return nothing, false,
 * null or an absent Optional. Two callbacks, back press and activity result, choose their behavior
 * by testing which subclass this object is. On an activity result, the instanceof chain sends an
 * image-polls screen, a publish screen, profile and cover photo screens, a media picker, a camera
 * holder and a listener registry each down their own branch. Only the first type that matches
 * runs; any other subclass gets no handling.
 */
package app.livingroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.ipc.composer.model.MinutiaeTag;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadManager;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.protocol.PhotoUploadPrivacy;
import com.google.common.base.Optional;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateContainer.StateUpdate;

/**
 * Subclass branches below cast this to their own type and read fields that only that subclass
 * holds.
 */
public class InspirationActivityBase extends ActivityLifecycleAdapter implements ActivityListener {
	/**
	 * Non-final, like onAttachActivity, onDetachActivity, the key hooks, onActivityCreated,
	 * onActivityResult and onSaveInstanceState, so subclasses may override it; most other hooks
	 * here are final.
	 */
	public void onActivityJustCreated(Activity activity, Bundle b) {
	}

	public void onAttachActivity(Activity activity) {
	}

	public final void onAttachFragment(Activity activity, Fragment fragment) {
	}

	/**
	 * Returning true consumes the press. ActivityCallbackHolder is tested before OtherActivity,
	 * and every other type returns false.
	 */
	public final boolean onBackPressed(Activity activity) {
		if (!(this instanceof ActivityCallbackHolder)) {
			if (!(this instanceof OtherActivity)) {
				return false;
			}
			else {
				OtherActivity other = (OtherActivity) this;

				// The component built from owner and data runs before the answer is given, so its
				// effect happens whether or not the press is consumed.
				ComponentFactoryWithData.create(other.owner, other.data).run();

				// Whether the press is consumed depends only on the consumeBackPress flag, not on
				// anything the run produced.
				return other.consumeBackPress;
			}
		}
		else {
			ActivityCallbackHolder holder = (ActivityCallbackHolder) this;
			// The press is consumed only if the host reports it handled it; otherwise this falls
			// through to false.
			if (holder.host.onBackPressedHandled()) {
				return true;
			}
		}

		return false;
	}

	public final void onConfigurationChanged(Activity activity, Configuration configuration) {
	}

	/**
	 * No dialog is built for any id.
	 */
	public final Dialog onCreateDialog(Activity activity, int i) {
		return null;
	}

	public final void onCreateOptionsMenu(Menu m) {
	}

	public final void onActivityDestroyed(Activity activity) {
	}

	public void onDetachActivity(Activity activity) {
	}

	public final boolean onHandleError(Activity activity, Throwable th) {
		return false;
	}

	/**
	 * An absent Optional means the key event is not handled here; subclasses may override this.
	 */
	public Optional onKeyDown(Activity activity, int i, KeyEvent keyEvent) {
		return Optional.absent();
	}

	public Optional onKeyUp(Activity activity, int i, KeyEvent k) {
		return Optional.absent();
	}

	public final void onMultiWindowChanged(Activity activity, boolean enabled) {
	}

	public final void onNewIntent(Activity activity, Intent intent) {
	}

	public final boolean onOptionsItemSelected(MenuItem menuItem) {
		return false;
	}

	public final void onPause(Activity activity) {
	}

	public final void onPictureInPictureModeChanged(Activity activity, boolean enabled, Configuration configuration) {
	}

	public final boolean onPrepareDialog(Activity activity, int i, Dialog dialog) {
		return false;
	}

	public final void onPrepareOptionsMenu(Menu menu) {
	}

	public final void onStartActivity(Activity activity) {
	}

	public final void onTitleChanged(CharSequence charSequence, int i) {
	}

	public final void onTrimMemory(Activity activity, int i) {
	}

	public void onActivityCreated(Activity activity, Bundle b) {
	}

	public final void onActivityResumed(Activity activity) {
	}

	/**
	 * Each subclass branch applies its own request-code and result-code checks. A result of -1 is
	 * Android's RESULT_OK.
	 */
	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent imagePickerResult) {
		if (!(this instanceof InteractivityImagePollsActivity)) {
			if (!(this instanceof PublishActivity)) {
				if (!(this instanceof ProfilePhotoActivity)) {
					if (!(this instanceof CoverPhotoActivity)) {
						if (!(this instanceof MediaPickerActivity)) {
							if (!(this instanceof InspirationCameraActivityHolder)) {
								if (this instanceof ListenerRegistryActivity) {
									ListenerRegistryActivity registry = (ListenerRegistryActivity) this;
									ImmutableMap immutableMap = registry.holder.callbacks;
									Integer requestKey = Integer.valueOf(requestCode);
									// Dispatch happens only when a handler is registered under
									// this request code.
									if (immutableMap.containsKey(requestKey)) {
										RequestHandler requestHandler = (RequestHandler) registry.holder.callbacks.get(requestKey);
										// A handler runs if it is active or if the result
										// succeeded, so an inactive handler still receives
										// RESULT_OK but no other code.
										if (requestHandler.isActive() || resultCode == -1) {
											CallbackHost host = registry.holder.state;
											requestHandler.onResult(host, (CallbackHostState) host.stateData, resultCode, imagePickerResult);
										}
									}
								}

								// Without this return, control would fall through to the
								// camera-holder cast below and fail for any type that is not a
								// camera holder.
								return;
							}

							InspirationCameraActivityHolder cameraHolder = (InspirationCameraActivityHolder) this;
							// A fresh intent is built and launched through the application context
							// only when the result succeeded and this activity is the root of its
							// task.
							if (resultCode == -1 && cameraHolder.activity.isTaskRoot()) {
								Intent intent = ((InspirationIntentFactory) ServiceLocator.getService(0, 17633, cameraHolder.activity.serviceContext)).createIntent();
								intent.setFlags(268435456);
								IntentLauncher.launch(intent, cameraHolder.activity.getApplicationContext());
							}
						} else {
							MediaPickerActivity picker = (MediaPickerActivity) this;
							// Request codes not listed in SUPPORTED_TYPES are ignored and the
							// method ends.
							if (((ImmutableList) MediaPickerUploadController.SUPPORTED_TYPES).contains(requestCode)) {
								if (resultCode == -1) {
									// The manager is paused before the selection is validated, so
									// it stays paused even when the count check below rejects the
									// selection.
									picker.manager.paused = true;
									// If the result has no media-items extra, nothing is uploaded.
									if (imagePickerResult.hasExtra("extra_media_items")) {
										ArrayList parcelableArrayListExtra = imagePickerResult.getParcelableArrayListExtra("extra_media_items");
										// The selection size must fall within min and max
										// inclusive. For example, with min 1 and max 10, choosing
										// 0 or 11 items logs a warning and returns without
										// dismissing or uploading.
										if (parcelableArrayListExtra.size() < picker.min || parcelableArrayListExtra.size() > picker.max) {
											Logger2.warn(MediaPickerUploadController.class, "Should have between %d and %d chosen images, got %d", new Object[]{Integer.valueOf(picker.min), Integer.valueOf(picker.max), Integer.valueOf(parcelableArrayListExtra.size())});
											return;
										}

										// The owner is optional and is dismissed only after the
										// count check passes.
										if (picker.owner != null) {
											picker.owner.dismiss();
										}

										ListenableFuture videoFuture;
										MediaUploadHelper videoHelper = (MediaUploadHelper) ServiceLocator.getService(0, 17701, picker.manager.context);
										MediaType videoType = MediaType.Video;
										// Video pass: keep Video items, map them through
										// ValidMediaItemFilter, then map them to upload operations
										// and drop empties. The photo pass below repeats this for
										// Photo.
										ImmutableList list = FieldStream.create(parcelableArrayListExtra).filter(new MediaTypeFilter(videoType)).map(new ValidMediaItemFilter()).collect();
										String targetId = picker.params.getString(231);
										// Long.parseLong throws NumberFormatException if the
										// target id string is null or not numeric.
										long parseLong = Long.parseLong(targetId);
										ImmutableList list1 = FieldStream.create(list).map(new ToUploadOperationMapper(videoHelper)).filter(new NonEmptyFilter()).collect();
										if (list1.isEmpty()) {
											// An empty batch still produces an already-completed
											// future holding EMPTY, so the combine step below
											// always receives two futures.
											videoFuture = FutureCallbacks.immediate(MediaUploadHelper.EMPTY);
										} else {
											((VideoUploader) ServiceLocator.getService(2, 49152, videoHelper.context)).start();
											// Each batch gets its own UUID session id.
											String uuid = UuidGenerator.generate().toString();
											UploadOperationBuilder builder = new UploadOperationBuilder();
											builder.mediaItems = list1;
											builder.extraData = null;
											builder.targetId = parseLong;
											builder.uploadSource = "NTMediaUploader";
											builder.setMinutiaeTag(MinutiaeTag.NONE);
											builder.extraList = EmptyLists.EMPTY;
											builder.sessionId = uuid;
											builder.privacy = PhotoUploadPrivacy.DEFAULT;
											builder.publishMode = PublishMode.NORMAL;
											builder.publishMethod = PublishMethod.EDIT_MULTIMEDIA;
											builder.mediaType = UploadMediaType.VIDEO;
											UploadOperation operation = builder.build();
											// The same SettableFuture is stored as videoFuture and
											// handed to the enqueued batch task, and the combined
											// callback waits on it.
											ListenableFuture future = videoFuture = SettableFuture.create();
											((ConnectionState2) ServiceLocator.getService(3, 17994, videoHelper.context)).enqueue(new MediaBatchUploadTask(videoHelper, operation, list1, (SettableFuture) future));
										}

										ListenableFuture photoFuture;
										MediaUploadHelper photoHelper = (MediaUploadHelper) ServiceLocator.getService(0, 17701, picker.manager.context);
										MediaType photoType = MediaType.Photo;
										ImmutableList list2 = FieldStream.create(parcelableArrayListExtra).filter(new MediaTypeFilter(photoType)).map(new ValidMediaItemFilter()).collect();
										// The target id is parsed again for the photo batch and
										// gives the same value as the video one.
										long parseLong1 = Long.parseLong(targetId);
										ImmutableList list3 = FieldStream.create(list2).map(new ToUploadOperationMapper(photoHelper)).filter(new NonEmptyFilter()).collect();
										if (list3.isEmpty()) {
											photoFuture = FutureCallbacks.immediate(MediaUploadHelper.EMPTY);
										} else {
											((PhotoUploader) ServiceLocator.getService(0, 17852, photoHelper.context)).start();
											String uuid = UuidGenerator.generate().toString();
											UploadOperationBuilder builder = new UploadOperationBuilder();
											builder.mediaItems = list3;
											builder.extraData = null;
											builder.targetId = parseLong1;
											builder.uploadSource = "NTMediaUploader";
											builder.setMinutiaeTag(MinutiaeTag.NONE);
											builder.extraList = EmptyLists.EMPTY;
											builder.sessionId = uuid;
											builder.privacy = PhotoUploadPrivacy.DEFAULT;
											builder.publishMode = PublishMode.NORMAL;
											builder.publishMethod = PublishMethod.EDIT_MULTIMEDIA;
											builder.mediaType = UploadMediaType.PHOTO;
											UploadOperation operation = builder.build();
											ListenableFuture future = photoFuture = SettableFuture.create();
											((ConnectionState2) ServiceLocator.getService(3, 17994, photoHelper.context)).enqueue(new MediaBatchUploadTask(photoHelper, operation, list3, (SettableFuture) future));
										}

										// The order is video first, then photo, matching the
										// FutureCallbackPair built just below.
										ListenableFuture[] futures = new ListenableFuture[]{videoFuture, photoFuture};
										ImmutableList immutableList = ImmutableList.copyOf(futures);
										FutureCallbackPair futureCallbackPair = new FutureCallbackPair(videoFuture, photoFuture);
										ListenableFuture combined = new FutureCollector(false, immutableList).combine(futureCallbackPair);
										MediaUploadFutureCallback callback = new MediaUploadFutureCallback(picker.manager, picker.callbacks, picker.listener, picker.flags);
										MediaPickerUploadController b;
										// The callback fires once the combined future settles, and
										// the manager's logger is passed alongside it.
										FutureCallbacks.addCallback(combined, callback, (b = picker.manager).logger);
										return;
									}
								}
							}
						}
					} else {
						CoverPhotoActivity coverActivity = (CoverPhotoActivity) this;
						// The cover branch needs success and request 1504, while the profile
						// branch below uses 1503.
						if (resultCode == -1 && requestCode == 1504) {
							// A null intent, or one without the edit-gallery extra, is ignored.
							if (imagePickerResult != null && imagePickerResult.hasExtra(IpcExtraKeys.EXTRA_KEY)) {
								EditGalleryIpcBundle parcelable = (EditGalleryIpcBundle) imagePickerResult.getExtras().getParcelable(IpcExtraKeys.EXTRA_KEY);
								ListenableFuture future = ((PageViewerContextFetcher) ServiceLocator.getService(0, 16583, coverActivity.photoController.context)).fetchViewerContext(coverActivity.pageId);
								// The viewer-context fetch for pageId runs as a future. The
								// updater is keyed by a formatted string containing pageId, and
								// the callback carries the edited bundle.
								coverActivity.photoController.coverPhotoUpdater.update(StringUtil2.format("cover_photo_fetch_vc", coverActivity.pageId), future, new CoverPhotoCallback(coverActivity, parcelable));
							}
						}
					}
				} else {
					ProfilePhotoActivity profileActivity = (ProfilePhotoActivity) this;
					if (resultCode == -1 && requestCode == 1503) {
						if (imagePickerResult != null && imagePickerResult.hasExtra(IpcExtraKeys.EXTRA_KEY)) {
							EditGalleryIpcBundle parcelable = (EditGalleryIpcBundle) imagePickerResult.getExtras().getParcelable(IpcExtraKeys.EXTRA_KEY);
							ListenableFuture future = ((PageViewerContextFetcher) ServiceLocator.getService(0, 16583, profileActivity.photoController.context)).fetchViewerContext(profileActivity.pageId);
							// Mirrors the cover branch, using the profile updater and a
							// profile-specific key.
							profileActivity.photoController.profilePhotoUpdater.update(StringUtil2.format("profile_photo_fetch_vc", profileActivity.pageId), future, new ProfilePhotoCallback(profileActivity, parcelable));
						}
					}
				}
			} else {
				// On request 1240 with success, the hosting activity is finished.
				if (requestCode == 1240) {
					if (resultCode == -1) {
						PublishPostParams parcelableExtra = (PublishPostParams) imagePickerResult.getParcelableExtra("publishPostParams");
						activity.finish();
					}
				}
			}
		} else {
			InteractivityImagePollsActivity b = (InteractivityImagePollsActivity) this;
			UploadManager manager = (UploadManager) ServiceLocator.getServiceByKey(17848, b.injector);
			// Every result, whatever its codes, gets a new session id, and the initializer runs
			// first if it has not already.
			b.sessionId = UuidGenerator.generate().toString();
			if (!b.initializer.isInitialized()) {
				b.initializer.initialize();
			}

			MediaItem item = null;
			Uri uri = null;
			if (imagePickerResult != null) {
				// The helper turns the result intent into a MediaItem, or null.
				item = b.onActivityResultHelper(activity, requestCode, resultCode, imagePickerResult, b.callerContext, manager, b.sessionId);
				if (item != null) {
					ComponentContext context = b.componentHolder.componentContext;
					uri = item.getUri();
					// The URI is pushed asynchronously as state update 1, and only while the
					// component context still has a scope.
					if (context.componentScope != null) {
						context.updateStateAsync(new StateUpdate(1, new Object[]{uri}), "updateState:VideoInteractivityImagePollsComponent.updateImageUri");
					}
				}
			}
		}
	}

	public void onSaveInstanceState(Bundle b) {
	}

	public final void onActivitySaveInstanceState(Activity activity, Bundle b) {
	}

	public final void onApplyTheme(Activity activity, Resources.Theme theme, int resId, boolean first) {
	}

	public final Optional onBeforeFinish(Activity activity) {
		return Optional.absent();
	}
}
