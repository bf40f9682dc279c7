/*
 * Uploads a post's photos, videos, optional 3D item and optional file, then publishes the post or
 * edits an existing one with the resulting media ids. upload() registers the operation with the
 * crash monitor and moves the pending story to its upload step. It then collects media keys and
 * ids into one bundle, unless an optimistic result bundle already exists, in which case every
 * upload is skipped. Those ids feed GraphQL edit or publish mutations, each retried under one
 * retry policy. start() creates the semaphore that upload() hands to that policy as a cancel
 * signal, and upload() resets it to null in its finally block. uploadVideo() saves per-video
 * progress so a resumed operation can skip videos that are already done.
 */
package app.livingroom;

import android.os.Bundle;
import android.util.Pair;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.composer.publish.api.model.EditPostParams;
import com.facebook.composer.publish.api.model.PublishPostParams;
import com.facebook.composer.publish.common.CreateMutationResult;
import com.facebook.composer.publish.common.PendingStory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inspiration.privategallery.models.PrivateGalleryPublishParams;
import com.facebook.ipc.media.MediaItem;
import com.facebook.photos.upload.manager.UploadCrashMonitor;
import com.facebook.photos.upload.operation.MultimediaInfo;
import com.facebook.photos.upload.operation.UploadOperation;
import com.facebook.photos.upload.operation.UploadRecord;
import com.facebook.photos.upload.operation.UploadRecords;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Semaphore;

/**
 * Composite uploader that hands each kind of media to its own uploader and then runs the publish
 * or edit mutation itself.
 */
public final class MultimediaUploader implements Uploader, CallerContextable {
	/**
	 * upload() calls get() on this once per operation and uses the result as that operation's
	 * retry policy.
	 */
	public final InstanceProvider uploadSessionProvider;
	/**
	 * Holds zero permits when start() creates it. Each isReady() call releases one permit. Between
	 * start() and the end of upload() it is the retry policy's cancel signal, and it is null
	 * before start() and after upload().
	 */
	public Semaphore semaphore;
	public static final String __redex_internal_original_name = "com.facebook.photos.upload.uploaders.MultimediaUploader";

	/**
	 * Builds only the collaborator lookups from the injector. The semaphore stays null until
	 * start() runs.
	 */
	public MultimediaUploader(final InjectorLike injector) {
		this.serviceLocator = new ScopeSnapshot(22, injector);
		this.uploadSessionProvider = ProviderFactory2.create(17952, injector);
	}

	/**
	 * Uploads one video, or reuses the id from a finished earlier attempt, and writes that id into
	 * fbids under the item's path. Failures are thrown rather than returned, so the retry loop in
	 * upload() can catch them. videoPathToWaterfallId is shared across calls for one operation and
	 * may be extended here.
	 */
	private void uploadVideo(final UploadOperation operation, final int currentPosition, final UploadRecords records,
			final HashMap videoPathToWaterfallId, final Bundle fbids) {
		((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", StringUtil2.concat("video_upload_start, i=", currentPosition));
		final MediaItem mediaItem = (MediaItem) operation.mediaItems.get(currentPosition);
		// The caller must pass only the positions of video items. Any other media type raises
		// IllegalArgumentException.
		Preconditions.checkArgument(mediaItem.getMediaType() == VisibilityState2.VIDEO);
		UploadRecord videoUploadRecord = null;
		if (records != null) {
			// Finished-video records are keyed by media path, the same key the record is saved
			// under after a successful upload below.
			videoUploadRecord = records.getRecord(mediaItem.getPath());
		}
		boolean videoUploaded = videoUploadRecord != null && videoUploadRecord.isVideoUploadDone;
		long videoFbid = 0L;
		// Resume path: the stored id is reused without contacting the uploader. The method returns
		// before the success event, so video_upload_success is logged only for fresh uploads.
		if (videoUploaded) {
			videoFbid = Long.parseLong(videoUploadRecord.videoId);
			fbids.putLong(mediaItem.getPath(), videoFbid);
			return;
		} else {
			UploadOperationBuilder builder = new UploadOperationBuilder(operation);

			// A path gets a new per-video waterfall id only the first time it is seen. The whole
			// map is saved under the operation's waterfall id, and upload() reloads it from that
			// record, so a retried or resumed video keeps the same id.
			if (!videoPathToWaterfallId.containsKey(mediaItem.getPath())) {
				String waterfallId = UuidGenerator.next().toString();
				videoPathToWaterfallId.put(mediaItem.getPath(), waterfallId);
				((UploadCrashMonitor) ServiceLocator.get(5, 17853, this.serviceLocator)).saveRecord(operation.waterfallId, new UploadRecord(new MultimediaInfo(ImmutableMap.copyOf(videoPathToWaterfallId))));
			}
			builder.mediaItems = ImmutableList.of(mediaItem);

			builder.waterfallId = (String) videoPathToWaterfallId.get(mediaItem.getPath());
			builder.operationId = operation.waterfallId;

			// Counts the media already holding ids. For example, two uploaded photos and one
			// finished video give 3 for the next video.
			builder.mediaCountBefore = fbids.size();

			builder.totalMediaCount = operation.mediaItems.size();

			ImmutableList extraBundles = operation.creativeEditingBundles;
			// Editing bundles are read at the same index as mediaItems. A non-empty list with no
			// entry at currentPosition makes get() throw, and that surfaces as an upload failure.
			if (extraBundles != null && !extraBundles.isEmpty()) {
				Bundle extraBundle = (Bundle) extraBundles.get(currentPosition);

				// The bitrate is worked out from the item together with its editing bundle, so it
				// is set only when a bundle exists.
				builder.bitrate = ((VideoUploadBitrateCalculator) ServiceLocator.get(8, 17734, this.serviceLocator)).getUploadBitrate(mediaItem, extraBundle);
				builder.creativeEditingBundles = ImmutableList.of(extraBundle);
			}
			builder.mediaType = UploadMediaType.VIDEO;
			((VideoUploader) ServiceLocator.get(2, 49152, this.serviceLocator)).start();
			OperationResult result = ((VideoUploader) ServiceLocator.get(2, 49152, this.serviceLocator)).upload(builder.build());
			// Turns a failed result into an exception carrying the error code, so the caller's
			// retry policy counts it as a failed attempt.
			if (!result.success) {
				((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", StringUtil2.concat("video_upload_failure, i=", currentPosition));
				throw new IllegalStateException("video upload failed with error code " + result.errorCode);
			}

			// The background callback runs only for items with a non-empty path. Paths containing
			// the temp-file marker need one feature gate, and all other paths need a different
			// one.
			if (!StringUtil.isNullOrEmpty(mediaItem.getPath())) {
				boolean isTempMediaItem = false;
				if (mediaItem.getPath().contains("fb_uri_resolve_temp_file")) {
					isTempMediaItem = ((GatekeeperStore) ServiceLocator.get(0, 41425, ((GatekeeperHolder) ServiceLocator.get(12, 49155, this.serviceLocator)).scope)).isEnabled(
							290112156149686L);
				}

				boolean notTempMediaItem = (!mediaItem.getPath().contains("fb_uri_resolve_temp_file"))
						&& (((GatekeeperStore) ServiceLocator.get(0, 41425, ((GatekeeperHolder) ServiceLocator.get(12, 49155, this.serviceLocator)).scope))
								.isEnabled(290112156084149L));

				if ((isTempMediaItem) || (notTempMediaItem)) {
					VideoUploadCallback videoUploadCallback = new VideoUploadCallback(this, mediaItem);
					((BackgroundExecutor2) ServiceLocator.get(21, 33949, this.serviceLocator)).execute(videoUploadCallback);
				}

			}

			// The uploader's result string must be a decimal id. Any other text throws
			// NumberFormatException, which the caller handles like any other failure.
			videoFbid = Long.parseLong(result.resultDataString);

			((UploadCrashMonitor) ServiceLocator.get(5, 17853, this.serviceLocator)).saveRecord(mediaItem.getPath(), new UploadRecord(videoFbid,
					((Clock5) ServiceLocator.get(7, 17468, this.serviceLocator)).now(), false, Long.toString(videoFbid), 0L, null, false, true, null, false));

			// The bundle key is the media path. upload() later copies each entry into the string
			// bundle sent to the mutations.
			fbids.putLong(mediaItem.getPath(), videoFbid);
		}
		((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", StringUtil2.concat("video_upload_success, i=", currentPosition));
	}

	/**
	 * Logs a failure only for posts that isComposerPost accepts. Other sources are ignored.
	 */
	private void logPublishFailure(UploadOperation operation, Throwable throwable) {
		PublishPostParams postParams = operation.publishPostParams;
		if (isComposerPost(postParams)) {
			((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logFailure(postParams.composerSessionId, postParams.getComposerType(), "{}", operation.publishMethod.toString(), throwable,
					operation.getAttemptCount());
		}
	}

	/**
	 * A post counts only if it has a composer session id and a composer type, and its source is
	 * one of the two listed values. A null params object returns false.
	 */
	private static boolean isComposerPost(PublishPostParams postParams) {
		if ((postParams == null) || (postParams.composerSessionId == null) || (postParams.getComposerType() == null)) {
			return false;
		}
		return (Objects.equal(postParams.source, "COMPOSER")) || (Objects.equal(postParams.source, "CAMERA_SYSTEM"));
	}

	/**
	 * Releases one permit on the cancel semaphore when it exists, then reports ready only when the
	 * photo uploader, the video uploader and the status logger all report ready.
	 */
	@Override
	public boolean isReady() {
		Semaphore semaphore = this.semaphore;
		if (semaphore != null) {
			semaphore.release();
		}

		boolean threedIsReady = ((PhotoUploader) ServiceLocator.get(1, 17852, this.serviceLocator)).isReady();
		boolean photoIsReady = ((VideoUploader) ServiceLocator.get(2, 49152, this.serviceLocator)).isReady();
		boolean isSingleAttempt = ((MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator)).isLoggingReady();

		return (threedIsReady) && (photoIsReady) && (isSingleAttempt);
	}

	/**
	 * Starts the 3D, photo and video uploaders, then creates a fresh semaphore for the next
	 * upload() and begins status logging.
	 */
	@Override
	public void start() {
		((ThreedUploader) ServiceLocator.get(0, 17859, this.serviceLocator)).start();
		((PhotoUploader) ServiceLocator.get(1, 17852, this.serviceLocator)).start();
		((VideoUploader) ServiceLocator.get(2, 49152, this.serviceLocator)).start();

		// A fresh zero-permit semaphore, so permits released during an earlier operation never
		// carry over.
		this.semaphore = new Semaphore(0);
		((MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator)).begin();
	}

	/**
	 * Runs the whole operation and returns a successful OperationResult or an error result
	 * carrying a sub-uploader's error code. A CancellationException is rethrown unchanged. Any
	 * other throwable is logged as a publish failure and rethrown unwrapped.
	 */
	@Override
	public OperationResult upload(UploadOperation operation) {
		try {
			// The inner try sorts cancellation from other failures. The outer finally clears
			// crash-monitor state and the semaphore on every path, early error returns included.
			try {
				UploadCrashMonitor crashMonitor = (UploadCrashMonitor) ServiceLocator.get(5, 17853, this.serviceLocator);
				// The in-progress marker is set here and cleared in the finally block under the
				// same key.
				UploadCrashMonitor.markInProgress(crashMonitor, operation, "multimedia_upload_in_progress_waterfallid");
				UploadCrashMonitor.startMonitoring(crashMonitor, operation);
				PendingStoryStore pendingStoryStore = (PendingStoryStore) ServiceLocator.get(20, 17844, this.serviceLocator);
				String pendingStoryId = operation.waterfallId;
				// Locks on the store class so that reading and re-saving the pending story cannot
				// interleave with other code that takes the same lock.
				synchronized (PendingStoryStore.class) {
					((ComposerLogger2) ServiceLocator.get(1, 9782, pendingStoryStore.injector)).logEvent(pendingStoryId, "PendingStoryStore", "pending_story_uploading_content");
					PendingStory pendingStory = (PendingStory) pendingStoryStore.pendingStories.get(pendingStoryId);
					// A story missing from the cache is only logged, and the upload goes on
					// without updating it.
					if (pendingStory == null) {
						((ComposerLogger2) ServiceLocator.get(1, 9782, pendingStoryStore.injector)).logEvent(pendingStoryId, "PendingStoryStore", "pending_story_uploading_content_not_found_in_cache");
					} else {
						// A story in the wrong publish state is only logged. It is still saved
						// with the PUBLISHING state and the upload step.
						if (!"PUBLISHING".equals(pendingStory.dbRepresentation.publishState)) {
							((ComposerLogger2) ServiceLocator.get(1, 9782, pendingStoryStore.injector)).logEvent(pendingStoryId, "PendingStoryStore", "pending_story_uploading_content_wrong_publish_state");
						}
						PendingStoryStore.saveStory(pendingStoryStore, "uploading_content", pendingStory.getPostParamsWrapper(), pendingStory.dbRepresentation.getPublishAttemptInfo(), pendingStory,
								pendingStory.getStory(), pendingStory.getOptimisticData(), pendingStory.getMutationResult(), "PUBLISHING", PendingStoryPublishStep.UPLOAD_PUBLISH_STEP);
					}
				}
				((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "perform_upload_operation_start");
				RetryPolicy2 uploadRetryPolicy = (RetryPolicy2) this.uploadSessionProvider.get();
				uploadRetryPolicy.setTag(operation.getTag());

				// Links the retry policy to the semaphore created by start().
				uploadRetryPolicy.setCancelSignal(this.semaphore);

				String fileFbid = null;
				// The file upload runs first and only when composer file data exists. Its id is
				// passed only to the photo publish mutation.
				if (operation.publishPostParams != null && operation.publishPostParams.composerFileData != null) {
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "file_upload_start");
					OperationResult fileUploadResult = ((FileCacheUploader) ServiceLocator.get(3, 17860, this.serviceLocator)).upload(operation);
					if (!fileUploadResult.success) {
						((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "file_upload_failure");
						// Stops the whole operation with the file uploader's error code. No media
						// is uploaded after a file failure.
						OperationResult r = OperationResult.forError(fileUploadResult.errorCode);
						return r;
					}
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "file_upload_success");
					fileFbid = fileUploadResult.resultDataString;
				}
				// A non-null bundle means the media ids are already known, so the whole upload
				// branch is skipped and the optimistic event is logged instead.
				Bundle fbids = ((OptimisticUploadManager) ServiceLocator.get(15, 17733, this.serviceLocator)).buildUploadResultBundle(operation);
				if (fbids == null) {
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "media_upload_start");

					boolean hasPhotoMedia = false;
					Iterator mediaIterator = operation.mediaItems.iterator();
					while (mediaIterator.hasNext()) {
						// A single photo is enough. The photo uploader then receives the whole
						// operation and returns ids for its photos in one bundle.
						if (((MediaItem) mediaIterator.next()).getMediaType().equals(VisibilityState2.PHOTO)) {
							hasPhotoMedia = true;
							break;
						}
					}

					if (hasPhotoMedia) {
						((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "photos_upload_start");
						OperationResult photoUploadResult = ((PhotoUploader) ServiceLocator.get(1, 17852, this.serviceLocator)).upload(operation);
						if (!photoUploadResult.success) {
							((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "photos_upload_failure");
							OperationResult r = OperationResult.forError(photoUploadResult.errorCode);
							return r;
						}
						((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "photos_upload_success");
						Object photoFbids = photoUploadResult.getResultData("fbids");
						if (photoFbids == null) {
							// A successful photo upload with no fbids entry is treated as an
							// error, not as zero photos.
							throw new MissingFbidsException();
						}
						fbids = (Bundle) photoFbids;
					} else {
						// With no photos the bundle starts empty, so the 3D and video steps still
						// have a place to add their ids.
						fbids = new Bundle();
					}
					if (operation.threedInfo != null) {
						((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "3d_upload_start");

						UploadOperationBuilder uploadOperationBuilder = new UploadOperationBuilder(operation);
						uploadOperationBuilder.waterfallId = operation.waterfallId;
						uploadOperationBuilder.operationId = operation.waterfallId;
						// Counts the photo ids already collected. For example, 4 photos give 4,
						// and the 3D item is treated as the only item in its own upload.
						uploadOperationBuilder.mediaCountBefore = fbids.size();
						uploadOperationBuilder.totalMediaCount = 1;
						uploadOperationBuilder.mediaType = UploadMediaType.THREED;
						((ThreedUploader) ServiceLocator.get(0, 17859, this.serviceLocator)).start();
						OperationResult threedUploadResult = ((ThreedUploader) ServiceLocator.get(0, 17859, this.serviceLocator)).upload(uploadOperationBuilder.build());
						if (!threedUploadResult.success) {
							((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "3d_upload_failure");
							OperationResult r = OperationResult.forError(threedUploadResult.errorCode);
							return r;
						}

						// The 3D id is stored under the binary file path, and the crash record is
						// saved under that same key.
						long threedFbid = Long.parseLong(threedUploadResult.resultDataString);
						String threedKey = operation.threedInfo.binaryFilePath;

						((UploadCrashMonitor) ServiceLocator.get(5, 17853, this.serviceLocator)).saveRecord(threedKey, new UploadRecord(threedFbid,
								((Clock5) ServiceLocator.get(7, 17468, this.serviceLocator)).now(), false, Long.toString(threedFbid), 0L, null, false, false, null, false));

						fbids.putLong(threedKey, threedFbid);
						((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "3d_upload_success");
					}
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "videos_upload_start");

					// The operation's own record, keyed by its waterfall id, holds the video-path
					// map saved by uploadVideo on an earlier attempt.
					UploadRecords records = operation.uploadRecords;
					UploadRecord uploadRecord = null;
					if (records != null) {
						uploadRecord = records.getRecord(operation.waterfallId);
					}
					// Starts from the saved map, so videos uploaded before keep their per-video
					// waterfall ids.
					HashMap videoPathToWaterfallId = new HashMap();
					if ((uploadRecord != null) && (uploadRecord.multimediaInfo != null)) {
						videoPathToWaterfallId.putAll(uploadRecord.multimediaInfo.videoPathToWaterfallId);
					}

					int size = operation.mediaItems.size();

					// Videos are uploaded one at a time in media order. Photos were handled in the
					// batch above.
					videoLoop:
					for (int i = 0; i < size; i++) {
						MediaItem mediaItem = (MediaItem) operation.mediaItems.get(i);

						if (mediaItem.getMediaType() == VisibilityState2.VIDEO) {
							boolean enableVideoUploadRetry = ((GatekeeperStore) ServiceLocator.get(19, 41425, this.serviceLocator))
									.isEnabled(282857956181877L);
							// With the retry gate on, the loop can leave only by moving on to the
							// next item or by throwing, so the plain call below runs only when the
							// gate is off.
							if (enableVideoUploadRetry) {
								int retryCount = 0;
								// Attempts allowed: 1 + max. With max 3, failures push retryCount
								// to 1, 2, 3 and then 4, and only the fourth failure is rethrown,
								// so four attempts run.
								int videoUploadRetryCount = uploadRetryPolicy.getMaxAttempts();

								while (true) {
									try {
										uploadVideo(operation, i, records, videoPathToWaterfallId, fbids);
										uploadRetryPolicy.onSuccess();
										// Leaves the retry loop after one success and moves
										// straight to the next media item.
										continue videoLoop;
									} catch (Throwable t) {
										uploadRetryPolicy.onFailure(t);

										MultimediaUploadStatusLogger uploadStatusLogger = (MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator);
										uploadStatusLogger.logCancel(StringUtil2.concat("Video upload canceled at attempt #", retryCount + 1));

										// Publish failures are logged only while retryCount is
										// below max - 1. With max 3, only the first two failures
										// are logged this way.
										boolean shouldLogCancel = retryCount < videoUploadRetryCount - 1;
										if (shouldLogCancel) {
											logPublishFailure(operation, t);
										}
										retryCount++;

										if (retryCount > videoUploadRetryCount) {
											throw ((t instanceof Exception) ? (Exception) t : new RuntimeException(t));
										}
									}
								}
							}
							// A single attempt with no retry, used only when the retry gate is
							// off. A failure here propagates straight to the outer handler.
							uploadVideo(operation, i, records, videoPathToWaterfallId, fbids);
						}
					}

					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "videos_upload_success");
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "media_upload_success");
				} else {
					// Optimistic branch: no media is uploaded. A MEDIA_UPLOAD_DONE_OPTIMISTICALLY
					// event is built from the operation and the publisher's story id, then logged.
					OptimisticStoryFactory optimisticStoryFactory = (OptimisticStoryFactory) ServiceLocator.get(18, 17856, this.serviceLocator);
					long currentTime = ((Clock5) ServiceLocator.get(7, 17468, this.serviceLocator)).now();
					OptimisticPublisher optimisticPublisher = optimisticStoryFactory.create(operation);

					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "media_upload_completed_optimistically");
					HashMap params = optimisticPublisher.createEventBuilder("2.1", VisibilityState2.MIXED, Long.toString(operation.getTargetId()),
							MediaItemRegistry.forOperation(operation).getId()).buildMap();
					OptimisticPublisher.addOperationFields(optimisticPublisher, params, operation);
					OptimisticPublisher.addUploadedFields(optimisticPublisher, params, optimisticPublisher.storyId);

					OptimisticPublisher.logEvent2(optimisticPublisher, UploadEvent.MEDIA_UPLOAD_DONE_OPTIMISTICALLY, params, null);
				}
				((MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator)).logMarker("before multimedia publish");

				((TabEventSourceProvider) ServiceLocator.get(16, 16956, this.serviceLocator)).register(new MultimediaPublishSubscriber(operation));

				// Mutation builders take ids as strings, so each long id is copied under the same
				// key. Every value in fbids must be a long, or getLong returns its default.
				Bundle uploadedFbids = new Bundle();
				for (String key : fbids.keySet()) {
					String fbid = String.valueOf(fbids.getLong(key));
					uploadedFbids.putString(key, fbid);
				}

				((PendingStoryStore) ServiceLocator.get(20, 17844, this.serviceLocator)).onMutationStart(operation.waterfallId);

				OperationResult result = null;
				// Edit path: one edit mutation carries all uploaded ids. It is retried until it
				// succeeds, until the status logger reports a cancel request, or until the retry
				// count exceeds the policy's maximum.
				if (operation.publishMethod == PublishMethod.EDIT_MULTIMEDIA) {
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "call_post_edit_after_media_upload");
					EditPostParams editPostParams = operation.editParams;
					int retryCount = 0;
					while (true) {
						try {
							GraphQLRequest2 request = ((ComposerPublishMutationBuilder) ServiceLocator.get(11, 49287, this.serviceLocator)).buildEditPostMutation(editPostParams,
									uploadedFbids);
							GraphQLResult mutationResult = (GraphQLResult) ((GraphServiceClient) ServiceLocator.get(4, 27315,
									this.serviceLocator)).execute(request).get();
							GSTModelShape1S0000000 model = (GSTModelShape1S0000000) mutationResult.value;
							Bundle resultBundle = new Bundle(1);
							IntentExtras.put(resultBundle, "graphql_story", model.getStory(2));
							uploadRetryPolicy.onSuccess();

							// The existing story's id becomes the result string. The fbids and the
							// edited story travel as extras.
							result = OperationResult.forSuccess(editPostParams.storyId, new Pair[] { Pair.create("fbids", uploadedFbids), Pair.create("graphql_story", resultBundle) });
							break;
						} catch (Throwable t) {
							uploadRetryPolicy.onFailure(t);
							MultimediaUploadStatusLogger statusLogger = ((MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator));
							// A cancel request stops retrying at once. Otherwise the same 1 + max
							// attempt limit applies as for the publish path.
							if ((statusLogger.cancelRequested) || (++retryCount > uploadRetryPolicy.getMaxAttempts())) {
								((MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator)).logCancel(StringUtil2.concat("Publish cancelled at attempt #", retryCount + 1));

								throw ((t instanceof Exception) ? (Exception) t : new RuntimeException(t));
							}
						}
					}
				} else {
					((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "call_publish_after_media_upload");
					int retryCount = 0;
					// Read once before the loop, so every attempt is compared against the same
					// limit.
					int maxAttempts = uploadRetryPolicy.getMaxAttempts();
					while (true) {
						try {
							GraphQLStory firstStory = null;
							GraphQLResult photoMutationResult = null;
							GraphQLResult videoMutationResult = null;
							String firstStoryMenuState = null;
							PublishPostParams publishPostParams = operation.publishPostParams;
							// Publishing requires publish params. A null value throws, and the
							// retry loop treats that like any other failure.
							Preconditions.checkNotNull(publishPostParams);

							// The photo mutation runs only when a feed destination is set. Without
							// one, firstStory and the result string stay null.
							if (publishPostParams.feedDestinationParams != null) {
								GraphQLRequest2 request = ((ComposerPublishMutationBuilder) ServiceLocator.get(11, 49287, this.serviceLocator)).buildPublishPostMutation(VisibilityState2.PHOTO,
										publishPostParams, uploadedFbids, fileFbid);
								((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logType(publishPostParams.composerSessionId,
										MediaTypeNames.nameOf(VisibilityState2.PHOTO).toLowerCase());
								try {
									photoMutationResult = (GraphQLResult) ((GraphServiceClient) ServiceLocator.get(4, 27315, this.serviceLocator)).execute(request).get();
								} catch (Throwable e) {
									// Wraps any execution failure so the enclosing retry loop
									// catches it as one failed attempt.
									throw new RuntimeException(e);
								}
								if ((photoMutationResult != null) && (photoMutationResult.value != null)) {
									GSTModelShape1S0000000 storyModel = (GSTModelShape1S0000000) photoMutationResult.value;
									firstStory = storyModel.getStory(2);
									// Uses the story's feedback type name when a story came back,
									// otherwise a string read straight from the model. This value
									// becomes the result's primary string.
									firstStoryMenuState = firstStory != null ? firstStory.getFeedbackTypeName() : storyModel.getString(481);
								}
							}
							Bundle shotBundle;
							Bundle resultBundle = new Bundle(1);
							IntentExtras.put(resultBundle, "graphql_story", firstStory);

							shotBundle = new Bundle();
							// The shot step runs only when shot params exist. It logs the post
							// with the uploaded ids, runs a separate video mutation, and keeps the
							// last photo id found in its response.
							if (publishPostParams.shotParams != null) {
								PublishAnalyticsReporter analyticsReporter = (PublishAnalyticsReporter) ServiceLocator.get(9, 25982, this.serviceLocator);
								ImmutableList mediaItems = operation.mediaItems;
								ImmutableList.Builder uploadedIdsBuilder = ImmutableList.builder();
								Iterator mediaIterator = mediaItems.iterator();
								while (mediaIterator.hasNext()) {
									// Looks up each media item by its id and skips items with no
									// entry, so the list may be shorter than mediaItems.
									String uploadedId = uploadedFbids.getString(((MediaItem) mediaIterator.next()).getId());
									if (uploadedId != null) {
										uploadedIdsBuilder.add(uploadedId);
									}
								}
								analyticsReporter.logPostSuccess(publishPostParams, uploadedIdsBuilder.build());
								((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logType(publishPostParams.composerSessionId,
										MediaTypeNames.nameOf(VisibilityState2.VIDEO).toLowerCase());
								ImmutableList.Builder builder = ImmutableList.builder();
								videoMutationResult = (GraphQLResult) ((GraphServiceClient) ServiceLocator.get(4, 27315,
										this.serviceLocator)).execute(((ComposerPublishMutationBuilder) ServiceLocator.get(11, 49287, this.serviceLocator)).buildPublishPostMutation(
										VisibilityState2.VIDEO, publishPostParams, uploadedFbids, null)).get();
								if ((videoMutationResult != null) && (videoMutationResult.value != null)) {
									GSTModelShape1S0000000 videoStoryModel = (GSTModelShape1S0000000) videoMutationResult.value;
									// Walks the response nodes and keeps an id only when the
									// attachment, the media and the photo are all present. Any
									// missing level is skipped, not an error.
									Iterator nodeIterator = ((ImmutableList) videoStoryModel.getList(229)).iterator();
									while (nodeIterator.hasNext()) {
										Object attachment = ((GSTModelShape1S0000000) nodeIterator.next()).getObject(187);
										if (attachment != null) {
											GSTModelShape1S0000000 media = StoryModel.getMediaAt((BaseTreeModel) attachment, 1483);
											if (media != null) {
												GSTModelShape1S0000000 photo = media.getModel(758);
												if (photo != null) {
													String currentId = photo.getString(445);
													if (currentId != null) {
														builder.add(currentId);
													}
												}
											}
										}
									}
								}
								ImmutableList<String> shotFbids = builder.build();
								if (!shotFbids.isEmpty()) {
									((PublishAnalyticsReporter) ServiceLocator.get(9, 25982, this.serviceLocator)).logPostStart(publishPostParams);
									// Only the last collected id is kept. When none are found,
									// shotBundle stays empty.
									String lastShotFbid = (String) shotFbids.get(shotFbids.size() - 1);
									shotBundle.putString("shot_fbid", lastShotFbid);
								}
							}
							if (operation.mediaType == UploadMediaType.PRIVATE_GALLERY) {
								// Private-gallery publishing uses only the first media item and
								// its id from the bundle, keyed by path.
								String mediaPath = ((MediaItem) operation.mediaItems.get(0)).getPath();
								String fbidFromKey = uploadedFbids.getString(mediaPath);

								AnalyticsLogger8 analyticsEventFactory = (AnalyticsLogger8) ServiceLocator.get(10, 61074, this.serviceLocator);
								String operationWaterfallId = operation.waterfallId;
								USLEBaseShape startEvent = new USLEBaseShape(analyticsEventFactory.createEvent("publish_start"), 0);
								startEvent.withString(operationWaterfallId, 478);
								startEvent.withString(fbidFromKey, 230);
								Integer pathHash = mediaPath.hashCode();
								startEvent.withInteger(pathHash, 39);
								startEvent.withString(mediaPath, 229);
								((AnalyticsEventBuilder) startEvent).log();
								GraphServiceClient graphServiceClient = (GraphServiceClient) ServiceLocator.get(4, 27315, this.serviceLocator);
								// A path with no id gives a null string here, and parsing fails.
								// That counts as a failed attempt and is retried.
								long mediaFbid = Long.parseLong(fbidFromKey);
								MediaType mediaType = ((MediaItem) operation.mediaItems.get(0)).getMediaData().mType;
								long millisFromProcessStart = operation.startTimeMs;
								int numOfExistingMedia = operation.mediaSourceInfo.existingMediaCount;

								// A positive count of existing media marks the source as saved
								// photos. Zero marks it as camera.
								boolean isFromCameraRoll = numOfExistingMedia > 0;
								PrivateGalleryPublishParams privateGalleryParams = publishPostParams.privateGalleryPublishParams;
								PrivateGalleryMutation privateGalleryMutation = new PrivateGalleryMutation();
								GQLCallInputCInputShape privateGalleryImportInput = new GQLCallInputCInputShape(447);
								privateGalleryImportInput.setStringField(Long.toString(millisFromProcessStart), 3);
								privateGalleryImportInput.setStringField(Long.toString(mediaFbid), 128);
								((GraphQlCallInput) privateGalleryImportInput).put("media_type",
										(mediaType == MediaType.Video) ? "VIDEO" : "PHOTO");
								if (privateGalleryParams != null) {
									GQLCallInputCInputShape logData = new GQLCallInputCInputShape(268);
									logData.setStringField((isFromCameraRoll) ? "SAVED_PHOTOS" : "CAMERA", 141);
									((GraphQlCallInput) logData).put("editing_session_id", privateGalleryParams.editingSessionId);
									((GraphQlCallInput) logData).put("inspiration_session_id", privateGalleryParams.inspirationSessionId);
									// Only a hash of the content id is sent, and only when one
									// exists. A null editing or inspiration id is put as given.
									String contentId = privateGalleryParams.mediaContentId;
									if (contentId != null) {
										((GraphQlCallInput) logData).put("media_content_id", Integer.toString(contentId.hashCode()));
									}
									((GraphQlCallInput) privateGalleryImportInput).putInput("log_data", logData);
								}
								privateGalleryMutation.putCallInput("input", privateGalleryImportInput);
								GraphQLResult privateGalleryMutationResult = (GraphQLResult) graphServiceClient.execute(GraphQLRequest.build(privateGalleryMutation)).get();
								// The success event reuses the path hash and id from the start
								// event. It is logged only when the mutation returned a value.
								if ((privateGalleryMutationResult != null) && (privateGalleryMutationResult.value != null)) {
									AnalyticsLogger8 successEventFactory = (AnalyticsLogger8) ServiceLocator.get(10, 61074, this.serviceLocator);
									String successWaterfallId = operation.waterfallId;
									USLEBaseShape analyticsEvent = new USLEBaseShape(successEventFactory.createEvent("publish_success"), 0);
									analyticsEvent.withString(successWaterfallId, 478);
									analyticsEvent.withString(fbidFromKey, 230);
									analyticsEvent.withInteger(pathHash, 39);
									analyticsEvent.withString(mediaPath, 229);
									((AnalyticsEventBuilder) analyticsEvent).log();
								}
							}
							// The photo and video mutation results are combined into
							// published_story_data. Either may be null when its step did not run.
							result = OperationResult.forSuccess(firstStoryMenuState, new Pair[] {
									Pair.create("fbids", uploadedFbids),
									Pair.create("shot_fbid", shotBundle),
									Pair.create("graphql_story", resultBundle),
									Pair.create("published_story_data", CreateMutationResultFactory.create(photoMutationResult, videoMutationResult))
							});

							CreateMutationResult published = (CreateMutationResult) result.getResultData("published_story_data");
							PublishPostParams params = operation.publishPostParams;
							// The published data and its story are null-checked, so the result log
							// still runs when no story came back.
							if (isComposerPost(params)) {
								((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logPublishResult(
										params.composerSessionId,
										params.getComposerType(),
										"{}",
										operation.publishMethod.toString(),
										operation.getAttemptCount(),
										published != null ? published.A03 : null,
										published != null && published.A00 != null ? published.A00.getLegacyStoryId() : null);
							}

							// Success is reported to the policy only after every mutation and log
							// in this attempt finished, so a throw anywhere above counts the whole
							// attempt as a failure.
							uploadRetryPolicy.onSuccess();

							break;
						} catch (Throwable t) {
							Logger2.logError("MultimediaUploader", "publish error", t);

							uploadRetryPolicy.onFailure(t);

							MultimediaUploadStatusLogger uploadStatusLogger = (MultimediaUploadStatusLogger) ServiceLocator.get(6, 17943, this.serviceLocator);
							uploadStatusLogger.logCancel(StringUtil2.concat("Publish cancelled at attempt #", retryCount + 1));

							boolean shouldLogCancel = retryCount < maxAttempts - 1;
							if (shouldLogCancel) {
								logPublishFailure(operation, t);
							}

							retryCount++;
							// Same limit as the video loop: the throw happens on failure number
							// max + 1, and earlier failures go around for another attempt.
							if (retryCount > maxAttempts) {
								throw ((t instanceof Exception) ? (Exception) t : new RuntimeException(t));
							}
						}
					}
				}
				((ComposerLogger2) ServiceLocator.get(17, 9782, this.serviceLocator)).logEvent(operation.waterfallId, "MultimediaUploader", "perform_upload_operation_success");
				return result;
			} catch (CancellationException ce) {
				throw ce;
			} catch (Throwable ce) {
				logPublishFailure(operation, ce);
				// Rethrows the original throwable, checked or not, without wrapping it.
				throw sneakyThrow(ce);
			}
		} finally {
			// Runs on success, on error returns and on throws, so the crash monitor never keeps
			// this operation marked in progress.
			UploadCrashMonitor crashMonitor = (UploadCrashMonitor) ServiceLocator.get(5, 17853, this.serviceLocator);
			UploadCrashMonitor.clearInProgress(crashMonitor, operation.waterfallId, "multimedia_upload_in_progress_waterfallid");
			UploadCrashMonitor.stopMonitoring(crashMonitor);
			// Clearing the semaphore means the next operation needs a new start() call to get a
			// cancel signal.
			this.semaphore = null;
		}
	}

	// Rethrows any throwable, checked or not, without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so the original throwable is thrown as it is, and
		// the compiler accepts it without a throws clause.
		throw (T) thrown;
	}

	/**
	 * Lookup scope for most collaborators. Each ServiceLocator.get call here fetches from it by
	 * index and id.
	 */
	public ScopeSnapshot serviceLocator;
}
