/*
 * Judges a candidate line on its own; TextBreaker calls it repeatedly on growing lines and
 * prefixes.
 */
package text;

/**
 * Tells TextBreaker whether a line still fits.
 */
public interface TextBreakerValidator
{
	boolean isLineWidthOk(String line);
}
