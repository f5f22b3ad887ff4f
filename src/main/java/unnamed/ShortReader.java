/*
 * Reads a two-byte short from an Input. It reads straight from the head memory when enough bytes
 * remain there; otherwise a slower path prepares a head of at least two bytes.
 */
package unnamed;

import java.io.EOFException;

public abstract class ShortReader {

	public static final short readShortSlow(Input input) throws EOFException {
		ChunkBuffer s = UnsafeInput.prepareReadFirstHead(input, 2);
		// With no head of two bytes, prematureEndOfStream(2) is called, and if it returns,
		// KotlinNothingValueException is thrown.
		if (s == null) {
			StreamErrors.prematureEndOfStream(2);
			throw new KotlinNothingValueException();
		} else {
			short result = BufferPrimitives.readShort(s);
			UnsafeInput.completeReadHead(input, s);
			return result;
		}
	}

	public static final short readShort(Input input) throws EOFException {
		Intrinsics.checkNotNullParameter(input, "<this>");
		short value;
		// The test is strictly greater than 2, so exactly two remaining bytes take the slow path.
		// The position is advanced first, and the read uses the saved offset.
		if (input.getHeadEndExclusive() - input.getHeadPosition() > 2) {
			int headPosition = input.getHeadPosition();
			input.setHeadPosition(headPosition + 2);
			value = input.getHeadMemory_SK3TCg8().getShort(headPosition);
		} else {
			value = readShortSlow(input);
		}
		return value;
	}
}
