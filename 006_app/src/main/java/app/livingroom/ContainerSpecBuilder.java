package app.livingroom;

/** Builds a ContainerSpec; children are added with childBuilder. */
public class ContainerSpecBuilder extends ColumnBuilder {
}
