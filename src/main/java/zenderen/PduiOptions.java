/*
 * Carries the GUI's colours and fonts as public mutable fields that a look and feel fills in.
 * clone gives an independent holder whose fields still point to the same colour and font objects.
 */
package zenderen;

import java.awt.Color;
import java.awt.Font;

import jghelpers.DiffColor;

/**
 * The GUI's colours and fonts, as a look and feel sets them.
 */
public class PduiOptions implements Cloneable
{
	public Color highlightedLineForeground;
	public DiffColor highlightedLineBackground;
	public Color defaultForeground;
	public Color disabledBackground;
	public Color reverseForeground;
	public Color reverseBackground;
	public Font inputFont;
	public Font toolBarFont;

	/**
	 * Shallow copy: colours and fonts are immutable.
	 */
	@Override
	public PduiOptions clone()
	{
		PduiOptions result = null;
		try
		{
			// This cannot throw because the class implements Cloneable, so null is never returned.
			result = (PduiOptions) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		return result;
	}
}
