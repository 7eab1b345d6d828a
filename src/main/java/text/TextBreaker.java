/*
 * A greedy word wrapper. Words are appended to the current line while the validator accepts the
 * result, and the line is closed when it does not. A word too long for any line is cut into the
 * longest prefixes the validator accepts.
 */
package text;

import java.util.ArrayList;
import java.util.List;

/**
 * Breaks a text into the lines that its validator accepts.
 */
public class TextBreaker
{
	private TextBreakerValidator myValidator;

	public TextBreaker(TextBreakerValidator validator)
	{
		myValidator = validator;
	}

	/**
	 * Fills each line with the text's blank-separated words while the validator accepts it. A word
	 * that does not fit a line of its own is cut into pieces that do, of at least one character.
	 * Lines beyond maxLines are dropped.
	 */
	public List<String> breakText(String text, int maxLines)
	{
		List<String> lines = new ArrayList<String>();
		String line = "";
		// trim drops leading blanks, so the split yields no empty first word. A blank text still
		// yields one empty word, which is never added, so the result is an empty list.
		for (String word : text.trim().split("\\s+"))
		{
			String candidate = line.isEmpty() ? word : line + " " + word;
			if (myValidator.isLineWidthOk(candidate))
			{
				line = candidate;
				continue;
			}
			// An empty line here means the word was the first on its line, so there is nothing to
			// close.
			if (!line.isEmpty())
			{
				lines.add(line);
			}
			// Example with lines of at most 10 characters: "abcdefghijklmnopqrstuvw" yields
			// "abcdefghij" and "klmnopqrst" and leaves "uvw" to start the next line.
			while (word.length() > 1 && !myValidator.isLineWidthOk(word))
			{
				// Starting at 1 forces progress even when the validator accepts no single
				// character.
				int end = 1;
				// The prefix grows until it is refused, at the latest when it reaches the whole
				// word, which the outer check refused.
				while (myValidator.isLineWidthOk(word.substring(0, end + 1)))
				{
					end++;
				}
				lines.add(word.substring(0, end));
				word = word.substring(end);
			}
			// The remainder either fits or is one character long, and it becomes the new line.
			line = word;
		}
		if (!line.isEmpty())
		{
			lines.add(line);
		}
		// subList returns a view of the list; a negative maxLines throws
		// IndexOutOfBoundsException.
		return lines.subList(0, Math.min(maxLines, lines.size()));
	}
}
