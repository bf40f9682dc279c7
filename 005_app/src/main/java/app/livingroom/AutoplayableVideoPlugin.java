package app.livingroom;

/**
 * A template delegate whose videos autoplay by a logic of its own.
 */
public interface AutoplayableVideoPlugin {
    AutoplayComponentLogic getAutoplayComponentLogic();
}
