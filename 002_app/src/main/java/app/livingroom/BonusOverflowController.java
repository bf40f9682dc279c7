/*
 * Keeps the media id, menu and button view that callers set on it.
 */
package app.livingroom;

public class BonusOverflowController {
    public String mediaId;
    public Object menu;
    public BonusButtonView view;

    public void setView(BonusButtonView bonusButtonView) {
        this.view = bonusButtonView;
    }
}
