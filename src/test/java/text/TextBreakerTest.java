/*
 * Checks TextBreaker with a validator that accepts lines of up to 10 characters: wrapping at
 * blanks, cutting over-long words and capping the line count.
 */
package text;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

class TextBreakerTest
{
	private TextBreaker myBreaker = new TextBreaker(line -> line.length() <= 10);

	@Test
	void wrapsAtBlanksAndCutsLongWords()
	{
		// The double blank collapses in the split, so "the quick" (9 characters) fits, but adding
		// "brown" would make 15.
		assertEquals(List.of("the quick", "brown fox"), myBreaker.breakText("the quick  brown fox", 5));
		// The 23-letter word is cut into two 10-letter pieces, and "uvw xy" then fits in 6
		// characters.
		assertEquals(List.of("to", "abcdefghij", "klmnopqrst", "uvw xy"), myBreaker.breakText("to abcdefghijklmnopqrstuvw xy", 5));
		// A validator that accepts nothing still gets one character a line.
		assertEquals(List.of("a", "b", "c"), new TextBreaker(line -> false).breakText("abc", 5));
	}

	@Test
	void dropsLinesBeyondTheLimit()
	{
		// A limit of 1 keeps only the first line, and a limit of 0 keeps none.
		assertEquals(List.of("the quick"), myBreaker.breakText("the quick brown fox", 1));
		assertEquals(List.of(), myBreaker.breakText("the quick brown fox", 0));
	}
}
