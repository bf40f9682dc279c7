/*
 * Consumes a downloaded scene stream, stores it in the scene disk cache under the scene key, and
 * returns a File for the stored path. The stream is decompressed first only when the compressor is
 * ZSTD. GZIP, NONE and a null compressor are stored as received.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAsset3DCompressor;
import com.facebook.zstd.ZstdInputStream;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class SceneStreamProcessor implements StreamProcessor {

  public final GraphQLAsset3DCompressor compressor;
  public final String sceneKey;
  public final SceneDownloadController controller;

  public SceneStreamProcessor(final SceneDownloadController controller, final String sceneKey,
      final GraphQLAsset3DCompressor compressor) {
    super();
    this.controller = controller;
    this.sceneKey = sceneKey;
    this.compressor = compressor;
  }

  @Override
  public final Object processStream(final InputStream stream, long length, final Integer value) {
    try {
      final SceneDownloadController currentAssociate = this.controller;
      final String sceneKey = this.sceneKey;
      final GraphQLAsset3DCompressor graphQLAsset3DCompressor = this.compressor;
      final BufferedInputStream bufferedInputStream = new BufferedInputStream(stream);
      if (GraphQLAsset3DCompressor.ZSTD.equals(graphQLAsset3DCompressor)) {
        return new File(currentAssociate.diskCache.store(sceneKey, new ZstdInputStream(bufferedInputStream)));
      }
      // Any other compressor value is rejected, and the IOException is rethrown unchecked through
      // the catch below.
      if (!GraphQLAsset3DCompressor.GZIP.equals(graphQLAsset3DCompressor) && !GraphQLAsset3DCompressor.NONE.equals(graphQLAsset3DCompressor)
          && graphQLAsset3DCompressor != null) {
        throw new IOException("Invalid file format for GLTFScene. ZSTD, GZIP, GLB/glTF are supported");
      }
      return new File(currentAssociate.diskCache.store(sceneKey, bufferedInputStream));
    } catch (Throwable t) {
      // Every failure, checked or not, leaves with its original type, while processStream declares
      // no checked exceptions.
      throw sneakyThrow(t);
    }
  }

  // Rethrows a checked exception without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site and the cast is erased at run time, so a
    // checked exception passes through without a throws clause.
    throw (T) thrown;
  }
}
