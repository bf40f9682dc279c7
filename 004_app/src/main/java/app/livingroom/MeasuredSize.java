package app.livingroom;

/**
 * The width and height a component measured to. The same record as MeasureOutput, under the name
 * some measuring callers use.
 */
public class MeasuredSize extends MeasureOutput {
}
