package app.livingroom;

/**
 * What a native template component hands its clicks and context to. Search modules and story
 * delegates extend it with the interfaces their components look for.
 */
public class ComponentDelegate {
}
