/*
 * Identifies a key by its name string: equality, hashing and ordering all go by that name. write
 * and read move the name through the JGHelpers stream as a length-prefixed string.
 */
package zenderen.events;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import jghelpers.JGHelpers;
import jghelpers.JGInputStream;

/**
 * A keyboard key, known by its lower-case name such as "f1".
 */
public class PduiKey implements Comparable<PduiKey>
{
	/**
	 * This is null for a key made with the no-argument constructor until read fills it. Until
	 * then, hashCode, compareTo, getShortName and equals against another key throw
	 * NullPointerException.
	 */
	private String myName;

	/**
	 * An unnamed key, to be filled by read.
	 */
	public PduiKey()
	{
	}

	public PduiKey(String name)
	{
		myName = name;
	}

	public String getName()
	{
		return myName;
	}

	/**
	 * The name as on the key cap, "F1" for "f1".
	 */
	public String getShortName()
	{
		return myName.toUpperCase();
	}

	/**
	 * Key names are ASCII, so they read back in any ASCII-compatible charset of the stream.
	 */
	public void write(OutputStream out) throws IOException
	{
		// A non-ASCII character in the name would be written as '?'.
		JGHelpers.writeString(out, myName, StandardCharsets.US_ASCII);
	}

	public void read(JGInputStream in) throws IOException
	{
		myName = in.readString();
	}

	@Override
	public boolean equals(Object o)
	{
		// Null or a non-PduiKey gives false through instanceof.
		return o instanceof PduiKey && myName.equals(((PduiKey) o).myName);
	}

	@Override
	public int hashCode()
	{
		return myName.hashCode();
	}

	@Override
	public int compareTo(PduiKey other)
	{
		// Ordering follows String.compareTo, one character code at a time, so "f10" sorts before
		// "f2".
		return myName.compareTo(other.myName);
	}
}
