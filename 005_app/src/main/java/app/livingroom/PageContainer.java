/*
 * Concrete pager container that adds nothing to PageContainerBase.
 */
package app.livingroom;

public final class PageContainer extends PageContainerBase {}
