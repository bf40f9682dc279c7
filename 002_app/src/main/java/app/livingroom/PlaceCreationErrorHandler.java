/*
 * Holds the model parser and JSON mapper used to read place-creation error data. parseInvalidName
 * builds a reader over the error data, gives it the mapper and reads an InvalidNameException
 * model, which PlaceCreateCall then throws. An IOException during reading is rethrown as a
 * RuntimeException.
 */
package app.livingroom;

import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.places.create.network.PlaceCreationErrorParser;

import java.io.IOException;

public final class PlaceCreationErrorHandler {
    public GraphQlModelParser modelParser;
    public JsonMapper parserContext;

    public PlaceCreationErrorHandler(GraphQlModelParser graphQlModelParser, JsonMapper jsonMapper) {
        this.modelParser = graphQlModelParser;
        this.parserContext = jsonMapper;
    }

    public static final PlaceCreationErrorParser.InvalidNameException parseInvalidName(PlaceCreationErrorHandler placeCreationErrorHandler, ApiErrorResult apiErrorResult) {
        try {
            StreamReader reader = placeCreationErrorHandler.modelParser.builderFor(apiErrorResult.getErrorData());
            // The mapper is set before readModel so that the read uses this handler's
            // parserContext.
            reader.setMapper(placeCreationErrorHandler.parserContext);
            return (PlaceCreationErrorParser.InvalidNameException) reader.readModel(PlaceCreationErrorParser.InvalidNameException.class);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
