/*
 * Turns Base64 text into bytes in one pass. process packs the 6 bits of each alphabet character
 * into an accumulator and writes three bytes for every four characters. It then writes out a 2- or
 * 3-character tail and records how many bytes it wrote in outputLength.
 */
package android.base64;

/**
 * Decodes standard Base64 into a buffer that Base64.decode sizes. Line breaks and spaces are
 * skipped and '=' padding is accepted at the end.
 */
final class Base64Decoder {
	final byte[] output;
	int outputLength;

	Base64Decoder(int flags, byte[] output) {
		this.output = output;
	}

	/**
	 * Returns false for a character outside the alphabet, data after padding, or a length that
	 * leaves a single character over.
	 */
	boolean process(byte[] input, int len) {
		int bits = 0;
		int count = 0;
		int op = 0;
		boolean padded = false;
		for (int i = 0; i < len; i++) {
			char c = (char) (input[i] & 0xff);
			if (c == '\n' || c == '\r' || c == ' ' || c == '\t')
				continue;
			if (c == '=') {
				// Padding only sets a flag, so any alphabet character after it fails at the check
				// below, as in "TQ==TQ".
				padded = true;
				continue;
			}
			int value = Base64Encoder.ALPHABET.indexOf(c);
			if (value < 0 || padded)
				return false;
			// Older bits shift out past bit 31 and are never read, because each write takes 8 bits
			// from the low 24.
			bits = bits << 6 | value;
			if (++count % 4 == 0) {
				output[op++] = (byte) (bits >> 16);
				output[op++] = (byte) (bits >> 8);
				output[op++] = (byte) bits;
			}
		}
		// One leftover character holds only 6 bits, less than a byte, so the input fails; two
		// characters give one byte, as "TQ" gives (19<<6|16)>>4 = 77.
		switch (count % 4) {
		case 1:
			return false;
		case 2:
			output[op++] = (byte) (bits >> 4);
			break;
		// For "TWE", bits is 19<<12|22<<6|4 = 79236, so the two bytes are 79236>>10 = 77 and the
		// low 8 bits of 79236>>2, which are 97.
		case 3:
			output[op++] = (byte) (bits >> 10);
			output[op++] = (byte) (bits >> 2);
			break;
		}
		outputLength = op;
		return true;
	}
}
