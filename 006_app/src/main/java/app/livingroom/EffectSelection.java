package app.livingroom;

import com.facebook.inspiration.model.InspirationModel;

/** Event of a creative-lab effect strip: the inspiration whose tile was tapped. */
public final class EffectSelection {
    public InspirationModel model;
}
