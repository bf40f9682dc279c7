/*
 * Holds the bound inspiration model, its effect params and the effects listener. bindModel, or
 * setInspirationModel followed by attachTo, leads to startEffectDownload, which builds one
 * ARRequestAsset and queues an AssetDownloadTask on the downloader's executor with an
 * EffectAssetCallback tied to this controller. attachTo sets isActive and stores the listener;
 * release clears the flag and sends a null effect to that listener.
 */
package app.livingroom;

import android.net.Uri;
import android.view.ViewGroup;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;
import com.facebook.cameracore.ardelivery.model.EffectAssetType;
import com.facebook.inspiration.model.InspirationModel;
import com.facebook.photos.creativeediting.model.SwipeableParams;
import com.facebook.videocodec.effects.model.ShaderFilterGLConfig;
import com.google.common.collect.ImmutableList;

/**
 * Downloads the effect named by the model's shader filter and reports effect changes through
 * EffectsManager. The overlay, view, label and hint hooks are empty or return null, and the hint
 * is never suppressed.
 */
public final class InspirationEffectController implements InspirationEffectProvider {

    public InspirationModel inspirationModel;
    public ShaderFilterGLConfig shaderFilterConfig;
    public EffectsManager listener;
    public EffectParams effectParams;
    private SwipeableParams swipeableParams;
    public final InspirationPluginHost pluginHost;
    public ScopeSnapshot injector;
    /**
     * Set true only by attachTo and false only by release.
     */
    public boolean isActive = false;

    public InspirationEffectController(InjectorContext injector, InspirationPluginHost pluginHost) {
        this.injector = new ScopeSnapshot(3, injector);
        this.pluginHost = pluginHost;
    }

    /**
     * Needs effectParams to be non-null; both callers check this first.
     */
    private void startEffectDownload() {
        EffectAssetCallback callback = new EffectAssetCallback(this);
        // Every field here is read from effectParams by its numeric field key; the same key
        // supplies the override id, the override name and the checksum.
        String url = ((GraphQLModel) this.effectParams).getStringField(-414332573);
        String id = ((GraphQLModel) this.effectParams).getStringField(3373707);
        String zipFileName = StringUtil2.concat(((GraphQLModel) this.effectParams).getStringField(3373707), ".zip");
        String overrideId = ((GraphQLModel) this.effectParams).getStringField(3355);
        String overrideName = ((GraphQLModel) this.effectParams).getStringField(3355);
        ARRequestAsset.CompressionMethod compressionMethod = ARRequestAsset.CompressionMethod.ZIP;
        String checksum = ((GraphQLModel) this.effectParams).getStringField(3355);

        // For example, with the override field null and the id field "abc", both the asset id and
        // the asset name become "abc" and the file name is "abc.zip".
        String assetId = overrideId != null ? overrideId : id;
        String assetName = overrideName != null ? overrideName : assetId;
        EffectAssetType effectType = EffectAssetType.NORMAL_EFFECT;
        ImmutableList<ARRequestAsset> assets = ImmutableList.of(new ARRequestAsset(assetId, assetName, id, zipFileName, url, ARAssetType.EFFECT, null, effectType, false, null, null, -1L, -1L, compressionMethod, null, -1, checksum, null, null));

        // The download runs on the downloader's own executor, and its results come back through
        // the callback that holds this controller.
        AssetDownloader downloader = (AssetDownloader) ServiceLocator.get(0, 33680, injector);
        downloader.executor.execute(new AssetDownloadTask(downloader, assets, callback));
    }

    public final Uri getOverlayUri() {
        return null;
    }

    public final String getEffectId() {
        return ConstantStrings.$const$string(93);
    }

    /**
     * Built from the model id on the first call and cached after that, so later model changes do
     * not rebuild it.
     */
    public final SwipeableParams getSwipeableParams() {
        if (this.swipeableParams == null) {
            // Throws NullPointerException when no model has been bound yet.
            this.swipeableParams = SwipeableParamsFactory.create(inspirationModel.modelId);
        }
        return this.swipeableParams;
    }

    public final ViewState2 getOverlayState() {
        return null;
    }

    public final void handleComposerEvent(ComposerEvent callback) {
    }

    public final boolean isHintSuppressed() {
        return false;
    }

    /**
     * A model without a shader filter config is ignored, so the previous model and params stay in
     * place.
     */
    public final void bindModel(InspirationModel model) {
        ShaderFilterGLConfig config = model.shaderFilterConfig;
        if (config != null) {
            inspirationModel = model;
            effectParams = config.getShaderFilterModel();
            if (effectParams != null) {
                startEffectDownload();
                return;
            }
            // Reached only when the config gives no params, in which case effectParams is already
            // null and no download starts.
            shaderFilterConfig = null;
        }
    }

    /**
     * Needs bindModel or setInspirationModel to have set inspirationModel first, or reading
     * modelId throws NullPointerException. Every attach with effect params starts a new download,
     * and only the second listener is kept.
     */
    public final void attachTo(EffectsManager listener, EffectsManager listener2, TargetingSource targetingSource) {
        this.listener = listener2;
        isActive = true;
        pluginHost.setPluginActive(inspirationModel.modelId, false);
        if (effectParams != null) {
            startEffectDownload();
        }
    }

    /** Takes the model and its effect params without starting a download; attachTo starts it. */
    public final void setInspirationModel(InspirationModel model) {
        this.inspirationModel = model;
        if (model.shaderFilterConfig != null) {
            this.effectParams = model.shaderFilterConfig.getShaderFilterModel();
        }
    }

    public final void onModelUpdated() {
    }

    public final void onDetach() {
    }

    public final void onPause() {
    }

    /**
     * The listener reference is kept, so a later attachTo or release reuses or replaces it.
     */
    public final void release(boolean active) {
        isActive = false;
        EffectsManager effectListener = listener;
        if (effectListener != null) {
            effectListener.onEffectChanged(null);
        }
    }

    public final void bindView(InspirationView view, ViewState2 state) {
    }

    public final InspirationView createView(ViewGroup parent, ViewState2 state) {
        return null;
    }

    public final String getLabel() {
        return null;
    }

    public final String getHintText() {
        return null;
    }
}
