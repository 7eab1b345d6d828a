/*
 * The contract for report matchcode cells: a cell reports its height and draws itself from a
 * top-left corner, unlike PduiRGGraphics.drawString, which takes the baseline.
 */
package midevia.pduirgmatchcode;

import midevia.area.table.PduiRGTableColumn;
import midevia.pdf.PduiRGGraphics;

/**
 * A cell of a matchcode table in the report generator.
 */
public abstract class PduiRGMatchcodeCell
{
	public abstract double getHeight();

	/**
	 * Draws the cell with its top left corner at xPos, yPos.
	 */
	public abstract void draw(PduiRGGraphics g, float xPos, float yPos, PduiRGTableColumn.Alignment alignment);
}
