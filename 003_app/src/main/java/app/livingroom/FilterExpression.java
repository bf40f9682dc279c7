package app.livingroom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A map style expression: an operator and its arguments, written as the JSON array the map's
 * style reads (["case", ["has", "icon-size"], ["get", "icon-size"], 0.35]).
 */
public class FilterExpression {
    public final String operator;
    public final FilterExpression[] arguments;

    public FilterExpression(String operator, FilterExpression... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** The value of the feature's property. */
    public static FilterExpression property(String key) {
        return new FilterExpression("get", new ExpressionLiteral(key));
    }

    public Object toArray() {
        List<Object> array = new ArrayList<>();
        array.add(this.operator);
        for (FilterExpression argument : this.arguments) {
            array.add(argument.toArray());
        }
        return array.toArray();
    }

    @Override
    public String toString() {
        return Arrays.deepToString((Object[]) toArray());
    }
}
