/*
 * Converts between bytes and Base64 text. decode runs a Base64Decoder over the string's bytes into
 * a buffer sized at three bytes per four characters, then trims it to what was written. encode
 * works out the exact output length first and lets a Base64Encoder fill that array.
 */
package android.base64;

import java.io.UnsupportedEncodingException;

public class Base64 {
	public static byte[] decode(final String str, final int flags) {
		final byte[] input = str.getBytes();
		final int len = input.length;
		// Eight input characters give a six-byte buffer; if the decoder writes fewer bytes, a
		// shorter copy is returned below.
		final Base64Decoder decoder = new Base64Decoder(flags, new byte[len * 3 / 4]);
    	if (!decoder.process(input, len)) 
        	throw new IllegalArgumentException("bad base-64");
    	if (decoder.outputLength == decoder.output.length) return decoder.output;
    	final byte[] temp = new byte[decoder.outputLength];
		System.arraycopy(decoder.output, 0, temp, 0, decoder.outputLength);
		return temp;
	}
	
	public static String encode(final byte[] input, final int flags) {
		try {
			final int len = input.length;
			final Base64Encoder encoder = new Base64Encoder(flags);
			// Each full 3-byte group becomes 4 characters. For 10 bytes this is 12; padding then
			// adds 4 (16), or, unpadded, the one leftover byte adds 2 (14).
			int outputLen = len / 3 * 4;

			if (encoder.padding) {
				if (len % 3 > 0)
					outputLen += 4;
			} else {
				final int unpaddedSize = len % 3;
				switch (unpaddedSize) {
				case 0:
					break;

				case 1:
					outputLen += 2;
					break;

				case 2:
					outputLen += 3;
					break;
				}
			}

			if (encoder.lineBreaks && len > 0) {
				// One line per 57 input bytes, which is 76 characters; 10 bytes make one line, and
				// CRLF adds 2.
				final int lineCount = (len - 1) / 57 + 1;
				final int lineSep = encoder.crlf ? 2 : 1;
				outputLen += lineCount * lineSep;
			}

			encoder.output = new byte[outputLen];
			encoder.process(input, len);

			assert encoder.outputLength == outputLen;

			return new String(encoder.output, "US-ASCII");
		} catch (UnsupportedEncodingException uee) {
			throw new AssertionError(uee);
		}
	}

	/**
	 * Only static methods, so no instances are made.
	 */
	private Base64() {
	}

}
