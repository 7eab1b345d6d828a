/*
 * Builds an Open Packaging Conventions relationships XML part in a string builder. Entries get
 * either a caller-chosen id or the next value of an internal counter, which the image helper also
 * uses for the media file name; toString closes the root element, so it comes after the last
 * entry.
 */
package midevia.excel;

public class Relationships
{
	private StringBuilder relBuilder;
	/**
	 * Last generated id; starts at 0, so the first generated id is 1.
	 */
	private int rId;

	public Relationships()
	{
		relBuilder = new StringBuilder();
		relBuilder.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>\n" + 
				"<Relationships xmlns=\"http://schemas.openxmlformats.org/package/2006/relationships\">");
	}

	/**
	 * Leaves the counter untouched, so mixing both overloads needs distinct ids.
	 */
	public void addReference( int id, Typ typ, String target )
	{
		relBuilder.append( "\n<Relationship Id=\"rId" + id + "\" Type=\"" + typ.getURI() + "\" Target=\"" + target
				+ "\"/>\n" );
	}

	public int addReference( Typ typ, String target )
	{
		rId++;
		addReference( rId, typ, target );
		return rId;
	}

	/**
	 * Add a Image reference.
	 * 
	 * @param format the format of the image without leading dot
	 * @return the ID of the image for the reference
	 */
	public int addImgReference( String format )
	{
		// Uses the counter before it is incremented: with rId 2 and format png the target is
		// ../media/image2.png and the returned id is 3.
		String zipPath = "../media/image" + rId + "." + format;
		return addReference( Relationships.Typ.IMAGE, zipPath );
	}

	@Override
	public String toString()
	{
		// Appends to the builder itself, so each further call adds another closing tag.
		relBuilder.append( "</Relationships>" );
		return relBuilder.toString();
	}

	public enum Typ
	{
		IMAGE, APP, CORE, CHART, WORKBOOK, STYLE, THEME, WORKSHEET, SHAREDSTRINGS, DRAWING;

		public String getURI()
		{
			switch(this)
			{
			case IMAGE: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/image";
			case APP: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/extended-properties";
			case CORE: return "http://schemas.openxmlformats.org/package/2006/relationships/metadata/core-properties";
			case CHART: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/chart";
			case WORKBOOK: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/officeDocument";
			case STYLE: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/styles";
			case THEME: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/theme";
			case WORKSHEET: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/worksheet";
			case SHAREDSTRINGS: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/sharedStrings";
			case DRAWING: return "http://schemas.openxmlformats.org/officeDocument/2006/relationships/drawing";
			default: throw new NullPointerException( "Unknown Typ" );
			}
		}
	}
}
