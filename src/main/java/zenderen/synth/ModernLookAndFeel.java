/*
 * Provides a Synth look and feel whose constructor first sets colours and fonts and then loads its
 * style from the modern.xml resource. setColors clones the shared Gui options into a static
 * snapshot and rebuilds the static constants from it. Only after that does it overwrite the shared
 * options with this look's colours and fonts, so the snapshot keeps the earlier values.
 * getFkeyIcon turns a function-key name into an icon path under the iconset directory, and the
 * getters return the stored colours.
 */
package zenderen.synth;

import java.awt.Color;
import java.awt.Font;
import java.text.ParseException;

import javax.swing.plaf.synth.SynthLookAndFeel;

import jghelpers.DiffColor;

import zenderen.Gui;
import zenderen.PduiOptions;
import zenderen.controls.lookandfeel.PduiLookAndFeel;
import zenderen.controls.lookandfeel.PduiLookAndFeelConstants;
import zenderen.events.PduiKey;

public class ModernLookAndFeel extends SynthLookAndFeel implements PduiLookAndFeel
{

	private static final long serialVersionUID = -7544475589839475373L;
	private static PduiLookAndFeelConstants theConstants = new PduiLookAndFeelConstants(new PduiOptions());
	private static PduiOptions theOldGuiOptions;	
	private String myResources = "zenderen/res/modern/iconset/";
	
	private Font inputFont;
	private Font toolBarFont; 
	
	private Color highlightedLineForeground;
	private DiffColor highlightedLineBackground;
	private Color defaultForeground;
	private Color disabledBackground;
	private Color reverseForeground;
	private Color reverseBackground;
	private Color matchcodeLineBackgrounds[];

	
	public ModernLookAndFeel()
	{
		System.out.println("Custom l&f initiated");
		setColors();
		try
		{
			// The style binds CustomPainter to every region.
			load(ModernLookAndFeel.class.getResourceAsStream("/zenderen/res/modern/modern.xml"), ModernLookAndFeel.class);
		}
		catch (ParseException e)
		{
			// A parse failure is only printed, and construction completes without the loaded
			// style.
			e.printStackTrace();
		}
	}
	
	private void setColors()
	{
		// The clone is taken before the assignments below, so it records the options as they were
		// before this look changed them.
		theOldGuiOptions = Gui.getOptions().clone();
		theConstants = new PduiLookAndFeelConstants(theOldGuiOptions);
		inputFont = new Font("SansSerif", Font.PLAIN, 12);
		toolBarFont = new Font("SansSerif", Font.PLAIN, 10); 
		// new Color(0) is the opaque colour whose red, green and blue are all zero.
		highlightedLineForeground = new Color(0);
		highlightedLineBackground = new DiffColor(209,223,255);
		
		defaultForeground = new Color(0x454A51);
		disabledBackground = new Color(0xF0F0FF);
		reverseForeground = new Color(0xFFFFFF);
		reverseBackground = new Color(0x00FF00);
		matchcodeLineBackgrounds = new Color[] {new Color(0xEBEBEB), new Color(0xF5F5F5)};
		
		Gui.getOptions().highlightedLineForeground      = this.highlightedLineForeground;
		Gui.getOptions().highlightedLineBackground      = this.highlightedLineBackground;
		Gui.getOptions().defaultForeground = this.defaultForeground;
		Gui.getOptions().disabledBackground = this.disabledBackground;
		Gui.getOptions().reverseForeground = this.reverseForeground;
		Gui.getOptions().reverseBackground = this.reverseBackground;
		
		Gui.getOptions().inputFont = this.inputFont;
		Gui.getOptions().toolBarFont = this.toolBarFont;
		
	}
	
	/**
	 * Tests the name against each listed function key in turn, with no branch for f7, f9 or f10;
	 * any unlisted name, e.g. f7, gets just the directory path with no file name.
	 */
	public String  getFkeyIcon(PduiKey key)
	{
		if (key.getName().equals("f1"))
		{
			return myResources + "icon-hilfe2.png";
		}
		else if (key.getName().equals("f2"))
		{
			return myResources + "icon-ende.png";
		}
		else if (key.getName().equals("f3"))
		{
			return myResources + "icon-neu.png";
		}
		else if (key.getName().equals("f4"))
		{
			return myResources + "icon-ok.png";
		}
		else if (key.getName().equals("f5"))
		{
			return myResources + "icon-speichern.png";
		}
		else if (key.getName().equals("f6"))
		{
			return myResources + "icon-suche.png";
		}
		else if (key.getName().equals("f8"))
		{
			return myResources + "icon-zurueck.png";
		}
		else if (key.getName().equals("f11"))
		{
			return myResources + "icon-loeschen.png";
		}
		else if (key.getName().equals("f12"))
		{
			return myResources + "icon-einfuegen.png";
		}
		else
		{
			return myResources;
		}
	}

	/**
	 * Returns the stored two-element array itself, so a caller changing an element changes it for
	 * this look.
	 */
	public Color[] getMatchcodeLineBackgrounds()
	{
		return matchcodeLineBackgrounds;
	}	
	
	public Color getHighlightedLineForeground()
	{
		return highlightedLineForeground;
	}

	public Color getHighlightedLineBackground()
	{
		return cast2Color(highlightedLineBackground);
	}
	
	/**
	 * Builds a plain Color from the red, green and blue of the DiffColor, e.g. 209, 223, 255 for
	 * the value set in setColors.
	 */
	private Color cast2Color(DiffColor in)
	{
		return new Color(in.getRed(), in.getGreen(), in.getBlue());
	}

	
}
