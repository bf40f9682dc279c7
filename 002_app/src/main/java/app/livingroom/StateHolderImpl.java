package app.livingroom;

/**
 * The state holder that generated state updates create.
 */
public class StateHolderImpl<T> extends StateHolder5<T> {
}
