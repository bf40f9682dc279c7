package app.livingroom;

/**
 * An intent source made from the context alone: the props' values do not reach the intent.
 */
public abstract class BaseIntentFactory extends ComponentProps4 {
}
