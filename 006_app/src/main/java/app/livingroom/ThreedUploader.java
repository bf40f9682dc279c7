/*
 * Uploads a 3D post in two stages. First, the binary file, the fallback image and an optional
 * depth image are each uploaded in turn and wait for a handle. Then a create_asset3d mutation is
 * sent that carries those handles, the category and optional depth metadata, and the new asset id
 * is returned. Cancellation uses a semaphore shared between threads. start() creates it with no
 * permits, cancel() adds a permit, and upload checks for a permit between steps. upload returns an
 * error result instead of throwing.
 */
package app.livingroom;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.ipc.composer.model.ComposerThreedInfo;
import com.facebook.ipc.media.data.MimeType;
import com.facebook.photos.upload.operation.UploadOperation;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Semaphore;

public final class ThreedUploader implements Uploader, CallerContextable {
   public static final String __redex_internal_original_name = "com.facebook.photos.upload.uploaders.ThreedUploader";
   /**
    * Null until start() runs and again after each upload ends. While it is null, cancel() has no
    * effect on upload.
    */
   private Semaphore uploadSemaphore;
   public final FileUploadConfig graphQlFactory;
   private final UploadStatusLogger threedPreparer;
   public final GraphServiceClient graphQlExecutor;

   private ThreedUploader(InjectorContext injectorContext, UploadStatusLogger preparer, GraphServiceClient executor) {
      this.graphQlFactory = FileUploadConfig.create(injectorContext);
      this.threedPreparer = preparer;
      this.graphQlExecutor = executor;
   }

   public static final ThreedUploader create(InjectorContext injectorContext) {
      return new ThreedUploader(injectorContext, new UploadStatusLogger(FileUploadConfig.create(injectorContext)), GraphServiceClient.create(injectorContext));
   }

   @Override
   public final boolean cancel() {
      Semaphore semaphore = this.uploadSemaphore;
      if (semaphore != null) {
         semaphore.release();
      }

      // The return value comes from the preparer, not from whether a running upload was actually
      // stopped.
      return this.threedPreparer.isReady();
   }

   @Override
   public final OperationResult upload(UploadOperation operation) {
      // Stays null when there is no depth file, which leaves depth_file_handle off the input.
      UploadHandle depthHandle = null;
      try {
         Preconditions.checkNotNull(operation.threedInfo);
         GraphQlCallInput input = new GQLCallInputCInputShape(84);
         input.setString("category", operation.threedInfo.getCategory().name());
         ComposerThreedInfo info = operation.threedInfo;
         String provenance = info.provenance;
         File binaryFile = new File(info.binaryFilePath);
         File fallbackImageFile = new File(operation.threedInfo.fallbackImagePath);
         ComposerThreedInfo threedInfo = operation.threedInfo;
         String depthFilePath = threedInfo.depthFilePath;
         boolean inverted = threedInfo.depthInverted;
         boolean encodingFlag = threedInfo.encodingFlag;
         String depthEncoding = threedInfo.depthEncoding;
         File depthFile;
         if (depthFilePath != null) {
            depthFile = new File(depthFilePath);
         } else {
            depthFile = null;
         }
         FileUploadSource binarySource = new FileUploadSource(binaryFile, MimeType.BINARY.toString());
         FileUploadSource fallbackImageSource = new FileUploadSource(fallbackImageFile, MimeType.IMAGE.toString());
         FileUploadHelper uploadHelper = new FileUploadHelper(this.graphQlFactory.uploadManager);
         HashMode hashMode = HashMode.DEFAULT;
         UploadBuilder binaryBuilder = new UploadBuilder(hashMode);
         // Each upload blocks until it is done, so the three files go up one after another, never
         // in parallel.
         UploadHandle binaryHandle = uploadHelper.upload(binarySource, new UploadRequest(binaryBuilder), null);
         // For example, start() leaves 0 permits, cancel() makes it 1, and this check acquires
         // that permit and throws. A cancel that comes during a blocking upload is only seen here,
         // after that upload has finished.
         throwIfCancelled();
         UploadBuilder fallbackImageBuilder = new UploadBuilder(hashMode);
         UploadHandle fallbackImageHandle = uploadHelper.upload(fallbackImageSource, new UploadRequest(fallbackImageBuilder), null);
         throwIfCancelled();
         if (depthFile != null) {
            FileUploadSource depthSource = new FileUploadSource(depthFile, MimeType.IMAGE.toString());
            UploadBuilder depthBuilder = new UploadBuilder(HashMode.DEFAULT);
            depthHandle = uploadHelper.upload(depthSource, new UploadRequest(depthBuilder), null);
            throwIfCancelled();
         }
         input.setString("binary_file_handle", binaryHandle.handle);
         input.setString("fallback_image_file_handle", fallbackImageHandle.handle);
         if (depthHandle != null) {
            input.setString("depth_file_handle", depthHandle.handle);
         }
         // Depth-map metadata is sent only when a provenance is present, and its encoding block
         // only when a depth encoding is also present.
         if (provenance != null) {
            GraphQlCallInput metadata = new GQLCallInputCInputShape(83);
            metadata.setString("provenance", provenance);
            if (depthEncoding != null) {
               GQLCallInputCInputShape encodingInput = new GQLCallInputCInputShape(25);
               ((GraphQlCallInput) encodingInput).setBoolean("inverted", inverted);
               Boolean flag = encodingFlag;
               ((GraphQlCallInput) encodingInput).setBoolean(StringTable.$const$string(184), flag);
               encodingInput.setStringField(depthEncoding, 155);
               metadata.setInput("encoding", encodingInput);
            }
            input.setInput("depth_map_generation_metadata", metadata);
         }
         Asset3dCreateMutation mutation = new Asset3dCreateMutation();
         mutation.putCallInput("data", input);
         GraphQLRequest2 request = GraphQLRequest.forMutation(mutation);
         throwIfCancelled();
         // Blocks on the mutation future. If that future is itself cancelled, get throws
         // CancellationException, which is handled like a user cancel.
         GraphQLResult result = (GraphQLResult) this.graphQlExecutor.execute(request).get();
         throwIfCancelled();
         // Reads a nested tree field from the response and takes one string from it as the asset
         // id.
         return OperationResult.forSuccess(new ThreedUploadResult(((GSTModelShape1S0000000) ((GSTModelShape1S0000000) result.data)
                 .getTreeField(-373204416, GSTModelShape1S0000000.class, 218555819)).getStringField(231)).assetId);
      } catch (CancellationException e) {
         // This catch must come before the general Exception catch, because CancellationException
         // is a RuntimeException and would otherwise become a plain error.
         return OperationResult.forError(ServiceErrorCode.CANCELLED, e);
      } catch (Exception e) {
         return OperationResult.forError(ServiceErrorCode.ERROR, e);
      } finally {
         // Clearing the field means that a cancel() arriving after the upload has ended finds
         // nothing to release.
         this.uploadSemaphore = null;
      }
   }

   private void throwIfCancelled() {
      Semaphore semaphore = this.uploadSemaphore;
      // tryAcquire never blocks. It succeeds only after cancel() has released a permit.
      if (semaphore != null && semaphore.tryAcquire()) {
         throw new CancellationException();
      }
   }

   @Override
   public final void start() {
      // start() must come before upload for cancellation to work, and each start replaces any
      // permit left over from earlier.
      this.uploadSemaphore = new Semaphore(0);
      this.threedPreparer.startPreparing();
   }
}
