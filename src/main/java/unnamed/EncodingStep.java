/*
 * Base of a linked chain of encoding steps, each pointing to its parent. The add methods never
 * change the current step; each returns a new BitFieldWriter or ShiftedFieldWriter child of it.
 * ROOT starts a chain with a null parent and zero parameters.
 */
package unnamed;

public abstract class EncodingStep {

	public static final EncodingStep ROOT = new BitFieldWriter(null, 0, 0);

	public final EncodingStep parent;

	public EncodingStep(EncodingStep parent) {

		this.parent = parent;
	}

	public final EncodingStep addFirstLayer(int bitCount, int length) {

		return new BitFieldWriter(this, bitCount, length);
	}

	public final EncodingStep addSecondLayer(int shift, int length) {

		return new ShiftedFieldWriter(this, shift, length);
	}

	public final EncodingStep getParent() {

		return parent;
	}

	public abstract void write(BitArray stream, byte[] data);

}
