/*
 * Checks how Relationships numbers and writes its references. Automatic ids count up from 1 in
 * call order, and an explicitly given id is used as is without moving that count. Each entry
 * appears with its id, type and target.
 */
package midevia.excel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RelationshipsTest
{
	/**
	 * The namespace prefix that every relationship type written here shares.
	 */
	private static final String URIS = "http://schemas.openxmlformats.org/officeDocument/2006/relationships/";

	@Test
	void countsIdsAndWritesThePart()
	{
		Relationships rels = new Relationships();
		// The first image gets id 1 but the file name image0, as the assertion below expects.
		assertEquals(1, rels.addImgReference("png"));
		assertEquals(2, rels.addReference(Relationships.Typ.WORKSHEET, "worksheets/sheet1.xml"));
		// Takes id 7 explicitly, so the next automatic id is still 3.
		rels.addReference(7, Relationships.Typ.STYLE, "styles.xml");
		assertEquals(3, rels.addReference(Relationships.Typ.THEME, "theme/theme1.xml"));

		String xml = rels.toString();
		assertTrue(xml.contains("Id=\"rId1\" Type=\"" + URIS + "image\" Target=\"../media/image0.png\""), xml);
		assertTrue(xml.contains("Id=\"rId2\" Type=\"" + URIS + "worksheet\" Target=\"worksheets/sheet1.xml\""), xml);
		assertTrue(xml.contains("Id=\"rId7\" Type=\"" + URIS + "styles\" Target=\"styles.xml\""), xml);
		assertTrue(xml.contains("Id=\"rId3\" Type=\"" + URIS + "theme\" Target=\"theme/theme1.xml\""), xml);
		// The part must end with a self-closing entry and the closing root tag, with no trailing
		// line break.
		assertTrue(xml.endsWith("/>\n</Relationships>"), xml);
	}
}
