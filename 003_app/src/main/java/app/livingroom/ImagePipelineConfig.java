package app.livingroom;

public final class ImagePipelineConfig {
}
