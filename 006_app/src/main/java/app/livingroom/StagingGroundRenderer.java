/*
 * Draws parts of the photo staging ground onto the controller's views. It hides the header and
 * footer by posting runnables to them. It also fills the caption and the sticker panel for a
 * chosen sticker category. It reads and writes the controller's view fields directly, so the
 * controller's fragment, stubs and component builder must be set before renderStickerPanel runs.
 */
package app.livingroom;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.LithoView;
import com.facebook.photos.creativeediting.model.StickerParams;
import com.facebook.litho.ComponentContext;

public final class StagingGroundRenderer {
    public final PhotoStagingGroundController controller;

    public StagingGroundRenderer(PhotoStagingGroundController stagingGroundController) {
        this.controller = stagingGroundController;
    }

    /**
     * Each hide is posted to the view's own message queue, so it runs after work already pending
     * on that view. A null view is skipped.
     */
    public final void hideHostViews() {
        if (this.controller.headerView != null) {
            this.controller.headerView.post(new HideHostRunnable(this));
        }
        if (this.controller.footerView != null) {
            this.controller.footerView.post(new HideFooterRunnable(this));
        }
    }

    /**
     * Does nothing unless panelStub is set. Otherwise it shows a caption built from a string
     * resource formatted with categoryName, followed by a sticker panel built from stickerParams.
     * Each stub is inflated on first use, and the stored view is reused afterwards.
     */
    public final void renderStickerPanel(StickerParams stickerParams, String categoryName) {
        if (this.controller.panelStub != null) {
            if (this.controller.captionView == null) {
                // Inflated only while captionView is null, so later calls draw into the same view.
                this.controller.captionView = (LithoView) this.controller.captionStub.inflate();
            }
            ComponentContext componentContext = new ComponentContext(((Fragment) this.controller.fragment).getContext());
            LithoView lithoView = this.controller.captionView;
            ComponentBuilderCBuilderShape0_0S0300000 textBuilder = TextComponent.create(componentContext);
            textBuilder.A2n(false, 3);
            // categoryName is formatted into a string resource to make the caption text.
            textBuilder.A2l(componentContext.getString(2131825431, new Object[]{categoryName}), 6);
            textBuilder.A29(2132082910, 62);
            textBuilder.A29(2131100105, 52);
            lithoView.setComponent(textBuilder.A21());
            ((ComponentHost) this.controller.captionView).setVisibility(View.VISIBLE);
            this.controller.captionView.setBackgroundResource(2131099846);
            PhotoStagingGroundController stagingGroundController = this.controller;
            if (stagingGroundController.panelView == null) {
                // Like the caption, the panel is inflated once and then kept in panelView for
                // reuse.
                stagingGroundController.panelView = (LithoView) stagingGroundController.panelStub.inflate();
            }
            LithoView lithoView2 = stagingGroundController.panelView;
            ColumnBuilder panelBuilder = stagingGroundController.componentBuilder.createBuilder(new StickerPanelFactory(stagingGroundController, stickerParams));
            panelBuilder.setLayoutConfig(new ComponentSpecFactory(0, false, Integer.MIN_VALUE));
            ComponentDelegate componentDelegate = new ComponentDelegate();
            panelBuilder.component.delegate = componentDelegate;
            panelBuilder.setFooter(null);
            panelBuilder.setFillWidth(true);
            ((LayoutBuilder2) panelBuilder).setMinHeight(0.0f);
            ((LayoutBuilder2) panelBuilder).setMaxHeight(80.0f);
            lithoView2.setComponent(panelBuilder.build());
            ((ComponentHost) stagingGroundController.panelView).setVisibility(View.VISIBLE);
            stagingGroundController.panelView.setBackgroundResource(2131099846);
        }
    }
}
