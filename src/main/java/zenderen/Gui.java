/*
 * Shares one PduiOptions instance, created when the class loads; callers change its fields
 * directly.
 */
package zenderen;

/**
 * Holds the one global set of GUI options.
 */
public class Gui
{
	private static PduiOptions theOptions = new PduiOptions();

	public static PduiOptions getOptions()
	{
		return theOptions;
	}
}
