/*
 * Lays out one matchcode table cell: the text is stripped of inline <c>hex</c> color tags, wrapped
 * to the cell width minus padding, and drawn in the first tag's color. The constructor does all
 * the layout, so draw and getHeight only reuse the stored lines, color and fitted height.
 */
package midevia.pduirgmatchcode;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import midevia.area.table.PduiRGTableColumn;
import midevia.pdf.PduiRGGraphics;

import text.TextBreaker;
import text.TextBreakerValidator;

public class PduiRGMatchcodeText extends PduiRGMatchcodeCell
{
	private Color myColor;
	private String[] myTextLines;
	private double myHeight;
	private double myWidth;

	public PduiRGMatchcodeText( PduiRGGraphics g, String text, double width, double height )
	{
		this.myWidth = width;
		this.myHeight = height;
		format( g, text );
	}

	private void format( PduiRGGraphics g, String text )
	{
		// The vertical room sets the breaker's line limit; with height 50 and font height 12 this
		// allows 4 lines.
		int maxColumnLineCount = (int)(myHeight / g.getFontHeight());
		double maxTextWidth = myWidth - 5;  //reserve 2,5 pixel left and right as white space

		TextBreakerValidator validator = new TextBreakerValidator()
		{
			@Override
			public boolean isLineWidthOk( String string )
			{
				return g.getStringBounds( string ).getWidth() <= maxTextWidth;
			}
		};

		TextBreaker breaker = new TextBreaker( validator );
		myTextLines = breaker.breakText( getPlainText( text ), maxColumnLineCount ).toArray( new String[0] );
		myColor = getColor( text );
		// The height is reset to the lines actually produced plus 5 of padding, e.g. 3 lines at
		// font height 12 give 41.
		myHeight = myTextLines.length * g.getFontHeight() + 5; //reserve 2,5pixel top and botoom as white space
	}

	@Override
	public double getHeight()
	{
		return myHeight;
	}

	@Override
	public void draw( PduiRGGraphics g, float xPos, float yPos, PduiRGTableColumn.Alignment alignment )
	{
		g.setColor( myColor );
		double lineHeight = g.getFontHeight();
		float x = (float)(xPos + 2.5);
		// The first baseline sits one ascent below the top padding, and each later line moves down
		// one font height.
		float y = (float)(yPos + g.getFontAscent() + 2.5);
		float width = (float)(myWidth - 5);
		for( String line : myTextLines )
		{
			switch( alignment )
			{
			case CENTER:
				g.drawString( line, (float)(x + (width - g.getStringBounds( line ).getWidth()) / 2D),
						y );
				break;

			case RIGHT:
				g.drawString( line, (float)(x + width - g.getStringBounds( line ).getWidth()), y );
				break;

			default:
				g.drawString( line, x, y );
				break;
			}

			y += lineHeight;
		}
	}

	private static String getPlainText( String aText )
	{
		return aText.replaceAll( "<[cC]>\\S{1,6}</[cC]>", "" );
	}

	private static Color getColor( String text )
	{
		Matcher m = Pattern.compile( "<[cC]>\\S{1,6}</[cC]>" ).matcher( text );
		// Without a tag the text stays black; a tag like <c>FF0000</c> becomes
		// Color.decode("0xFF0000"), which is red.
		Color color = Color.BLACK;
		if( m.find() )
		{
			String colorText = text.substring( m.start(), m.end() ).replaceAll( "</{0,1}[cC]>", "" );
			color = Color.decode( "0x" + colorText );
		}
		return color;
	}
}
