/*
 * Tests the hotkey list both as a Swing list model and as a stream record. It covers editing
 * through add, update, change, remove and moveUp with one change event each, and lookups by key
 * and alias. It also covers cloning, writing and reading back in ISO-8859-1, reading a protocol 19
 * stream without the sync field, and printing the help texts. Rows are rendered as the KeyInfo
 * text, "@" and its position, so one string shows both order and numbering.
 */
package zenderen.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.junit.jupiter.api.Test;

import jghelpers.JGHelpers;
import jghelpers.JGInputStream;
import zenderen.events.PduiKey;
import zenderen.misc.PduiHotkeyOptions.KeyInfo;

class PduiHotkeyOptionsTest
{
	private static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

	private static PduiKey key(String name)
	{
		return new PduiKey(name);
	}

	/**
	 * E.g. "F1 Help@0;" for key f1 with help text "Help" at position 0.
	 */
	private static String rows(PduiHotkeyOptions options)
	{
		StringBuilder rows = new StringBuilder();
		for (int i = 0; i < options.getSize(); i++)
		{
			KeyInfo info = options.getElementAt(i);
			rows.append(info).append('@').append(info.position).append(';');
		}
		return rows.toString();
	}

	@Test
	void editsTheListAndNotifiesOncePerChange()
	{
		PduiHotkeyOptions options = new PduiHotkeyOptions();
		// An array, so the anonymous listener can increment the count.
		int[] events = {0};
		options.addListDataListener(new ListDataListener()
		{
			public void contentsChanged(ListDataEvent e)
			{
				events[0]++;
			}

			public void intervalAdded(ListDataEvent e)
			{
			}

			public void intervalRemoved(ListDataEvent e)
			{
			}
		});
		options.add(key("f1"), key("a1"), true, "Help", "", 0);
		options.add(key("f2"), key("a2"), true, "End", "", 1);
		options.add(key("f3"), key("a3"), true, "New", "", 2);
		// update finds f2 and replaces its alias, sync flag and help text in place.
		options.update(key("f2"), key("b2"), false, "Quit", "", 1);
		// f5 is not in the list, so update appends it at position 3.
		options.update(key("f5"), key("a5"), true, "Save", "", 3);
		assertEquals("F1 Help@0;F2 Quit@1;F3 New@2;F5 Save@3;", rows(options));
		options.change(0, key("f4"), key("a4"), true, "Ok", "", 0);
		// After row 1 is removed, the positions follow the rows again: F3 goes from 2 to 1 and F5
		// from 3 to 2.
		options.remove(1);
		assertEquals("F4 Ok@0;F3 New@1;F5 Save@2;", rows(options));
		// moveUp(2) swaps rows 1 and 2 and renumbers both.
		options.moveUp(2);
		assertEquals("F4 Ok@0;F5 Save@1;F3 New@2;", rows(options));
		// Eight mutations, including the update that appends, raise eight contentsChanged events
		// in total.
		assertEquals(8, events[0]);

		assertEquals(1, options.findIdx(key("f5")));
		// An absent key gives -1 from findIdx and null from find.
		assertEquals(-1, options.findIdx(key("f9")));
		assertEquals("Ok", options.find(key("f4")).helpText);
		assertNull(options.find(key("f9")));
		assertEquals("New", options.findAlias(key("a3")).helpText);
		// findAlias matches aliases only, so the key name f3 finds nothing.
		assertNull(options.findAlias(key("f3")));

		// The clone has its own list but shares the KeyInfo objects. Removing a row from the copy
		// leaves the original with 3 rows, and copy row 0 is the same object as original row 1.
		PduiHotkeyOptions copy = (PduiHotkeyOptions) options.clone();
		copy.remove(0);
		assertEquals(3, options.getSize());
		assertSame(options.getElementAt(1), copy.getElementAt(0));
	}

	@Test
	void readsBackWhatItWrote() throws IOException
	{
		PduiHotkeyOptions options = new PduiHotkeyOptions();
		// Non-ASCII letters and an embedded line break survive, because ISO-8859-1 encodes them
		// and strings are length-prefixed.
		options.add(key("f1"), key("a1"), false, "Grüße\nzweite Zeile", "icons/help.png", 0);
		options.add(key("f2"), key("a2"), true, "", "", 1);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		options.write(out, LATIN1);

		PduiHotkeyOptions read = new PduiHotkeyOptions();
		// Protocol 20 tells the reader that the stream has the sync field.
		read.read(new JGInputStream(new ByteArrayInputStream(out.toByteArray()), LATIN1, 20));
		assertEquals(2, read.getSize());
		KeyInfo first = read.getElementAt(0);
		assertEquals(key("f1"), first.key);
		assertEquals(key("a1"), first.alias);
		assertFalse(first.sync);
		assertEquals("Grüße\nzweite Zeile", first.helpText);
		assertEquals("icons/help.png", first.icon);
		// The empty help text and icon round-trip as empty strings; "F2 " is the key name followed
		// by the blank help text.
		assertEquals("F2 @1", read.getElementAt(1) + "@" + read.getElementAt(1).position);
	}

	@Test
	void aStreamBeforeProtocol20KeepsSyncTrue() throws IOException
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Entry count, followed by the fields in the older layout: key, alias, help text, icon and
		// position, with no sync flag.
		JGHelpers.println(out, 1);
		key("f3").write(out);
		key("a3").write(out);
		JGHelpers.writeString(out, "New", LATIN1);
		JGHelpers.writeString(out, "icons/new.png", LATIN1);
		JGHelpers.println(out, 4);

		PduiHotkeyOptions read = new PduiHotkeyOptions();
		read.read(new JGInputStream(new ByteArrayInputStream(out.toByteArray()), LATIN1, 19));
		KeyInfo info = read.getElementAt(0);
		// With no sync field in the stream, sync defaults to true.
		assertTrue(info.sync);
		assertEquals("F3 New@4 icons/new.png", info + "@" + info.position + " " + info.icon);
	}

	@Test
	void printsTheNonEmptyHelpTexts()
	{
		PduiHotkeyOptions options = new PduiHotkeyOptions();
		options.add(key("f1"), key("a1"), true, "Help", "", 0);
		options.add(key("f2"), key("a2"), true, "", "", 1);
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream stdout = System.out;
		// Captures standard output; the finally block restores it even if printStrings throws.
		System.setOut(new PrintStream(printed, true));
		try
		{
			options.printStrings();
		}
		finally
		{
			System.setOut(stdout);
		}
		// Only the non-empty help text is printed, quoted, one per line.
		assertEquals("\"Help\"" + System.lineSeparator(), printed.toString());
	}
}
