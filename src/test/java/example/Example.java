/*
 * A demonstration entry point. It installs ModernLookAndFeel globally, fills a hotkey list with
 * four function keys and lets the look and feel assign their icons. It then prints a relationships
 * part to standard output and builds the window on the Swing event thread. The window shows the
 * hotkey list through a JList, a text field whose content is drawn below as a matchcode cell, and
 * a button that moves the selected hotkey up.
 */
package example;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import midevia.area.table.PduiRGTableColumn;
import midevia.excel.Relationships;
import midevia.pdf.PduiRGGraphics;
import midevia.pduirgmatchcode.PduiRGMatchcodeText;
import zenderen.events.PduiKey;
import zenderen.misc.PduiHotkeyOptions;
import zenderen.synth.ModernLookAndFeel;

/**
 * Plays the part of the program that uses the library: opens a window in the modern look and
 * feel with the hotkey list and a matchcode cell, and prints a relationships part.
 */
public class Example
{
	public static void main(String[] args) throws Exception
	{
		ModernLookAndFeel lookAndFeel = new ModernLookAndFeel();
		UIManager.setLookAndFeel(lookAndFeel);

		PduiHotkeyOptions hotkeys = new PduiHotkeyOptions();
		String[] aliases = {"h", "e", "n", "o"};
		String[] helpTexts = {"Help", "End", "New", "Ok"};
		for (int i = 0; i < helpTexts.length; i++)
		{
			// Keys f1 to f4 get the aliases h, e, n and o, sync on, no icon, and their loop index
			// as position; e.g. i = 2 gives f3, alias "n", help "New".
			hotkeys.add(new PduiKey("f" + (i + 1)), new PduiKey(aliases[i]), true, helpTexts[i], "", i);
		}
		// Runs after all adds, so every added key gets the icon the look and feel hands out for
		// it.
		hotkeys.lookAndFeelChanged(lookAndFeel);

		Relationships relationships = new Relationships();
		relationships.addReference(Relationships.Typ.WORKSHEET, "worksheets/sheet1.xml");
		relationships.addReference(Relationships.Typ.STYLE, "styles.xml");
		// Adds an image reference by extension only; RelationshipsTest shows its target is a
		// numbered media image path.
		relationships.addImgReference("png");
		System.out.println(relationships);

		// Swing components must be created on the event dispatch thread, so the window is built
		// there after main's setup.
		SwingUtilities.invokeLater(() -> show(hotkeys));
	}

	private static void show(PduiHotkeyOptions hotkeys)
	{
		// PduiHotkeyOptions itself is the list model, so the list redraws when the model reports
		// changes such as moveUp.
		JList<PduiHotkeyOptions.KeyInfo> list = new JList<PduiHotkeyOptions.KeyInfo>(hotkeys);
		// The leading colour tag sets the text colour; the rest is the text that gets broken into
		// lines.
		JTextField text = new JTextField("<c>CC0000</c>Matchcode text, broken into the lines that fit the panel");
		JPanel cell = new JPanel()
		{
			private static final long serialVersionUID = 1L;

			@Override
			protected void paintComponent(Graphics g)
			{
				super.paintComponent(g);
				PduiRGGraphics graphics = new PduiRGGraphics((Graphics2D) g);
				// A new cell is built on every paint from the panel's current size and text, so
				// resizing or editing rewraps it.
				new PduiRGMatchcodeText(graphics, text.getText(), getWidth(), getHeight()).draw(graphics, 0, 0,
						PduiRGTableColumn.Alignment.LEFT);
			}
		};
		cell.setPreferredSize(new Dimension(300, 60));
		// Every caret movement, including each edit, repaints the cell.
		text.addCaretListener(e -> cell.repaint());

		JButton moveUp = new JButton("Move up");
		moveUp.addActionListener(e ->
		{
			int index = list.getSelectedIndex();
			// Index 0 cannot move up and -1 means no selection, so both are skipped.
			if (index > 0)
			{
				hotkeys.moveUp(index);
				// Keeps the moved row selected in its new place.
				list.setSelectedIndex(index - 1);
			}
		});

		JPanel controls = new JPanel(new GridLayout(0, 1, 4, 4));
		controls.add(text);
		controls.add(new JPasswordField());
		controls.add(new JToggleButton("Sync"));
		controls.add(moveUp);

		JFrame frame = new JFrame("Modern look and feel");
		// Disposing instead of exiting lets the JVM end once no window or other non-daemon thread
		// remains.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.add(new JScrollPane(list), BorderLayout.CENTER);
		frame.add(controls, BorderLayout.EAST);
		frame.add(cell, BorderLayout.SOUTH);
		frame.pack();
		frame.setVisible(true);
	}
}
