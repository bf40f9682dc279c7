/*
 * Read-only snapshot of one scene's load and render measurements, copied field by field from a
 * GltfSceneStatsBuilder. Unbinding the view builds one from the view's assetLoadInfo, and
 * GltfSceneLogger reads it to fill event fields and marker keys. toString renders every field for
 * debugging.
 */
package app.livingroom;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;
import com.facebook.graphql.enums.GraphQLAsset3DCompressor;

public final class GltfSceneStats
{
    public final int decompressedFileSize;
    public final float averageRenderTimeSeconds;
    public final String storyId;
    public final long textureSizeInKB;
    public final GraphQLAsset3DCategory category;
    public final String assetId;
    public final float parseTimeSeconds;
    public final long triangleCount;
    public final int fileSize;
    public final long vertexCount;
    public final String compressionLevel;
    public final GraphQLAsset3DCompressor compressor;
    public final float averageFrameRate;
    public final Integer modelType;
    public final long nativeMemSnapshot;
    
    /**
     * Copies each builder value once. Later changes to the builder's mutable fields do not reach
     * an existing snapshot.
     */
    public GltfSceneStats(final GltfSceneStatsBuilder gltfSceneStatsBuilder) {
        this.modelType = gltfSceneStatsBuilder.modelType;
        this.assetId = gltfSceneStatsBuilder.assetId;
        this.storyId = gltfSceneStatsBuilder.storyId;
        this.category = gltfSceneStatsBuilder.category;
        this.fileSize = gltfSceneStatsBuilder.fileSize;
        this.decompressedFileSize = gltfSceneStatsBuilder.decompressedFileSize;
        this.compressionLevel = gltfSceneStatsBuilder.compressionLevel;
        this.compressor = gltfSceneStatsBuilder.compressor;
        this.triangleCount = gltfSceneStatsBuilder.triangleCount;
        this.vertexCount = gltfSceneStatsBuilder.vertexCount;
        this.textureSizeInKB = gltfSceneStatsBuilder.textureSizeInKB;
        this.averageFrameRate = gltfSceneStatsBuilder.averageFrameRate;
        this.averageRenderTimeSeconds = gltfSceneStatsBuilder.averageRenderTimeSeconds;
        this.parseTimeSeconds = gltfSceneStatsBuilder.parseTimeSeconds;
        this.nativeMemSnapshot = gltfSceneStatsBuilder.nativeMemSnapshot;
    }
    
    @Override
    public final String toString() {
        final ToStringBuilder helper = ObjectComparator.toStringHelper(this);
        // modelType must be non-null, because intValue is called on it. A value of 1 gives 1 - 1 =
        // 0, which prints "arfx". Any other value, such as 2, gives -1, which prints "glb".
        ToStringBuilder.add(helper, "modelType", 1 - this.modelType.intValue() != 0 ? "glb" : "arfx");
        ToStringBuilder.add(helper, "AssetID", this.assetId);
        ToStringBuilder.add(helper, "storyId", this.storyId);
        ToStringBuilder.add(helper, "asset3dCategory", this.category);
        // Numeric fields are turned into strings with String.valueOf. Category and compressor are
        // passed as objects.
        ToStringBuilder.add(helper, "fileSize", String.valueOf(this.fileSize));
        ToStringBuilder.add(helper, "decompressedFileSize", String.valueOf(this.decompressedFileSize));
        ToStringBuilder.add(helper, "compressionLevel", this.compressionLevel);
        ToStringBuilder.add(helper, "compressor", this.compressor);
        ToStringBuilder.add(helper, "totalTriangleCount", String.valueOf(this.triangleCount));
        ToStringBuilder.add(helper, "totalVertexCount", String.valueOf(this.vertexCount));
        ToStringBuilder.add(helper, "totalTextureSizeInKB", String.valueOf(this.textureSizeInKB));
        ToStringBuilder.add(helper, "averageFrameRate", String.valueOf(this.averageFrameRate));
        ToStringBuilder.add(helper, "averageRenderTimeSeconds", String.valueOf(this.averageRenderTimeSeconds));
        ToStringBuilder.add(helper, "parseTimeSeconds", String.valueOf(this.parseTimeSeconds));
        ToStringBuilder.add(helper, "nativeMemSnapshot", String.valueOf(this.nativeMemSnapshot));
        return helper.toString();
    }
}
