package zenderen.synth.modern;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.plaf.synth.ColorType;
import javax.swing.plaf.synth.SynthConstants;
import javax.swing.plaf.synth.SynthContext;
import javax.swing.plaf.synth.SynthPainter;

/**
 * Paints more rounded corners
 * 
 */
public class CustomPainter extends SynthPainter
{
	final static Color BORDER_COLOR = new Color(0x717A84);

	@Override
	public void paintButtonBackground(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
		drawRoundBorder(context, graphics, x, y, w, h);
	}

	@Override
	public void paintTextFieldBackground(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
		drawRoundBorder(context, graphics, x, y, w, h);
	}

	@Override
	public void paintPanelBackground(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
		drawRoundBorder(context, graphics, x, y, w, h);
	}

	@Override
	public void paintPasswordFieldBackground(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
		drawRoundBorder(context, graphics, x, y, w, h);
	}

	@Override
	public void paintToggleButtonBackground(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
		drawRoundBorder(context, graphics, x, y, w, h);
	}

	/**
	 * Left empty so tabbed panes paint no background of their own.
	 */
	@Override
	public void paintTabbedPaneBackground(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
	}

	/**
	 * Left empty so no border is drawn around the tab area.
	 */
	@Override
	public void paintTabbedPaneTabAreaBorder(SynthContext context, Graphics graphics, int x, int y, int w, int h)
	{
	}

	/**
	 * The fill is inset by 1 pixel and shrunk by 3, so it lies inside the 1-pixel outline drawn at
	 * w - 1, h - 1. Antialiasing is switched on after the fill, so only the outline is smoothed,
	 * and the hint stays set on the Graphics passed in. A focused component's outline takes the
	 * style's focus colour instead of BORDER_COLOR.
	 */
	private void drawRoundBorder(SynthContext context, Graphics g, int x, int y, int w, int h)
	{
		Graphics2D g2 = (Graphics2D) g;
		int arc = getArc(context);

		boolean isFocused = (context.getComponentState() & SynthConstants.FOCUSED) != 0;

		g2.setColor(context.getStyle().getColor(context, ColorType.BACKGROUND));
		g2.fillRoundRect(x + 1, y + 1, w - 3, h - 3, arc, arc);

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		g2.setColor(isFocused ? context.getStyle().getColor(context, ColorType.FOCUS) : BORDER_COLOR);

		g2.setStroke(new BasicStroke(1));

		g2.drawRoundRect(x, y, w - 1, h - 1, arc, arc);

	}

	private int getArc(SynthContext context)
	{
		return getArc(context.getComponent());
	}

	/**
	 * A larger arc gives rounder corners. Lists stay square, buttons use the font size and other
	 * components use half of it. For example, a 12-point font gives 12 for a button and 6 for a
	 * text field. The component must have a font.
	 */
	private static int getArc(Component component)
	{
		if (component instanceof JList)
		{
			return 0;
		}
		else if (component instanceof JButton)
		{
			return component.getFont().getSize();
		}
		else if(component instanceof JToggleButton)
		{
			return component.getFont().getSize();
		}
		else
		{
			return (component.getFont().getSize() / 2);
		}
	}

}
