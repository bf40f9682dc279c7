package X;

/** The layout of a resolved component, as a component's measure and resolve steps pass it. */
public interface _42D {
}
