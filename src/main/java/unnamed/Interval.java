/*
 * Closed range of doubles: new Interval(0, 10).contains(10) is true, and contains(NaN) is always
 * false.
 */
package unnamed;

/**
 * 取值范围
 * 
 */
public final class Interval {

	public final double lowerBound;

	public final double upperBound;

	public Interval(double lowerBound, double upperBound) {
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	public final boolean contains(double value) {
		return value >= lowerBound && value <= upperBound;
	}

}
