/*
 * Describes a composer component by its class and educator descriptor, and reports whether it is
 * ready.
 */
package app.livingroom;

public interface ComposerComponent {
    Class getComponentClass();

    EducatorType getComponentDescriptor();

    boolean isComponentReady();
}
