package zenderen.controls.lookandfeel;

import zenderen.events.PduiKey;

/**
 * A look and feel that hands out the icons of the function keys.
 */
public interface PduiLookAndFeel
{
	/**
	 * @return the resource path of the key's icon
	 */
	String getFkeyIcon(PduiKey key);
}
