package app.livingroom;

/** A column of child components, built through a FlexBoxBuilder, under the name some components use. */
public class Container extends ContainerFactory {
}
