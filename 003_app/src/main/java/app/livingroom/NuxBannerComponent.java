package app.livingroom;

import com.facebook.litho.Component;

/** The place picker's location NUX banner: a title, a subtitle and what a tap does. */
public final class NuxBannerComponent extends Component {
    public int titleRes;
    public int subtitleRes;
    public NuxClickHandler clickHandler;

    public NuxBannerComponent() {
        super("NuxBannerComponent");
    }
}
