/*
 * Holds a native peer from the ntcppcorejni library, created from the screen density, and decodes
 * the little-endian flatbuffer-style tables it exchanges with that library. Tables are read
 * through offset, vectorLength, vectorStart and indirect, where an offset of 0 means the field is
 * absent and a default is used. measureComponent turns a text view table into a text layout and
 * returns its clamped size packed into a long; the private fireAction builds a template object
 * from an action table and executes it. getViewArgValue is shared by both and recurses for nested
 * objects, and delayed actions and model mutations are routed through a Handler and the component
 * state.
 */
package com.facebook.nativetemplates.fb.ntcppcore.lib;

import app.livingroom.ExtrasBundle;
import app.livingroom.ComponentData;
import app.livingroom.ComponentFactoryWithData;
import app.livingroom.ComponentStateContext;
import app.livingroom.DelayedActionRunnable;
import app.livingroom.DensityUtil;
import app.livingroom.LayoutUtil;
import app.livingroom.ModelMutatorCallback;
import app.livingroom.NativeLoader;
import com.facebook.litho.StateContainer.StateUpdate;
import app.livingroom.StringConstants3;
import app.livingroom.TemplateBuilder;
import app.livingroom.TemplateBuilderImpl;
import app.livingroom.TemplateContext;
import app.livingroom.TextLayoutFactory;
import app.livingroom.TextStyleUtil;
import app.livingroom.ViewArg;
import app.livingroom.ViewArgObject;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.jni.HybridData;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class RenderContext {
	/**
	 * Native peer returned by initHybrid in the constructor.
	 */
	private HybridData mHybridData;
	/**
	 * new Handler() binds to the Looper of the thread that builds this object, so delayed actions
	 * run on that thread.
	 */
	private final Handler mHandler;
	/**
	 * May be null; modelMutatorCallback then does nothing.
	 */
	private final ModelMutatorCallback mModelMutatorCallback;
	private final QuickPerformanceLogger mQuickPerformanceLogger;
	private final TemplateContext mTemplateContext;
	public final Context mContext;

	/**
	 * fireActionAfterDelay posts a runnable carrying this object and an action id, to run on the
	 * handler's thread.
	 */
	public native void fireAction(int i);

	private native ByteBuffer nativeGetBinaryBuffer(TreeJNI rootModel, int rootId, int trackingCode, int subType, int subTypeSchema);
	public native ByteBuffer getMessagesForRootId(int rootId, int trackingCode, int subtype, int ctaButtonType, int containerForDispatch);

	private native HybridData initHybrid(float density);

	static {
		// Loads the library once per class load; init loads it again and reports the loader's
		// boolean result.
		NativeLoader.loadLibrary("ntcppcorejni");
	}

	public static boolean init() {
		return NativeLoader.loadLibrary("ntcppcorejni");
	}

	public RenderContext(Context context, TemplateContext templateContext, QuickPerformanceLogger qplLogger, ModelMutatorCallback modelMutatorCallback) {
		// Passes display density, for example 2.0 when one dp is two pixels.
		this.mHybridData = initHybrid(context.getResources().getDisplayMetrics().density);
		this.mContext = context;
		this.mHandler = new Handler();
		this.mTemplateContext = templateContext;
		this.mQuickPerformanceLogger = qplLogger;
		this.mModelMutatorCallback = modelMutatorCallback;
	}

	private void fireActionAfterDelay(int actionId, int delayMilliSeconds) {
		this.mHandler.postDelayed(new DelayedActionRunnable(this, actionId), delayMilliSeconds);
	}

	// Reads one flatbuffer-encoded view argument; the short at field 4 selects the value kind.
	private static Object getViewArgValue(ViewArg viewArgument) {
		// The short at field 4 is the type tag; when that field is absent the tag is 0, so the
		// value is read as the boolean case.
		ExtrasBundle typeBundle = viewArgument.getValue();
		int typeOffset = typeBundle.offset(4);
		int length;
		switch (typeOffset != 0 ? typeBundle.buffer.getShort(typeOffset + typeBundle.position) : (short) 0) {
			// Type 4 is a string vector at field 14; element i sits at vectorStart plus i times 4,
			// so i = 2 reads the slot 8 bytes in, and an absent vector gives an empty list.
			case 4: {
				ExtrasBundle d = viewArgument.getValue();
				int offset = d.offset(14);
				if (offset != 0) {
					length = d.vectorLength(offset);
				} else {
					length = 0;
				}
				ArrayList<Object> array = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					Object valueAt;
					d = viewArgument.getValue();
					offset = d.offset(14);
					if (offset != 0) {
						valueAt = d.readString(d.vectorStart(offset) + (i << 2));
					} else {
						valueAt = null;
					}
					array.add(valueAt);
				}
				return array;
			}
			// Type 5 is a vector at field 16 of nested object tables, each reached through
			// indirect from its 4-byte slot.
			case 5: {
				ExtrasBundle objectArrayExtrasBundle = viewArgument.getValue();
				int offset = objectArrayExtrasBundle.offset(16);
				if (offset != 0) {
					length = objectArrayExtrasBundle.vectorLength(offset);
				} else {
					length = 0;
				}

				ArrayList<Object> array = new ArrayList<>(length);
				for (int i = 0; i < length; i++) {
					objectArrayExtrasBundle = viewArgument.getValue();
					ViewArgObject templateObject = new ViewArgObject();
					int vectorOffset = objectArrayExtrasBundle.offset(16);
					if (vectorOffset != 0) {
						int offset2 = objectArrayExtrasBundle.indirect(objectArrayExtrasBundle.vectorStart(vectorOffset) + (i << 2));
						ByteBuffer byteBuffer = objectArrayExtrasBundle.buffer;
						templateObject.position = offset2;
						templateObject.buffer = byteBuffer;
					} else {
						templateObject = null;
					}

					// templateObject is null only when field 16 is absent, and then length is 0,
					// so this line is not reached with null.
					int argsOffset = templateObject.offset(4);
					int objectArgs;
					if (argsOffset != 0) {
						objectArgs = templateObject.vectorLength(argsOffset);
					} else {
						objectArgs = 0;
					}

					// Key 34 supplies the structure code, and the last match wins; without it -1
					// stays, which the char cast turns into 65535.
					int structureCode = -1;
					for (int i1 = 0; i1 < objectArgs; i1++) {
						if (templateObject.getArg(i1).getKey() == 34) {
							structureCode = templateObject.getArg(i1).getValue().getIntValue();
						}
					}

					TemplateBuilder templateObjectBuilder = new TemplateBuilderImpl(false, (char) structureCode);
					for (int i2 = 0; i2 < objectArgs; i2++) {
						ViewArg objectArgument = templateObject.getArg(i2);
						// Recurses, so nested objects may themselves contain string or object
						// arrays.
						templateObjectBuilder.putValue(objectArgument.getKey(), getViewArgValue(objectArgument));
					}

					array.add(templateObjectBuilder.build());
				}
				return array;
			}
			case 1:
				return viewArgument.getValue().getStringValue();
			case 2:
				return viewArgument.getValue().getNumberValue();
			case 3:
				return viewArgument.getValue().getIntValue();
			// Type 0 reads a byte at field 6 and returns Integer 1 or 0, not a Boolean; an absent
			// field gives 0.
			case 0: {
				ExtrasBundle d = viewArgument.getValue();
				int offset = d.offset(6);
				return offset != 0 && d.buffer.get(offset + d.position) != 0 ? 1 : 0;
			}
			// Any other tag throws, reporting the tag read again from field 4.
			default: {
				ExtrasBundle d = viewArgument.getValue();
				int offset = d.offset(4);
				throw new IllegalArgumentException(String.format("Unrecognized viewArg type %s", new Object[]{Short.valueOf(offset != 0 ? d.buffer.getShort(offset + d.position) : (short) 0)}));
			}
		}
	}

	/**
	 * Does nothing when no callback was given or its component scope is null; otherwise queues an
	 * async state update of type 0 carrying the mutation type.
	 */
	private void modelMutatorCallback(int mutationType) {
		if (this.mModelMutatorCallback != null) {
			ComponentStateContext componentContext = this.mModelMutatorCallback.componentContext;
			if (componentContext.componentScope != null) {
				componentContext.updateStateAsync(new StateUpdate(0, new Object[]{Integer.valueOf(mutationType)}), "updateState:NTCppComponent.onModelMutation");
			}
		}
	}

	public ByteBuffer getMessages(GSTModelShape1S0000000 rootModel, int rootId, int trackingCode, int subType, int subTypeSchema) {
		// Compiles only because GSTModelShape1S0000000 is a TreeJNI subtype, so the model is
		// passed straight to native code.
		return nativeGetBinaryBuffer(rootModel, rootId, trackingCode, subType, subTypeSchema);
	}

	public final void logQPLEventForInitialRender(int tag, int typeEvent) {
		// Event 0 starts marker 31850501 for the tag, 1 and 2 add named points, -1 ends it with
		// action code 2, and other values are ignored.
		switch (typeEvent) {
			case 0:
				this.mQuickPerformanceLogger.markerStart(31850501, tag);
				return;
			case 1:
				this.mQuickPerformanceLogger.markerPoint(31850501, tag, StringConstants3.getString(293));
				return;
			case 2:
				this.mQuickPerformanceLogger.markerPoint(31850501, tag, "layout_calc_finished");
				return;
			case -1:
				this.mQuickPerformanceLogger.markerEnd(31850501, tag, (short) 2);
				return;
			default:
				return;
		}
	}

	/**
	 * Empty body, so model mutation events are not logged.
	 */
	public final void logQPLEventForModelMutation(int typeEvent, int tag) {
	}

	// Returns the measured height in the low 32 bits and the width in the high 32 bits, each as float bits.
	public final long measureComponent(ByteBuffer binaryBuffer) {
		TextLayoutFactory spannableBuilder;
		int length;
		Context context = this.mContext;
		ComponentData componentExtrasBundle2 = new ComponentData();
		// Sets little-endian order on the caller's buffer itself, which stays set after return.
		binaryBuffer.order(ByteOrder.LITTLE_ENDIAN);
		// The int at the buffer position is the root table's offset from that position; a position
		// of 0 holding 12 puts the table at byte 12.
		int offset = binaryBuffer.getInt(binaryBuffer.position()) + binaryBuffer.position();
		componentExtrasBundle2.position = offset;
		componentExtrasBundle2.buffer = binaryBuffer;
		offset = componentExtrasBundle2.offset(12);
		// Only view type 4 is accepted; an absent tag reads 0, and 4 minus 0 is nonzero, so it
		// throws.
		if (4 - (offset != 0 ? binaryBuffer.getShort(offset + componentExtrasBundle2.position) : 0) != 0) {
			throw new RuntimeException("Unknown view type.");
		}
		// These defaults, 14sp, the default typeface and normal alignment, apply unless an
		// argument below overrides them.
		spannableBuilder = new TextLayoutFactory();
		float density = context.getResources().getDisplayMetrics().density;
		spannableBuilder.setDensity(density);
		spannableBuilder.setShouldCacheLayout(false);
		spannableBuilder.setTextSize(DensityUtil.spToPx(context, 14.0f));
		spannableBuilder.setTypeface(Typeface.DEFAULT);
		spannableBuilder.setAlignment(Layout.Alignment.ALIGN_NORMAL);
		offset = componentExtrasBundle2.offset(14);
		if (offset != 0) {
			length = componentExtrasBundle2.vectorLength(offset);
		} else {
			length = 0;
		}
		// Keys 58, 59, 61, 66, 67 and 75 set text size, weight, alignment, color, text and
		// ellipsizing; other keys are ignored, and a repeated key lets the later argument win.
		for (int i = 0; i < length; i++) {
			ViewArg viewArgument = new ViewArg();
			int argOffset = componentExtrasBundle2.offset(14);
			if (argOffset != 0) {
				int offset2 = componentExtrasBundle2.indirect(componentExtrasBundle2.vectorStart(argOffset) + (i << 2));
				ByteBuffer byteBuffer = componentExtrasBundle2.buffer;
				viewArgument.position = offset2;
				viewArgument.buffer = byteBuffer;
			} else {
				viewArgument = null;
			}

			switch (viewArgument.getKey()) {
				case 58: {
					spannableBuilder.setTextSize(DensityUtil.spToPx(context, viewArgument.getValue().getNumberValue()));
					break;
				}
				case 59: {
					spannableBuilder.setTypeface(TextStyleUtil.getTypefaceForWeight(viewArgument.getValue().getIntValue()));
					break;
				}
				case 61: {
					spannableBuilder.setAlignment(TextStyleUtil.parseAlignment(viewArgument.getValue().getStringValue()));
					break;
				}
				case 66: {
					spannableBuilder.setTextColor(viewArgument.getValue().getIntValue());
					break;
				}
				case 67: {
					spannableBuilder.setText(viewArgument.getValue().getStringValue());
					break;
				}
				case 75: {
					String ellipsize;
					ellipsize = viewArgument.getValue().getStringValue();
					// Only the exact value END sets ellipsizing; any other string leaves none set.
					if (ellipsize.equals("END")) {
						spannableBuilder.setEllipsize(TextUtils.TruncateAt.END);
						break;
					} else {
						break;
					}
				}
			}
		}

		int minimumWidth;
		int maximumWidth;
		// Widths come from fields 4 and 8 and heights from 6 and 10, as floats truncated to int;
		// an absent field gives 0.
		offset = componentExtrasBundle2.offset(4);
		if (offset != 0) {
			minimumWidth = (int) binaryBuffer.getFloat(offset + componentExtrasBundle2.position);
		} else {
			minimumWidth = 0;
		}
		offset = componentExtrasBundle2.offset(8);
		if (offset != 0) {
			maximumWidth = (int) binaryBuffer.getFloat(offset + componentExtrasBundle2.position);
		} else {
			maximumWidth = 0;
		}
		int minimumHeight;
		int maximumHeight;
		offset = componentExtrasBundle2.offset(6);
		if (offset != 0) {
			minimumHeight = (int) binaryBuffer.getFloat(offset + componentExtrasBundle2.position);
		} else {
			minimumHeight = 0;
		}
		offset = componentExtrasBundle2.offset(10);
		if (offset != 0) {
			maximumHeight = (int) binaryBuffer.getFloat(offset + componentExtrasBundle2.position);
		} else {
			maximumHeight = 0;
		}
		// The second argument is 1 when minimum and maximum width are equal and 2 otherwise.
		if (minimumWidth == maximumWidth) {
			spannableBuilder.setWidth(maximumWidth, 1);
		} else {
			spannableBuilder.setWidth(maximumWidth, 2);
		}
		Layout layout = spannableBuilder.build();
		float layoutHeight;
		float layoutWidth;
		if (layout == null) {
			// 0 decodes as height 0.0f and width 0.0f, since both have all-zero raw bits.
			return 0;
		}
		// Clamps to the maximum first and then the minimum, so the minimum wins when it exceeds
		// the maximum; with minimum 0, maximum 100 and text 120 high, the result is 100.
		layoutHeight = Math.max(minimumHeight, Math.min(maximumHeight, LayoutUtil.getHeight(layout)));
		layoutWidth = Math.max(minimumWidth, Math.min(maximumWidth, layout.getWidth()));
		// Height 20.0f (bits 0x41A00000) in the low word and width 10.0f (0x41200000) in the high
		// word give 0x4120000041A00000.
		return ((long) Float.floatToRawIntBits(layoutHeight)) | (((long) Float.floatToRawIntBits(layoutWidth)) << 32);
	}

	/**
	 * Decodes an action table: an int type at field 4 and an argument vector at field 6 become a
	 * template object that is created and executed with this context's template context.
	 */
	private void fireAction(ByteBuffer binaryBuffer) {
		ExtrasBundle renderActionExtrasBundle = new ExtrasBundle();
		binaryBuffer.order(ByteOrder.LITTLE_ENDIAN);
		int offset = binaryBuffer.getInt(binaryBuffer.position()) + binaryBuffer.position();
		renderActionExtrasBundle.position = offset;
		renderActionExtrasBundle.buffer = binaryBuffer;
		offset = renderActionExtrasBundle.offset(4);
		// An absent type field gives action type 0.
		int actionType = offset != 0 ? binaryBuffer.getInt(offset + renderActionExtrasBundle.position) : 0;
		// The char cast keeps only the low 16 bits of the type.
		TemplateBuilder templateObjectBuilder = new TemplateBuilderImpl(false, (char) actionType);
		int length;
		offset = renderActionExtrasBundle.offset(6);
		if (offset != 0) {
			length = renderActionExtrasBundle.vectorLength(offset);
		} else {
			length = 0;
		}
		for (int i = 0; i < length; i++) {
			ViewArg actionArg;
			offset = renderActionExtrasBundle.offset(6);
			if (offset != 0) {
				offset = renderActionExtrasBundle.vectorStart(offset);
				offset += i << 2;
				ByteBuffer byteBuffer = renderActionExtrasBundle.buffer;
				actionArg = new ViewArg();
				actionArg.position = renderActionExtrasBundle.indirect(offset);
				actionArg.buffer = byteBuffer;
			} else {
				actionArg = null;
			}
			// actionArg is null only when field 6 is absent, and then length is 0, so the loop
			// never reaches this line with null.
			templateObjectBuilder.putValue(actionArg.getKey(), getViewArgValue(actionArg));
		}
		ComponentFactoryWithData.create(templateObjectBuilder.build(), this.mTemplateContext).execute();
	}
}
