/*
 * Parses the line-based stream that JGHelpers writes. readInt and readBool each parse one UTF-8
 * line, and readString reads a byte-count line and then exactly that many bytes, decoded in the
 * given charset. The protocol number is only stored, for callers to decide which fields the stream
 * holds. Reads must come in the same order as the writes.
 */
package jghelpers;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Reads the stream that JGHelpers writes. The protocol number tells the readers which fields the
 * writing side knew.
 */
public class JGInputStream
{
	private InputStream myIn;
	private Charset myCharset;
	/**
	 * Not interpreted here; callers check it through getProtocol to skip fields that older writers
	 * lacked.
	 */
	private int myProtocol;

	/**
	 * @param charset the charset the stream's strings were written in
	 */
	public JGInputStream(InputStream in, Charset charset, int protocol)
	{
		myIn = in;
		myCharset = charset;
		myProtocol = protocol;
	}

	public int getProtocol()
	{
		return myProtocol;
	}

	public int readInt() throws IOException
	{
		// A line that is not a decimal int throws NumberFormatException.
		return Integer.parseInt(readLine());
	}

	public boolean readBool() throws IOException
	{
		// Any line other than "true", ignoring case, reads as false, so a malformed line does not
		// fail.
		return Boolean.parseBoolean(readLine());
	}

	public String readString() throws IOException
	{
		// readNBytes returns fewer bytes if the stream ends early; the read below then hits the
		// end and throws EOFException. A negative count makes readNBytes throw
		// IllegalArgumentException.
		byte[] bytes = myIn.readNBytes(readInt());
		// The line break after the bytes belongs to the string.
		if (myIn.read() < 0)
		{
			throw new EOFException();
		}
		return new String(bytes, myCharset);
	}

	private String readLine() throws IOException
	{
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		// The line break is consumed but not kept; a carriage return before it would stay in the
		// line.
		int b = myIn.read();
		while (b != '\n')
		{
			if (b < 0)
			{
				throw new EOFException();
			}
			line.write(b);
			b = myIn.read();
		}
		// Lines are always decoded as UTF-8, whatever myCharset is, to match JGHelpers.println.
		return line.toString(StandardCharsets.UTF_8);
	}
}
