package app.livingroom;

import com.fasterxml.jackson.databind.ObjectMapper;

/** Reads and builds the JSON trees that player events carry. */
public class JsonTreeMapper extends ObjectMapper {
}
