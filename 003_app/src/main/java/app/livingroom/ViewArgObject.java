package app.livingroom;

/**
 * An object value of a native template argument in a flat buffer: a vector of arguments at field 4.
 */
public final class ViewArgObject extends ExtrasBundle {
    public final ViewArg getArg(int index) {
        ViewArg arg = new ViewArg();
        arg.position = indirect(vectorStart(offset(4)) + (index << 2));
        arg.buffer = this.buffer;
        return arg;
    }
}
