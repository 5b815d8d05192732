/*
 * Checks Base64.encode and decode against Android's flag bits: wrapping and padding in a round
 * trip over several lines, each flag on a two-byte input, and the decoder's rejection of bad
 * input.
 */
package android.base64;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Base64 with Android's flag bits. */
public class Base64Test {

	@Test
	public void roundTripOverSeveralLines() {
		byte[] data = new byte[100];
		for (int i = 0; i < data.length; i++)
			data[i] = (byte) (i * 37);
		String text = Base64.encode(data, 0);
		String[] lines = text.split("\n");
		assertEquals(2, lines.length);
		assertEquals(76, lines[0].length());
		// 57 bytes make 76 characters plus '\n'. The other 43 bytes are 14 full groups and one
		// byte ending in "==", which make 60 characters plus '\n', so 138 in all.
		assertEquals(138, text.length());
		assertEquals("==\n", text.substring(text.length() - 3));
		assertArrayEquals(data, Base64.decode(text, 0));
	}

	@Test
	public void flagsDropPaddingAndLineBreaksOrEndLinesWithCrlf() {
		byte[] data = "Ma".getBytes();
		assertEquals("TWE", Base64.encode(data, 1 | 2));
		assertEquals("TWE=\r\n", Base64.encode(data, 4));
		assertArrayEquals(data, Base64.decode("TWE", 0));
	}

	@Test
	public void badInputThrows() {
		// The three inputs fail for different reasons: a character outside the alphabet, one
		// character left over, and data after padding.
		assertThrows(IllegalArgumentException.class, () -> Base64.decode("TW!u", 0));
		assertThrows(IllegalArgumentException.class, () -> Base64.decode("TWFuT", 0));
		assertThrows(IllegalArgumentException.class, () -> Base64.decode("TQ==TQ", 0));
	}
}
