package app.livingroom;

/**
 * A feed environment that decides the autoplay of the video components in it.
 */
public interface AutoplayEnvironment {
    AutoplayComponentLogic getAutoplayComponentLogic();
}
