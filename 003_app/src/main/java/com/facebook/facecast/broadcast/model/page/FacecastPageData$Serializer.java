package com.facebook.facecast.broadcast.model.page;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FacecastPageData$Serializer extends JsonSerializer {
}
