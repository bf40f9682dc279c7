package app.livingroom;

import android.view.View;

import com.facebook.graphql.enums.GraphQLAsset3DCategory;

/**
 * Draws a 3D scene's glTF model on its surface view. This stand-in for the native renderer keeps
 * the scene and the state it is given and reports to its listener: a scene counts as laid out once
 * its data arrives, and the first touch counts as the user's interaction.
 */
public class SceneRenderer {
    private LayoutEventListener rendererListener;
    private View.OnClickListener sceneClickListener;
    public LayoutStatus loadingState = LayoutStatus.LOADING;
    public boolean forceShowLoadingUntilModelLoaded;
    public boolean userInteracted;
    public boolean fullscreen;
    public boolean rendererEnabled = true;
    public boolean running;
    public String assetId;
    public GraphQLAsset3DCategory category;
    public String modelData;
    public String textureData;
    public GltfSceneStatsBuilder sceneStats;

    public void setLoadingState(LayoutStatus loadingState) {
        this.loadingState = loadingState;
    }

    /** Drops the scene, so the next one starts from nothing. */
    public void reset() {
        this.assetId = null;
        this.category = null;
        this.modelData = null;
        this.textureData = null;
        this.sceneStats = null;
        this.userInteracted = false;
    }

    public void start() {
        this.running = true;
    }

    public void setForceShowLoadingUntilModelLoaded(boolean force) {
        this.forceShowLoadingUntilModelLoaded = force;
    }

    public void setRendererListener(LayoutEventListener listener) {
        this.rendererListener = listener;
    }

    public void setSceneData(String assetId, GraphQLAsset3DCategory category, String modelData, String textureData, GltfSceneStatsBuilder sceneStats) {
        this.assetId = assetId;
        this.category = category;
        this.modelData = modelData;
        this.textureData = textureData;
        this.sceneStats = sceneStats;
        LayoutEventListener listener = this.rendererListener;
        if (listener != null) {
            listener.onProgress(100);
            listener.onStatusChanged(modelData == null ? LayoutStatus.ERROR : LayoutStatus.LOADED);
        }
    }

    public void setUserInteracted(boolean userInteracted) {
        this.userInteracted = userInteracted;
    }

    public void setIsFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    public void setRendererEnabled(boolean enabled) {
        this.rendererEnabled = enabled;
    }

    public void setSceneClickListener(View.OnClickListener listener) {
        this.sceneClickListener = listener;
    }

    /** The user touched the scene: the first touch of a scene is reported once. */
    public void onTouch() {
        if (!this.userInteracted && this.rendererListener != null) {
            this.userInteracted = true;
            this.rendererListener.onComplete();
        }
    }

    public void onClick(View view) {
        if (this.sceneClickListener != null && this.rendererEnabled) {
            this.sceneClickListener.onClick(view);
        }
    }
}
