/*
 * Collects the arguments and cache settings of one GraphQL query in mutable maps and fields. Every
 * argument setter, whatever its name or value type, ends in one of two paths. named() stores the
 * value under a parameter name after asking matchesShapeKey, and positional() stores it under an
 * integer position with no check. Both return this, so calls chain, and setting the same name or
 * position again replaces the earlier value. The identifiers are fixed at construction, the cache
 * fields and rootField/treeField are only stored here, and prepare hands back the query unchanged.
 */
package app.livingroom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The parameters of a GraphQL query: values by parameter name, or by position in the query's
 * parameter list, and how its result may be cached.
 */
public class GraphQLQuery2 implements GraphQlQuery, QueryInput {
    /**
     * These are taken as given by the three-argument constructor; the no-argument constructor
     * leaves all three null.
     */
    public final Object queryClass;
    public final Object queryId;
    public final Object queryName;
    /**
     * Values keep their boxed type: an int becomes an Integer and a double a Double, so
     * putDoubleArgument("limit", 5) stores 5.0.
     */
    public final Map<String, Object> parameters = new HashMap<>();
    /**
     * Keyed by position boxed to Integer and kept apart from parameters, so a value set by name
     * and one set by position never overwrite each other.
     */
    public final Map<Integer, Object> positionalParameters = new HashMap<>();
    /**
     * The cache settings start as CachePolicy4.DEFAULT, a max age of 0 seconds and both flags
     * false until a setter changes them.
     */
    public CachePolicy4 cachePolicy = CachePolicy4.DEFAULT;
    public long maxAgeSeconds;
    public boolean refreshNetwork;
    public boolean cacheable;
    // The field at the top of the query's response, by name and by the key its tree reads it under.
    public String rootField;
    public int treeField;

    public GraphQLQuery2() {
        this(null, null, null);
    }

    public GraphQLQuery2(Object queryClass, Object queryId, Object queryName) {
        this.queryClass = queryClass;
        this.queryId = queryId;
        this.queryName = queryName;
    }

    /** True when the query takes a parameter of that name. */
    public boolean matchesShapeKey(String key) {
        // Every key is accepted here, so named() always stores. A subclass that overrides this can
        // make named setters drop names it rejects without any signal, because named() still
        // returns this.
        return true;
    }

    public Map<String, Object> getParameters() {
        // Returns the live map, not a copy, so changes a caller makes show up in this query.
        return this.parameters;
    }

    private GraphQLQuery2 named(String name, Object value) {
        // For example, putInt("first", 10) followed by setInt("first", 20) leaves parameters
        // holding first = 20, because HashMap.put replaces the older entry.
        if (matchesShapeKey(name)) {
            this.parameters.put(name, value);
        }
        return this;
    }

    protected GraphQLQuery2 positional(Object value, int index) {
        // No name filter applies here, and the index is not checked against any range, so negative
        // or sparse positions are stored as given.
        this.positionalParameters.put(index, value);
        return this;
    }

    public GraphQLQuery2 setCachePolicy(CachePolicy4 cachePolicy) {
        // The cache setters return this, like the argument setters, so they can be chained in the
        // same expression.
        this.cachePolicy = cachePolicy;
        return this;
    }

    public GraphQLQuery2 setMaxAgeSeconds(long seconds) {
        this.maxAgeSeconds = seconds;
        return this;
    }

    public GraphQLQuery2 setRefreshNetwork(boolean refreshNetwork) {
        this.refreshNetwork = refreshNetwork;
        return this;
    }

    public GraphQLQuery2 putStringArgument(String name, String value) {
        // String setters come in pairs: a String second argument sends the call to named(), and an
        // int second argument sends it to positional(). putString("id", "42") stores id = "42",
        // while putString("42", 0) stores "42" at position 0.
        return named(name, value);
    }

    public GraphQLQuery2 putStringArgument(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putStringParam(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 putStringParam(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putString(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 putString(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setString(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 setString(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setStringArgument(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 setStringArgument(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setStringAt(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 setStringAt(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setStringParam(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 setStringParam(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setStringVariable(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 setStringVariable(String value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putIntArgument(String name, int value) {
        // putNamedArgument and setInteger have no positional twin, and every int setter boxes its
        // value to Integer.
        return named(name, value);
    }

    public GraphQLQuery2 putNamedArgument(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 putIntArgument(int value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putInt(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 putInt(int value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putIntParam(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 putIntParam(int value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setInt(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 setInt(int value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setIntAt(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 setIntAt(int value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setIntParam(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 setIntParam(int value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setIntVariable(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 setIntVariable(int value, int index) {
        return positional(value, index);
    }

    /**
     * Boolean setters follow the same split between name and index and box the value to Boolean.
     */
    public GraphQLQuery2 putBooleanArgument(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 putBooleanArgument(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putBoolean(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 putBoolean(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putBooleanParam(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 putBooleanParam(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setBoolean(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 setBoolean(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setBooleanAt(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 setBooleanAt(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setBooleanParam(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 setBooleanParam(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setBooleanVariable(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 setBooleanVariable(boolean value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putDoubleArgument(String name, double value) {
        // Double setters store a Double, so an int passed here arrives as a value such as 5.0.
        // putNumber and addNumberParam keep whatever Number subclass the caller passed.
        return named(name, value);
    }

    public GraphQLQuery2 putDoubleArgument(double value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putNumericArgument(String name, double value) {
        return named(name, value);
    }

    public GraphQLQuery2 putNumericArgument(double value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putNumber(String name, Number value) {
        return named(name, value);
    }

    public GraphQLQuery2 addNumberParam(String name, Number value) {
        return named(name, value);
    }

    public GraphQLQuery2 addStringParam(String name, String value) {
        return named(name, value);
    }

    public GraphQLQuery2 addBooleanParam(String name, boolean value) {
        return named(name, value);
    }

    public GraphQLQuery2 addListParam(String name, List value) {
        // The add* setters are name-only aliases that feed named() just as the put* and set* forms
        // do.
        return named(name, value);
    }

    public GraphQLQuery2 setInteger(String name, int value) {
        return named(name, value);
    }

    public GraphQLQuery2 setDoubleParam(double value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setNumber(String name, double value) {
        return named(name, value);
    }

    public GraphQLQuery2 setNumber(double value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putList(String name, List value) {
        return named(name, value);
    }

    /**
     * A List value is stored as the same object, not copied, so later changes to that list show up
     * in the query.
     */
    public GraphQLQuery2 putList(List value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putListArgument(String name, List value) {
        return named(name, value);
    }

    public GraphQLQuery2 putListArgument(List value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setList(String name, List value) {
        return named(name, value);
    }

    public GraphQLQuery2 setList(List value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setListArg(String name, List value) {
        return named(name, value);
    }

    public GraphQLQuery2 setListArg(List value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 put(String name, Object value) {
        // For the Object overloads, Java prefers a match that needs no boxing. put("id", 5)
        // therefore resolves to put(Object, int) and stores "id" at position 5, not 5 under "id";
        // passing Integer.valueOf(5) reaches the named form. The same holds for every (String,
        // Object) and (Object, int) pair below.
        return named(name, value);
    }

    public GraphQLQuery2 putCallInput(String name, Object input) {
        // putCallInput has no positional twin; the whole input object is stored as one named
        // value.
        return named(name, input);
    }

    public GraphQLQuery2 put(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putArgument(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putArgument(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putInput(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putInput(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putInputArgument(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putInputArgument(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putObject(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putObject(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putObjectArgument(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putObjectArgument(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putParam(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putParam(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putParameter(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putParameter(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 putVariable(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 putVariable(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setArgument(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setArgument(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setEnum(String name, Object value) {
        // The enum, field, input and similar setters accept any Object and store it unconverted;
        // nothing here turns an enum into its name.
        return named(name, value);
    }

    public GraphQLQuery2 setEnum(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setEnumParam(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setEnumParam(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setField(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setField(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setInput(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setInput(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setObject(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setObject(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setParam(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setParam(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setParameter(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setParameter(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setValue(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setValue(Object value, int index) {
        return positional(value, index);
    }

    public GraphQLQuery2 setVariable(String name, Object value) {
        return named(name, value);
    }

    public GraphQLQuery2 setVariable(Object value, int index) {
        return positional(value, index);
    }

    /**
     * Readies the query to be sent. Its parameters are kept ready as they are set, so there is
     * nothing left to resolve.
     */
    public GraphQLQuery2 prepare() {
        // Returns this with no further work, so calling it any number of times, or not at all,
        // leaves the parameters as they were set.
        return this;
    }
}
