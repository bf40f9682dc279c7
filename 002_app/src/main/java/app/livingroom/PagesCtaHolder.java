/*
 * Wraps the LayerController that PagesCtaComponent's click handling uses for links, paging and
 * reporting.
 */
package app.livingroom;

public final class PagesCtaHolder {
    public final LayerController delegate;

    public PagesCtaHolder(LayerController layerController) {
        this.delegate = layerController;
    }
}
