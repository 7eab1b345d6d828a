/*
 * Writes values as text lines for JGInputStream. println renders any value with toString plus a
 * line break in UTF-8, and writeBool writes "true" or "false". writeString puts a byte-count line
 * before the bytes, so the reader never scans them for a line break.
 */
package jghelpers;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Static writers of the line-based stream that JGInputStream reads. Every value is one line of
 * text; a string is its byte count on one line, followed by its bytes and a line break, so it may
 * hold line breaks itself.
 */
public class JGHelpers
{
	public static void println(OutputStream out, Object value) throws IOException
	{
		out.write((value + "\n").getBytes(StandardCharsets.UTF_8));
	}

	public static void writeBool(OutputStream out, boolean value) throws IOException
	{
		println(out, value);
	}

	public static void writeString(OutputStream out, String value, Charset charset) throws IOException
	{
		byte[] bytes = value.getBytes(charset);
		// The count is in bytes of the chosen charset, not characters; e.g. "Grüße" is 5 bytes in
		// ISO-8859-1 but 7 in UTF-8.
		println(out, bytes.length);
		out.write(bytes);
		// JGInputStream.readString consumes this trailing line break after reading exactly the
		// counted bytes.
		out.write('\n');
	}
}
