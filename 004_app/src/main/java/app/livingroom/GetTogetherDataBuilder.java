/*
 * Mutable holder for every field of ComposerGetTogetherData, used to copy existing data, change a
 * field and build a new data object. Strings are shared and numbers are copied, so editing the
 * builder leaves the source object unchanged.
 */
package app.livingroom;

import com.facebook.ipc.composer.model.ComposerGetTogetherData;

public final class GetTogetherDataBuilder {
	public String firstText;
	public String secondText;
	public String thirdText;
	public String fourthText;
	public String fifthText;
	/**
	 * Date mode such as TODAY, TOMORROW or SPECIFIC_DATE, or one of their time variants.
	 */
	public String dateType;
	public double firstValue;
	public double secondValue;
	public double thirdValue;
	public double fourthValue;
	public int firstNumber;
	public int secondNumber;
	/**
	 * Written by GetTogetherController.updateTimestamp with a value in seconds.
	 */
	public int timestamp;
	/**
	 * Empty builder: strings start null and numbers start at zero.
	 */
	public GetTogetherDataBuilder() {
	}

	/**
	 * Copies all thirteen fields from source, after checking source for null and before any field
	 * is read.
	 */
	public GetTogetherDataBuilder(final ComposerGetTogetherData source) {
		ArgumentChecks.checkNotNull(source);
		if (source instanceof ComposerGetTogetherData) {
			final ComposerGetTogetherData value = source;
			this.firstText = value.firstText;
			this.firstValue = value.firstValue;
			this.secondValue = value.secondValue;
			this.firstNumber = value.firstNumber;
			this.secondText = value.secondText;
			this.thirdText = value.thirdText;
			this.thirdValue = value.thirdValue;
			this.fourthValue = value.fourthValue;
			this.secondNumber = value.secondNumber;
			this.fourthText = value.fourthText;
			this.fifthText = value.fifthText;
			this.dateType = value.dateType;
			this.timestamp = value.timestamp;
		} else {
			this.firstText = source.firstText;
			this.firstValue = source.firstValue;
			this.secondValue = source.secondValue;
			this.firstNumber = source.firstNumber;
			this.secondText = source.secondText;
			this.thirdText = source.thirdText;
			this.thirdValue = source.thirdValue;
			this.fourthValue = source.fourthValue;
			this.secondNumber = source.secondNumber;
			this.fourthText = source.fourthText;
			this.fifthText = source.fifthText;
			this.dateType = source.dateType;
			this.timestamp = source.timestamp;
		}
	}
}
