/*
 * Relays resolution changes to the HD button's click listener, marking it HD exactly when the new
 * resolution is high definition.
 */
package app.livingroom;

public final class ResolutionChangeForwarder implements ResolutionChangeListener {

    public final QualitySelectorBaseView view;

    public ResolutionChangeForwarder(QualitySelectorBaseView view) {
        this.view = view;
    }

    @Override
    public final void onResolutionChanged(VideoDefinition resolution) {
        QualityGearClickListener.setHdState(this.view.qualityGearClickListener, resolution == VideoDefinition.HIGH_DEFINITION);
    }
}
