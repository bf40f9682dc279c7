package app.livingroom;

/** The state holder that state methods pass their new value through, under the name some components use. */
public class BasicStateValue<T> extends StateHolderImpl<T> {
}
