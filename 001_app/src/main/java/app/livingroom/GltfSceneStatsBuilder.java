/*
 * Mutable collector of scene measurements that GltfSceneStats copies into a snapshot. Model type,
 * asset id and story id are fixed at construction. The other fields stay at 0 or null until they
 * are set, and the logger omits sizes and counts of 0 or less.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

public final class GltfSceneStatsBuilder
{
    public float averageFrameRate;
    public float averageRenderTimeSeconds;
    public final String storyId;
    public GraphQLAsset3DCategory category;
    public GraphQLAsset3DCompressor compressor;
    public float parseTimeSeconds;
    public long triangleCount;
    public long vertexCount;
    public long textureSizeInKB;
    public int fileSize;
    public int decompressedFileSize;
    public final String assetId;
    public String compressionLevel;
    public long nativeMemSnapshot;
    public final Integer modelType;
    
    /**
     * modelType should be non-null, because GltfSceneStats.toString unboxes it.
     */
    public GltfSceneStatsBuilder(final Integer modelType, final String assetId, final String storyId) {
        this.modelType = modelType;
        this.assetId = assetId;
        this.storyId = storyId;
    }
}
