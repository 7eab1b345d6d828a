/*
 * Keeps a reference to the PduiOptions passed in at construction.
 */
package zenderen.controls.lookandfeel;

import zenderen.PduiOptions;

/**
 * The constants of a look and feel, taken from the GUI options it was built from.
 */
public class PduiLookAndFeelConstants
{
	private PduiOptions myOptions;

	public PduiLookAndFeelConstants(PduiOptions options)
	{
		myOptions = options;
	}
}
