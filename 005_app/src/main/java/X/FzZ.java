/*
 * Immutable bundle of reader settings: mapper, config, target value type, root deserializer, value
 * to update, schema, injectable values and data format readers, all final and fixed at
 * construction.
 */
package X;

import com.fasterxml.jackson.databind.JsonDeserializer;

public final class FzZ {
    public final FzY _mapper;
    public final G1j _config;
    public final G26 _valueType;
    public final JsonDeserializer _rootDeserializer;
    public final Object _valueToUpdate;
    public final FyS _schema;
    public final G04 _injectableValues;
    public final Fzc _dataFormatReaders;

    /**
     * Starts from a mapper; the root deserializer and data format readers are left null, and every
     * other field comes straight from the arguments.
     */
    public FzZ(FzY mapper, G1j config, G26 valueType, Object valueToUpdate, FyS schema, G04 injectableValues) {
        this._mapper = mapper;
        this._config = config;
        this._valueType = valueType;
        this._rootDeserializer = null;
        this._valueToUpdate = valueToUpdate;
        this._schema = schema;
        this._injectableValues = injectableValues;
        this._dataFormatReaders = null;
    }

    /**
     * Copies only the mapper from base; every other field, including the ones the first
     * constructor leaves null, comes from the arguments, so a null here stays null.
     */
    public FzZ(FzZ base, G1j config, G26 valueType, JsonDeserializer rootDeserializer, Object valueToUpdate, FyS schema, G04 injectableValues, Fzc dataFormatReaders) {
        this._mapper = base._mapper;
        this._config = config;
        this._valueType = valueType;
        this._rootDeserializer = rootDeserializer;
        this._valueToUpdate = valueToUpdate;
        this._schema = schema;
        this._injectableValues = injectableValues;
        this._dataFormatReaders = dataFormatReaders;
    }
}
