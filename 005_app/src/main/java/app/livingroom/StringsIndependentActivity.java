package app.livingroom;

/**
 * An activity that shows no downloaded strings, so it may open before they are ready.
 */
public interface StringsIndependentActivity {
}
