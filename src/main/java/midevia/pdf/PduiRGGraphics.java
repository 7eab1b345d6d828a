/*
 * A thin wrapper that forwards colour, font metrics and text drawing to one Graphics2D. Each
 * metric call reads the font that is current at that moment, so changing the font on the wrapped
 * object changes later results.
 */
package midevia.pdf;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * The report page's drawing surface. Wraps a page's, an image's or a printer's Graphics2D and
 * works in its current font.
 */
public class PduiRGGraphics
{
	private Graphics2D myGraphics;

	public PduiRGGraphics(Graphics2D graphics)
	{
		myGraphics = graphics;
	}

	public void setColor(Color color)
	{
		myGraphics.setColor(color);
	}

	/**
	 * The distance from one baseline to the next.
	 */
	public int getFontHeight()
	{
		return myGraphics.getFontMetrics().getHeight();
	}

	public int getFontAscent()
	{
		return myGraphics.getFontMetrics().getAscent();
	}

	public Rectangle2D getStringBounds(String text)
	{
		// Passing the graphics supplies its font render context, so the bounds match what
		// drawString produces.
		return myGraphics.getFontMetrics().getStringBounds(text, myGraphics);
	}

	/**
	 * @param y the baseline
	 */
	public void drawString(String text, float x, float y)
	{
		// To place text by its top edge instead, add getFontAscent to the top y.
		myGraphics.drawString(text, x, y);
	}
}
