/*
 * Turns Jackson JSON input into model objects, with A0D doing the work. deserialize wraps the
 * Jackson parser and context in StreamReader and DeserializeContext and hands them to A0D, which
 * picks a branch by the runtime class of this deserializer. Enum-like types are read from the
 * current token's text, a few types walk an object's fields by hand, Base64 strings are decoded
 * into FlatBuffer-backed models, and any other class is built through its no-argument constructor
 * with each field passed to the handler from getField. Checked errors other than IOException go to
 * JsonFieldWriter.handleError along with the class and the parser.
 */
package com.facebook.common.json;

import app.livingroom.ApprovalStatusParser;
import app.livingroom.BufferBuilder;
import app.livingroom.Deserializer;
import app.livingroom.DeserializeContext;
import app.livingroom.EnumParser;
import app.livingroom.FlatBufferReader;
import app.livingroom.FlatBufferTable;
import app.livingroom.ModelFactory;
import app.livingroom.GraphQLServiceHolder;
import app.livingroom.InputNameTypeReference;
import app.livingroom.JsonFieldWriter;
import app.livingroom.MapTypeReference;
import app.livingroom.MutableModel;
import app.livingroom.ObjectSupplier;
import app.livingroom.StreamReader;
import app.livingroom.StringUtil2;
import app.livingroom.TokenAdvancer;
import app.livingroom.TokenType;
import app.livingroom.TypeTagUtil;

import android.util.Base64;

import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod.ApprovalStatus;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod.Result;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod_ApprovalStatusDeserializer;
import com.facebook.account.twofac.protocol.CheckApprovedMachineMethod_ResultDeserializer;
import com.facebook.confirmation.model.AccountConfirmationInterstitialType;
import com.facebook.confirmation.model.AccountConfirmationInterstitialTypeDeserializer;
import com.facebook.flatbuffers.Flattenable;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLPrivacyOptionType;
import com.facebook.graphql.enums.GraphQLPrivacyOptionTypeDeserializer;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSetDeserializer;
import com.facebook.growth.model.ContactpointType;
import com.facebook.growth.model.ContactpointTypeDeserializer;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowNameDeserializer;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyleDeserializer;
import com.facebook.quickpromotion.model.CustomRenderType;
import com.facebook.quickpromotion.model.CustomRenderTypeDeserializer;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Action.Style;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$Attribute;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$FilterClause.BooleanType;
import com.facebook.quickpromotion.model.QuickPromotionDefinition$TemplateType;
import com.facebook.quickpromotion.model.QuickPromotionDefinition_Action_StyleDeserializer;
import com.facebook.quickpromotion.model.QuickPromotionDefinition_AttributeDeserializer;
import com.facebook.quickpromotion.model.QuickPromotionDefinition_FilterClause_BooleanTypeDeserializer;
import com.facebook.quickpromotion.model.QuickPromotionDefinition_TemplateTypeDeserializer;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Base class for the JSON deserializers.
 *
 */
public class FbJsonDeserializer extends JsonDeserializer {
  /**
   * Class that newInstance builds for the generic, fragment-model and self-deserializing branches,
   * and the class handed to handleError; it must be set before those branches run, since a null
   * value fails inside getDeclaredConstructor.
   */
  public Class targetClass;

  public final boolean A0C() {
    return true;
  }

  public final void setTargetClass(Class targetClass) {
    this.targetClass = targetClass;
  }

  @Override
  public Object deserialize(JsonParser jsonParser, DeserializationContext context) throws IOException {
    // A parser that is already a StreamReader is used as is rather than wrapped a second time.
    StreamReader reader = jsonParser instanceof StreamReader ? (StreamReader) jsonParser : new StreamReader(jsonParser);
    return A0D(reader, new DeserializeContext(context));
  }

  /**
   * Builds a short snapshot of the parser's position for error text: the current token, then what
   * the parser has buffered, then further input read straight from the underlying InputStream or
   * Reader, capped at maxLength characters. The extra input is consumed, so this only suits a
   * parse that is already failing; any other source yields just the token line.
   */
  public static String describeState(StreamReader jsonParser) {
    try {
      Object in = jsonParser.getInputSource();

      int maxLength = 100;
      StringBuilder result = new StringBuilder();
      result.append("current token: ").append(jsonParser.getText()).append("\n");

      if (in instanceof InputStream) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        jsonParser.copyTo(os);
        os.flush();
        char[] buff = os.toString().toCharArray();
        // The count is the room left under maxLength, clamped to the buffer size and to zero: with
        // 20 characters written and a 300-character buffer, 80 are copied; a token line over 100
        // characters copies nothing.
        result.append(buff, 0, Math.max(0, Math.min(buff.length, maxLength - result.length())));
        os.close();
        InputStream is = (InputStream) in;
        int c;
        while ((c = is.read()) != -1) {
          if (result.length() >= maxLength) {
            break;
          }
          result.append((char) c);
        }
      } else if (in instanceof Reader) {
        StringWriter sw = new StringWriter();
        jsonParser.copyToWriter(sw);
        sw.flush();
        char[] buff = sw.toString().toCharArray();
        result.append(buff, 0, Math.max(0, Math.min(buff.length, maxLength - result.length())));
        sw.close();
        Reader ir = (Reader) in;
        int c;
        while ((c = ir.read()) != -1) {
          if (result.length() >= maxLength) {
            break;
          }
          result.append((char) c);
        }
        ir.close();
      }

      // The ellipsis marks a snapshot cut at exactly the cap; a token line already longer than 100
      // characters gets none.
      if (result.length() == maxLength) {
        result.append("...");
      }

      return result.toString();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Calls the no-argument constructor of targetClass whatever its visibility, since setAccessible
   * lifts the access check. A class without one fails with a RuntimeException naming it; any other
   * failure, such as the InvocationTargetException wrapping a constructor's own exception, is
   * rethrown unchanged and unchecked.
   */
  private final Object newInstance() {
    try {
      Constructor constructor;
      try {
        constructor = targetClass.getDeclaredConstructor();
      } catch (NoSuchMethodException e) {
        throw new RuntimeException(StringUtil2.concat(targetClass.getName(), " missing default constructor"), e);
      }
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Looked up once per field name by the generic branch of A0D; returning null here means that
   * branch skips every field unless a subclass overrides this.
   */
  public FbJsonField getField(String name) {
    return null;
  }

  /**
   * Branches are tested in order and the first match wins. The enum-like branches only read the
   * current token's text and never advance the parser, while the object-walking branches consume
   * tokens up to the closing END_OBJECT.
   */
  public Object A0D(StreamReader jsonParser, DeserializeContext deserializationContext) throws IOException {
    if (this instanceof QuickPromotionDefinition_TemplateTypeDeserializer) {
      return QuickPromotionDefinition$TemplateType.fromString(jsonParser.getText());
    } else if (this instanceof QuickPromotionDefinition_FilterClause_BooleanTypeDeserializer) {
      String jsonValue = jsonParser.getText();
      BooleanType value;
      // Upper-casing with Locale.US makes the match case-insensitive and independent of the device
      // locale, so "foo" is looked up as FOO; null text or a name with no constant gives UNKNOWN
      // instead of an error.
      if (jsonValue != null) {
        try {
          value = BooleanType.valueOf(jsonValue.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
          value = BooleanType.UNKNOWN;
        }
      } else {
        value = BooleanType.UNKNOWN;
      }
      return value;
    } else if (this instanceof QuickPromotionDefinition_AttributeDeserializer) {
      String jsonValue = jsonParser.getText();
      if (jsonValue == null) {
        return QuickPromotionDefinition$Attribute.UNKNOWN;
      }
      try {
        return QuickPromotionDefinition$Attribute.valueOf(jsonValue.toUpperCase(Locale.US));
      } catch (IllegalArgumentException e) {
        return QuickPromotionDefinition$Attribute.UNKNOWN;
      }
    } else if (this instanceof QuickPromotionDefinition_Action_StyleDeserializer) {
      String jsonValue = jsonParser.getText();
      Style value;
      if (jsonValue != null) {
        try {
          value = Style.valueOf(jsonValue.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
          value = Style.UNKNOWN;
        }
      } else {
        value = Style.UNKNOWN;
      }
      return value;
    } else if (this instanceof CustomRenderTypeDeserializer) {
      return CustomRenderType.fromString(jsonParser.getText());
    } else if (this instanceof PaymentsTitleBarStyleDeserializer) {
      return EnumParser.parse(PaymentsTitleBarStyle.class, jsonParser.getText(), PaymentsTitleBarStyle.DEFAULT);
    } else if (this instanceof PaymentsFlowNameDeserializer) {
      String jsonValue = jsonParser.getText();
      return EnumParser.parse(PaymentsFlowName.class, jsonValue, PaymentsFlowName.DEFAULT);
    } else if (this instanceof ContactpointTypeDeserializer) {
      return ContactpointType.fromString(jsonParser.getText());
    } else if (this instanceof GraphQlQueryParamSetDeserializer) {
      GraphQlQueryParamSet result = null;
      try {
        // Only params and input_name are recognized; every value is skipped past after being read,
        // so the loop resumes on the next field name.
        while (TokenAdvancer.advance(jsonParser) != TokenType.END_OBJECT) {
          if (jsonParser.getCurrentToken() == TokenType.FIELD_NAME) {
            String fieldName = jsonParser.getFieldName();
            jsonParser.nextToken();
            // The params map is copied into a fresh param set's call input; a second params field
            // replaces the result, and with none the method returns null.
            if (fieldName.equals("params")) {
              Map readValue = (Map) jsonParser.readValue(new MapTypeReference());
              GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
              GraphQlCallInput input = paramSet.callInput;
              input.putAll(input.getData(), readValue);
              result = paramSet;
            } else if (fieldName.equals("input_name")) {
              jsonParser.readValue(new InputNameTypeReference());
            }
            jsonParser.skipChildren();
          }
        }
      } catch (Exception e) {
        // Guava's propagateIfPossible rethrows IOException, RuntimeException and Error unchanged,
        // so only other checked exceptions reach handleError.
        Throwables.propagateIfPossible(e, IOException.class);
        JsonFieldWriter.handleError(GraphQlQueryParamSet.class, jsonParser, e);
      }
      return result;
    } else if (this instanceof GraphQLPrivacyOptionTypeDeserializer) {
      return GraphQLPrivacyOptionType.fromString(jsonParser.getText());
    } else if (this instanceof AccountConfirmationInterstitialTypeDeserializer) {
      return AccountConfirmationInterstitialType.fromString(jsonParser.getText());
    } else if (this instanceof TypeModelBase64Deserializer) {
      TypeModelBase64Deserializer typeModelBase64Deserializer = (TypeModelBase64Deserializer) this;
      try {
        String base64String = jsonParser.getTextOrNull();
        if (base64String == null) {
          return null;
        }
        // Two encodings are accepted: text with JsonFieldWriter.PREFIX is decoded here into a
        // model from ModelFactory, and anything else must carry LEGACY_PREFIX and is decoded by
        // the GraphQL service.
        if (base64String.startsWith(JsonFieldWriter.PREFIX)) {
          base64String = base64String.replaceFirst(JsonFieldWriter.PREFIX, "");
          int typeTag = TypeTagUtil.parseTypeTag(base64String);
          // A leading type_tag header is cut off before Base64 decoding; text without one is
          // decoded as is.
          if (base64String != null && base64String.startsWith("type_tag:")) {
            base64String = base64String.substring(18);
          }
          // The model is created from targetClass and the parsed tag before any bytes are read,
          // then filled in place by readFlattenable.
          Flattenable model = (Flattenable) ModelFactory.create(typeModelBase64Deserializer.targetClass, typeTag);
          byte[] binaryValue = Base64.decode(base64String, Base64.NO_WRAP);
          ByteBuffer bbuf = ByteBuffer.wrap(binaryValue);
          FlatBufferTable tail = new FlatBufferTable(bbuf, null, false, null);
          int root;
          try {
            root = FlatBufferReader.getRootOffset(tail.getByteBuffer());
          } catch (Exception e) {
            throw FlatBufferTable.wrapException(tail, e);
          }

          // A root offset of zero or below returns null and leaves the created model unused.
          if (root <= 0) {
            return null;
          }
          tail.readFlattenable(root, model);
          return model;
        } else {
          // Input with neither prefix fails here with IllegalStateException, which is unchecked
          // and so rethrown by propagateIfPossible rather than passed to handleError.
          Preconditions.checkState(base64String.startsWith(JsonFieldWriter.LEGACY_PREFIX));
          String newtext = base64String.replaceFirst(JsonFieldWriter.LEGACY_PREFIX, "");
          int type = TypeTagUtil.parseTypeTag(newtext);
          if (newtext != null && newtext.startsWith("type_tag:")) {
            newtext = newtext.substring(18);
          }
          byte[] binaryValue = Base64.decode(newtext, Base64.NO_WRAP);
          ByteBuffer bbuf = ByteBuffer.wrap(binaryValue);
          return GraphQLServiceHolder.getInstance().deserializeTreeFromByteBuffer(
              bbuf, typeModelBase64Deserializer.targetClass, type);
        }
      } catch (Exception e) {
        Throwables.propagateIfPossible(e, IOException.class);
        JsonFieldWriter.handleError(typeModelBase64Deserializer.targetClass, jsonParser, e);
        return null;
      }
    } else if (this instanceof TreeFragmentModelBase64Deserializer) {
      TreeFragmentModelBase64Deserializer treeFragmentDeserializer = (TreeFragmentModelBase64Deserializer) this;
      Object model = null;
      try {
        String base64String = jsonParser.getTextOrNull();
        // Null text returns null without decoding; here no prefix is stripped, only the optional
        // type_tag header.
        if (base64String != null) {
          int typeTag = TypeTagUtil.parseTypeTag(base64String);
          if (base64String != null && base64String.startsWith("type_tag:")) {
            base64String = base64String.substring(18);
          }
          byte[] binaryValue = Base64.decode(base64String, Base64.NO_WRAP);
          ByteBuffer bbuf = ByteBuffer.wrap(binaryValue);
          // This branch decodes into modelClass and never reads targetClass.
          model = GraphQLServiceHolder.getInstance()
              .deserializeTreeFromByteBuffer(bbuf, treeFragmentDeserializer.modelClass, typeTag);
        }
      } catch (Exception e) {
        // If handleError returns, the method returns null.
        Throwables.propagateIfPossible(e, IOException.class);
        JsonFieldWriter.handleError(treeFragmentDeserializer.modelClass, jsonParser, e);
      }
      return model;
    } else if (this instanceof FragmentModelDeserializer) {
      FbJsonDeserializer fragmentModelDeserializer = (FragmentModelDeserializer) this;
      try {
        // Parses the JSON into a FlatBuffer first, then binds a new MutableModel to those bytes.
        final MutableModel result = (MutableModel) fragmentModelDeserializer.newInstance();
        // 128 is only the starting size; flattenFromJson writes into the builder and returns the
        // root offset that finish takes.
        final BufferBuilder builder = new BufferBuilder(128);
        final int modelOffset = result.flattenFromJson(jsonParser, builder);
        builder.finish(modelOffset);
        // Copy the finished bytes, which sit at the end of the builder's buffer.
        int head = builder.head;
        // The array holds exactly the written bytes: with capacity 128 and head at 80, the last 48
        // bytes are copied.
        byte[] bytes = new byte[builder.buffer.capacity() - builder.head];
        ((Buffer) builder.buffer).position(head);
        builder.buffer.get(bytes);
        final ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
        ((Buffer) byteBuffer).position(0);
        final FlatBufferTable table = new FlatBufferTable(byteBuffer, null, true, null);
        table.setFlag(4, true);
        table.setFileIdentifier("FragmentModelDeserializer.deserialize");
        // The root offset read from the copied bytes tells
        // initFromMutableFlatBufferWithFieldTracking where the model's table starts.
        int rootOffset = FlatBufferReader.getRootOffset(table.getByteBuffer());
        result.initFromMutableFlatBufferWithFieldTracking(table, rootOffset, jsonParser);
        return result;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e, IOException.class);
        JsonFieldWriter.handleError(fragmentModelDeserializer.targetClass, jsonParser, e);
        // Only reached if handleError returns.
        throw new RuntimeException("not reached");
      }
    } else if (this instanceof FBJsonSelfDeserializer) {
      FbJsonDeserializer selfDeserializer = (FBJsonSelfDeserializer) this;
      try {
        // The target class must implement Deserializer; a fresh instance parses the value itself,
        // and a class that does not fails with ClassCastException, rethrown unchanged.
        Deserializer created = (Deserializer) selfDeserializer.newInstance();
        Object result = created.deserialize(jsonParser, deserializationContext);
        return result;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e, IOException.class);
        JsonFieldWriter.handleError(selfDeserializer.targetClass, jsonParser, e);
        throw new RuntimeException("not reached");
      }
    } else if (this instanceof CheckApprovedMachineMethod_ResultDeserializer) {
      Result result = new Result();
      // Any value but an object, such as null or an array, is skipped whole and gives null.
      if (jsonParser.getCurrentToken() != TokenType.START_OBJECT) {
        jsonParser.skipChildren();
        result = null;
      } else {
        while (jsonParser.nextToken() != TokenType.END_OBJECT) {
          String field = jsonParser.getFieldName();
          jsonParser.nextToken(); // move to value, or START_OBJECT/START_ARRAY

          if ("data".equals(field)) {
            List<ApprovalStatus> value = null;
            // A non-array data value leaves statuses null, an empty array gives an empty list, and
            // entries parsed as null are dropped, so three entries with one null result yield a
            // list of two.
            if (jsonParser.getCurrentToken() == TokenType.START_ARRAY) {
              value = new ArrayList<>();
              while (jsonParser.nextToken() != TokenType.END_ARRAY) {
                ApprovalStatus oneOfData = ApprovalStatusParser.parse(jsonParser);
                if (oneOfData != null) {
                  value.add(oneOfData);
                }
              }
            }
            result.statuses = value;
          }

          // After an array the parser is on END_ARRAY, where skipChildren does nothing; for other
          // fields it skips a nested object or array whole.
          jsonParser.skipChildren();
        }
      }
      return result;
    } else if (this instanceof CheckApprovedMachineMethod_ApprovalStatusDeserializer) {
      return ApprovalStatusParser.parse(jsonParser);
    } else {
      try {
        // Get an instance of our data type.
        Object result = newInstance();
        while (true) {
          // Only END_OBJECT ends the loop; tokens other than field names are passed over.
          JsonToken token = TokenAdvancer.advance(jsonParser);
          if (token == TokenType.END_OBJECT) {
            break;
          } else if (jsonParser.getCurrentToken() == TokenType.FIELD_NAME) {
            // If this property is a field and we have a handler, read the property. Otherwise, skip
            // to the next property. Each handler chews the tokens corresponding to the value.
            String fieldName = jsonParser.getFieldName();
            jsonParser.nextToken();
            // A handler must consume its whole value; unknown names are skipped with any nested
            // content so the next advance reaches the following field.
            FbJsonField field = getField(fieldName);
            if (field != null) {
              field.deserialize(result, jsonParser, deserializationContext);
            } else {
              jsonParser.skipChildren();
            }
          }
        }
        // An ObjectSupplier has get() called once after every field is set; its return value is
        // dropped and the instance itself is returned.
        if (result instanceof ObjectSupplier) {
          ((ObjectSupplier) result).get();
        }
        return result;
      } catch (Exception e) {
        Throwables.propagateIfPossible(e, IOException.class);
        JsonFieldWriter.handleError(targetClass, jsonParser, e);
        throw new RuntimeException("not reached");
      }
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the throwable leaves as is without a checked
    // declaration; the RuntimeException return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
