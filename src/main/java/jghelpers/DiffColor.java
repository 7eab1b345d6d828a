/*
 * A java.awt.Color subtype, built only from red, green and blue components, each in 0 to 255.
 */
package jghelpers;

import java.awt.Color;

/**
 * The colour type of the GUI options' highlighted line background.
 */
public class DiffColor extends Color
{
	private static final long serialVersionUID = 1L;

	public DiffColor(int red, int green, int blue)
	{
		super(red, green, blue);
	}
}
