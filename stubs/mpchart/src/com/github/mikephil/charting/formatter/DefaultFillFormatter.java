// Stands in for MPAndroidChart's DefaultFillFormatter (not served): the base the app's own fill
// formatter extends; the app always gives its own fill position.
package com.github.mikephil.charting.formatter;

public abstract class DefaultFillFormatter implements IFillFormatter {
}
