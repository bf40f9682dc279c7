package app.livingroom;

public final class ImagePipelineCache {
}
