/*
 * Turns bytes into Base64 text in one pass. The input is cut into lines of 57 bytes, and each line
 * into groups of 3 bytes that become four alphabet characters. When line breaks are on, a
 * separator follows every line. The constructor fixes the flags, and the caller reads the text
 * from output and outputLength once process returns.
 */
package android.base64;

/**
 * Encodes bytes to Base64 for Base64.encode, which sizes output before calling process.
 * Flag bits: 1 no padding, 2 no line breaks, 4 CRLF line ends.
 */
final class Base64Encoder {
	static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
	/** Input bytes per 76-character line. */
	private static final int LINE_BYTES = 57;

	final boolean padding;
	final boolean lineBreaks;
	final boolean crlf;
	byte[] output;
	int outputLength;

	Base64Encoder(int flags) {
		padding = (flags & 1) == 0;
		lineBreaks = (flags & 2) == 0;
		crlf = (flags & 4) != 0;
	}

	/**
	 * Fills output with the encoding of the first len bytes of input; with line breaks, each line
	 * ends with a separator, the last one too.
	 */
	void process(byte[] input, int len) {
		int op = 0;
		// Empty input skips this loop, so there are no characters and no separator, and
		// outputLength is 0.
		for (int start = 0; start < len; start += LINE_BYTES) {
			int end = Math.min(start + LINE_BYTES, len);
			for (int i = start; i < end; i += 3) {
				int left = end - i;
				int bits = (input[i] & 0xff) << 16
						| (left > 1 ? (input[i + 1] & 0xff) << 8 : 0)
						| (left > 2 ? input[i + 2] & 0xff : 0);
				// A group gets its byte count plus one characters: 8 bits need two, 16 need three,
				// 24 need four. The unused places become '=' or are left out when padding is off.
				int chars = Math.min(left, 3) + 1;
				for (int k = 0; k < 4; k++) {
					if (k < chars)
						output[op++] = (byte) ALPHABET.charAt((bits >> (18 - 6 * k)) & 63);
					else if (padding)
						output[op++] = '=';
				}
			}
			// The separator follows every line, the last one too, so "Ma" with flag 4 ends in
			// CRLF.
			if (lineBreaks) {
				if (crlf)
					output[op++] = '\r';
				output[op++] = '\n';
			}
		}
		outputLength = op;
	}
}
