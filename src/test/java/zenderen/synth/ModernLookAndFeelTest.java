/*
 * Checks ModernLookAndFeel. Constructing it writes its colours and fonts into the shared Gui
 * options, and it maps function keys to icon paths under one resource folder. Hotkey lists take
 * those icons through either lookAndFeelChanged overload. Installed as the Swing look and feel, it
 * paints buttons with transparent corners and an outline. Because Gui's options are global, the
 * first test sees what the most recently constructed instance wrote.
 */
package zenderen.synth;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.plaf.synth.Region;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthLookAndFeel;

import org.junit.jupiter.api.Test;

import zenderen.Gui;
import zenderen.PduiOptions;
import zenderen.controls.lookandfeel.PduiLookAndFeel;
import zenderen.events.PduiKey;
import zenderen.misc.PduiHotkeyOptions;
import zenderen.synth.modern.CustomPainter;

class ModernLookAndFeelTest
{
	private static final String ICONS = "zenderen/res/modern/iconset/";

	@Test
	void writesItsColoursAndFontsIntoTheOptions()
	{
		ModernLookAndFeel lf = new ModernLookAndFeel();
		// No instance is passed in, so the constructor call above must have filled the global
		// options.
		PduiOptions options = Gui.getOptions();
		assertEquals(new Color(0x454A51), options.defaultForeground);
		assertEquals(new Color(0xF0F0FF), options.disabledBackground);
		assertEquals(new Color(0, 255, 0), options.reverseBackground);
		assertEquals(new Color(209, 223, 255), options.highlightedLineBackground);
		assertEquals(new Font("SansSerif", Font.PLAIN, 12), options.inputFont);
		assertEquals(new Font("SansSerif", Font.PLAIN, 10), options.toolBarFont);
		// The getter returns a plain Color, not the DiffColor that the options field holds.
		assertEquals(Color.class, lf.getHighlightedLineBackground().getClass());
		assertEquals(new Color(0xF5F5F5), lf.getMatchcodeLineBackgrounds()[1]);
	}

	@Test
	void handsOutFunctionKeyIcons()
	{
		ModernLookAndFeel lf = new ModernLookAndFeel();
		assertEquals(ICONS + "icon-hilfe2.png", lf.getFkeyIcon(new PduiKey("f1")));
		assertEquals(ICONS + "icon-einfuegen.png", lf.getFkeyIcon(new PduiKey("f12")));
		// A key with no icon of its own gets the bare folder path.
		assertEquals(ICONS, lf.getFkeyIcon(new PduiKey("f7")));
	}

	@Test
	void reiconsTheHotkeysThroughBothOverloads()
	{
		ModernLookAndFeel lf = new ModernLookAndFeel();
		PduiHotkeyOptions options = new PduiHotkeyOptions();
		options.add(new PduiKey("f2"), new PduiKey("a2"), true, "End", "old.png", 0);
		// The cast makes the compiler choose the PduiLookAndFeel overload; the uncast call below
		// picks the more specific one.
		options.lookAndFeelChanged((PduiLookAndFeel) lf);
		assertEquals(ICONS + "icon-ende.png", options.getElementAt(0).icon);
		// Resets the icon so that the second call's effect can be seen.
		options.getElementAt(0).icon = "old.png";
		options.lookAndFeelChanged(lf);
		assertEquals(ICONS + "icon-ende.png", options.getElementAt(0).icon);
	}

	@Test
	void paintsAButtonWithRoundedCornersAndItsOutline() throws Exception
	{
		// Installs the look and feel for the whole JVM, so later tests in the same run also see
		// it.
		UIManager.setLookAndFeel(new ModernLookAndFeel());
		JButton button = new JButton("OK");
		button.setSize(80, 30);
		BufferedImage image = new BufferedImage(80, 30, BufferedImage.TYPE_INT_ARGB);
		// Painting a sized button into an offscreen ARGB image needs no visible window.
		button.paint(image.createGraphics());
		// Pixels on the left and bottom edges carry the outline colour.
		assertEquals(0xFF717A84, image.getRGB(0, 15));
		assertEquals(0xFF717A84, image.getRGB(40, 29));
		// The corner pixel is fully transparent, which reads as zero in ARGB.
		assertEquals(0, image.getRGB(0, 0));
		// The inside of the button is white.
		assertEquals(0xFFFFFFFF, image.getRGB(10, 5));

		// A context with the focused state flag, built by hand so that the painter can be called
		// directly.
		SynthContext focused = new SynthContext(button, Region.BUTTON, SynthLookAndFeel.getStyle(button, Region.BUTTON),
				SynthConstants.ENABLED | SynthConstants.FOCUSED);
		new CustomPainter().paintButtonBackground(focused, image.createGraphics(), 0, 0, 80, 30);
		// When the button is focused, the left edge takes the same colour value as the default
		// foreground tested above.
		assertEquals(0xFF454A51, image.getRGB(0, 15));
	}
}
