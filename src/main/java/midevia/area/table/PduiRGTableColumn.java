/*
 * Declares the three horizontal alignments a report table column can give its content.
 */
package midevia.area.table;

/**
 * A column of a report table.
 */
public class PduiRGTableColumn
{
	public enum Alignment
	{
		LEFT, CENTER, RIGHT
	}
}
