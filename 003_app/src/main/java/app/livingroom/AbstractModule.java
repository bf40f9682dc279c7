/*
 * Module base that takes its binding methods from BaseBinder and adds no members.
 */
package app.livingroom;

public abstract class AbstractModule extends BaseBinder implements Module {
}
