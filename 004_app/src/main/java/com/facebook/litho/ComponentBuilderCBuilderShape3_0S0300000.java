package com.facebook.litho;

import app.livingroom.AdBreakCallToActionButtonComponent;
import app.livingroom.ButtonKind;
import app.livingroom.CardContainer;
import app.livingroom.FeedProps;
import app.livingroom.LayoutBuilder2;
import app.livingroom.PersistentState;
import app.livingroom.PlayerOrigin;
import app.livingroom.TrackingCodesComponent;
import app.livingroom.VideoDimensions;

import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;

import java.util.BitSet;

/**
 * The merged builder of the tracking-codes wrapper, the card container, the video players and the ad break cards; A03
 * is the kind it was made for. A02 holds the component being built and A00 the BitSet of the
 * required props set so far, except for kind 5, which swaps the two slots. A01 holds the names of
 * the required props.
 */
public class ComponentBuilderCBuilderShape3_0S0300000 extends LayoutBuilder2 {
    public final int A03;
    public Object A00;
    public Object A01;
    public Object A02;

    public ComponentBuilderCBuilderShape3_0S0300000(int i) {
        this.A03 = i;
        String[] names;
        switch (i) {
            case 0:
                names = new String[]{"content", "trackingCodes"};
                break;
            case 10:
                names = new String[]{"buttonStyle", "storyModel", "textColor"};
                break;
            case 11:
                names = new String[]{"storyModel", "hasCta"};
                break;
            case 12:
                names = new String[]{"storyModel", "environment", "cardKey", "persistentState", "hasCta"};
                break;
            default:
                names = new String[0];
                break;
        }
        this.A01 = names;
        if (i == 5) {
            this.A02 = new BitSet(names.length);
        } else {
            this.A00 = new BitSet(names.length);
        }
    }

    private Component component() {
        return (Component) (A02 instanceof Component ? A02 : A00);
    }

    private BitSet requiredSet() {
        return (BitSet) (A00 instanceof BitSet ? A00 : A02);
    }

    private TrackingCodesComponent trackingCodes() {
        Component component = component();
        if (!(component instanceof TrackingCodesComponent)) {
            throw new IllegalStateException("Not a prop of " + component.getSimpleName());
        }
        return (TrackingCodesComponent) component;
    }

    /** The content the tracking codes wrap. */
    public void A1l(Component content) {
        if (component() instanceof CardContainer) {
            ((CardContainer) component()).content = content;
        } else {
            trackingCodes().content = content;
        }
        requiredSet().set(0);
    }

    public void A1l(Component.Builder<?> content) {
        A1l(content == null ? null : content.build());
    }

    /** The tracking codes of the wrapped unit. */
    public void A1p(JsonNode codes) {
        if (component() instanceof CardContainer) {
            ((CardContainer) component()).trackingCodes = codes;
        } else {
            trackingCodes().trackingCodes = codes;
        }
        requiredSet().set(1);
    }

    private AdBreakCallToActionButtonComponent callToActionButton() {
        Component component = component();
        if (!(component instanceof AdBreakCallToActionButtonComponent)) {
            throw new IllegalStateException("Not a prop of " + component.getSimpleName());
        }
        return (AdBreakCallToActionButtonComponent) component;
    }

    /** The call-to-action button's kind of button, as its clicks are logged. */
    public void A1m(ButtonKind buttonStyle) {
        callToActionButton().buttonStyle = buttonStyle;
        requiredSet().set(0);
    }

    /** The story whose ad the call-to-action button opens. */
    public void A1i(FeedProps storyModel) {
        callToActionButton().storyModel = storyModel;
        requiredSet().set(1);
    }

    /** The call-to-action button's text colour style. */
    public void A1g(int textColor) {
        callToActionButton().textColor = textColor;
        requiredSet().set(2);
    }

    /**
     * The props of a video component: its player params, where its player was opened from, the
     * state kept between its mounts, its dimensions and its aspect ratio. Only a video
     * component's builder takes them.
     */
    public void A1o(VideoPlayerParams playerParams) {
        throw new IllegalStateException("No player params on " + component().getSimpleName());
    }

    public void A1n(PlayerOrigin playerOrigin) {
        throw new IllegalStateException("No player origin on " + component().getSimpleName());
    }

    public void A1j(PersistentState persistentState) {
        throw new IllegalStateException("No persistent state on " + component().getSimpleName());
    }

    public void A1k(VideoDimensions dimensions) {
        throw new IllegalStateException("No video dimensions on " + component().getSimpleName());
    }

    public void A1e(float aspectRatio) {
        Component.getCommonProps(component()).aspectRatio(aspectRatio);
    }

    @Override
    public final Component build() {
        String[] names = (String[]) A01;
        checkArgs(names.length, requiredSet(), names);
        return component();
    }

    @Override
    public final Component A09() {
        return build();
    }

    public Component A1d() {
        return build();
    }
}
