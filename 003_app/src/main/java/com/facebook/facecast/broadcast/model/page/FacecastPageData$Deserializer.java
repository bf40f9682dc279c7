package com.facebook.facecast.broadcast.model.page;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class FacecastPageData$Deserializer extends JsonDeserializer {
}
