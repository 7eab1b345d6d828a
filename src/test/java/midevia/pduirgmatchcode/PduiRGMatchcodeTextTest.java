/*
 * Exercises PduiRGMatchcodeText on a white 200 by 100 image with a fixed 12 point sans serif font.
 * It checks how many lines the cell keeps for a given width and height, which colour the text is
 * drawn in, and where alignment puts it. JUnit makes a new instance for each test, so each test
 * starts from a white image.
 */
package midevia.pduirgmatchcode;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

import midevia.area.table.PduiRGTableColumn.Alignment;
import midevia.pdf.PduiRGGraphics;

class PduiRGMatchcodeTextTest
{
	/**
	 * The image has no alpha, so unpainted pixels read exactly as the white fill.
	 */
	private BufferedImage myImage = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
	private Graphics2D myGraphics = myImage.createGraphics();
	private PduiRGGraphics myG = new PduiRGGraphics(myGraphics);

	PduiRGMatchcodeTextTest()
	{
		myGraphics.setFont(new Font("SansSerif", Font.PLAIN, 12));
		myGraphics.setColor(Color.WHITE);
		myGraphics.fillRect(0, 0, 200, 100);
	}

	@Test
	void breaksTheTextAndDrawsItRightInTheTagColour()
	{
		// Five pixels wider than "aaa bbb" lets those two words share a line but leaves "ccc" for
		// a second line.
		double width = myG.getStringBounds("aaa bbb").getWidth() + 5;
		PduiRGMatchcodeText cell = new PduiRGMatchcodeText(myG, "<c>CC0000</c>aaa bbb ccc", width, 100);
		// Two lines give two font heights, plus the constant 5 that both tests expect the cell to
		// add.
		assertEquals(2 * myG.getFontHeight() + 5, cell.getHeight());

		// Only this draw paints the image; building a cell does not draw anything.
		new PduiRGMatchcodeText(myG, "<c>CC0000</c>abc", 200, 100).draw(myG, 0, 0, Alignment.RIGHT);
		int[] span = inkSpan();
		assertEquals(0xCC0000, span[2]);
		// Right alignment must put the text's left edge past x 150 and keep its right edge at 198
		// or less, two pixels inside the image width.
		assertEquals(true, span[0] > 150 && span[1] <= 198, span[0] + ".." + span[1]);
	}

	@Test
	void untaggedTextIsBlackAtTheLeftAndTheHeightLimitsTheLines()
	{
		// At width 30 the text needs more than one line, and a height of 1.5 font heights keeps
		// only one of them.
		PduiRGMatchcodeText cell = new PduiRGMatchcodeText(myG, "aaa bbb ccc", 30, 1.5 * myG.getFontHeight());
		assertEquals(myG.getFontHeight() + 5, cell.getHeight());

		new PduiRGMatchcodeText(myG, "abc", 200, 100).draw(myG, 0, 0, Alignment.LEFT);
		int[] span = inkSpan();
		// Without a colour tag the text is drawn black.
		assertEquals(0x000000, span[2]);
		// Left alignment starts the ink at x 2 or later, and the short word ends before x 50.
		assertEquals(true, span[0] >= 2 && span[1] < 50, span[0] + ".." + span[1]);
	}

	/**
	 * @return the leftmost and rightmost column that is not white, and the colour found there
	 */
	private int[] inkSpan()
	{
		// Starts with an empty span: the minimum at its largest value, and the maximum and colour
		// at -1.
		int[] span = {Integer.MAX_VALUE, -1, -1};
		for (int x = 0; x < myImage.getWidth(); x++)
		{
			// Columns are scanned left to right, so span[1] ends at the rightmost inked column and
			// span[2] keeps the colour of the last inked pixel found.
			for (int y = 0; y < myImage.getHeight(); y++)
			{
				// Masks off the alpha byte so only the colour is compared.
				int rgb = myImage.getRGB(x, y) & 0xFFFFFF;
				if (rgb != 0xFFFFFF)
				{
					span[0] = Math.min(span[0], x);
					span[1] = x;
					span[2] = rgb;
				}
			}
		}
		return span;
	}
}
