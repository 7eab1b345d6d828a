/*
 * Holds an ordered list of hotkey entries, each pairing a key with an alias, a sync flag, help
 * text, an icon path and a position, and exposes it to Swing as a list model. The add, update,
 * change, remove and moveUp methods each edit the list and then call notifyListeners, which
 * reports the whole range as changed. Entries are matched by key alone, so lookups build a pattern
 * entry and rely on indexOf. The list streams as a count followed by each entry, and icon paths
 * can be refreshed from a look and feel.
 */
package zenderen.misc;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;

import javax.swing.ListModel;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import jghelpers.JGHelpers;
import jghelpers.JGInputStream;

import zenderen.controls.lookandfeel.PduiLookAndFeel;
import zenderen.events.PduiKey;
import zenderen.synth.ModernLookAndFeel;

public class PduiHotkeyOptions implements ListModel<PduiHotkeyOptions.KeyInfo>, Cloneable
{	
	/**
	 * Both lists are copied, so adding to or removing from the clone's lists leaves this
	 * instance's lists alone, but the KeyInfo objects stay shared and a field change on one shows
	 * in both.
	 */
	@Override
	public Object clone()
	{
		PduiHotkeyOptions result = null;
		try
		{
			result = (PduiHotkeyOptions) super.clone();
		} 
		catch (CloneNotSupportedException e)
		{
			e.printStackTrace();
		}
		result.myKeys = new ArrayList<KeyInfo>(myKeys);
		result.myListListeners = new ArrayList<ListDataListener>(myListListeners);
		return result;
	}

	private ArrayList<KeyInfo> myKeys = new ArrayList<KeyInfo>();
	private ArrayList<ListDataListener> myListListeners = new ArrayList<ListDataListener>();
	
	@Override
	public void addListDataListener(ListDataListener l)
	{
		myListListeners.add(l);
	}

	@Override
	public void removeListDataListener(ListDataListener l)
	{
		myListListeners.remove(l);		
	}

	@Override
	public int getSize()
	{
		return myKeys.size();
	}

	@Override
	public KeyInfo getElementAt(int idx)
	{
		return myKeys.get(idx);
	}
	
	public void notifyListeners()
	{
		// Type 0 is ListDataEvent.CONTENTS_CHANGED, and the range runs from 0 to the size, so
		// listeners treat every row as changed.
		ListDataEvent event = new ListDataEvent(this, 0, 0, myKeys.size());
		
		for (int i = 0; i < myListListeners.size(); i++)
		{
			myListListeners.get(i).contentsChanged(event);
		}
	}
	
	public void add(PduiKey key, PduiKey alias, boolean sync, String helpText, String icon, int position)
	{
		myKeys.add(new KeyInfo(key, alias, sync, helpText, icon, position));
		notifyListeners();
	}
	
	public void update(PduiKey key, PduiKey alias, boolean sync, String helpText, String icon, int position)
	{
		KeyInfo newKey = new KeyInfo(key, alias, sync, helpText, icon, position);
		// indexOf relies on KeyInfo.equals, which compares keys only, so an entry with the same
		// key is replaced and keeps its slot; otherwise the new entry is appended at the end.
		int index = myKeys.indexOf(newKey);
		
		if (index >= 0)
		{	myKeys.remove(index);
			myKeys.add(index, newKey);
		}
		else
		{
			myKeys.add(newKey);
		}
		
		notifyListeners();
	}
	
	public void change(int idx, PduiKey key, PduiKey alias, boolean sync, String helpText, String icon, int position)
	{
		myKeys.set(idx, new KeyInfo(key, alias, sync, helpText, icon, position));
		notifyListeners();
	}
	
	public void remove(int idx)
	{
		myKeys.remove(idx);
		// Renumbers the positions after the removal, e.g. removing index 1 from positions 0, 1, 2
		// leaves 0, 1 rather than 0, 2.
		for (int i = 0; i < myKeys.size(); i++)
		{
			myKeys.get(i).position = i;
		}
		notifyListeners();

	}

	/**
	 * Swaps the entry with its predecessor and rewrites both positions; index must be at least 1,
	 * because index 0 would read element -1.
	 */
	public void moveUp(int index)
	{
		KeyInfo h  = myKeys.get(index);		
		myKeys.set(index, myKeys.get(index - 1));
		myKeys.set(index - 1, h);
		myKeys.get(index - 1).position = index-1;
		myKeys.get(index).position = index;
		notifyListeners();
	}
	
	public KeyInfo find(PduiKey key)
	{
		int idx = findIdx(key);
		if (idx >= 0)
		{
			return myKeys.get(idx);			
		}
		else
		{
			return null;
		}
	}
	
	public int findIdx(PduiKey key)
	{
		// Only the key takes part in equals, so the other arguments do not affect the match.
		KeyInfo pattern = new KeyInfo(key, null, true, null, null, -1);
		return myKeys.indexOf(pattern);
	}
	
	public KeyInfo findAlias(PduiKey alias)
	{
		int pos = -1;
		
		// The pos < 0 condition ends the scan at the first entry whose alias equals the argument.
		for (int i = 0; pos < 0 && i < myKeys.size(); i++)
		{
			KeyInfo k = myKeys.get(i);
			if (k.alias.equals(alias))
			{
				pos = i;
			}
		}
		
		if (pos >= 0)
		{
			return myKeys.get(pos);
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * compareTo orders by position and breaks ties by key, while equals looks at key alone, so two
	 * entries with the same key at different positions are equal yet do not compare as 0.
	 */
	public static class KeyInfo implements Comparable<KeyInfo>
	{
		public PduiKey key;
		public PduiKey alias;
		public boolean sync;
		public String helpText;
		public String icon;
		public int position;
		public boolean isEnabled;
		
		public KeyInfo(PduiKey pKey, PduiKey pAlias, boolean pSync, String pHelpText, String pIcon, int pPosition)
		{
			key = pKey;
			alias = pAlias;
			sync = pSync;
			helpText = pHelpText;
			icon = pIcon;
			position = pPosition;
			isEnabled = true;
		}
		
		public KeyInfo()
		{
			this(null, null, true, "", "", -1);
		}
		
		/**
		 * The field order here must match read: key, alias, sync flag, help text, icon, position.
		 */
		public void write(OutputStream out, Charset charset) throws IOException
		{
			key.write(out);
			alias.write(out);
			JGHelpers.writeBool(out, sync);
			JGHelpers.writeString(out, helpText, charset);
			JGHelpers.writeString(out, icon, charset);
			JGHelpers.println(out, position);		
		}
		
		public void read(JGInputStream in) throws IOException
		{
			key = new PduiKey();
			key.read(in);
			alias = new PduiKey();
			alias.read(in);
			// Streams below protocol 20 carry no sync flag, so sync keeps its current value, which
			// is true for an entry built by the no-argument constructor.
			if (in.getProtocol() >= 20)
			{
				sync = in.readBool();
			}
			helpText = in.readString();
			icon = in.readString();
			position = in.readInt();			
		}
		
		@Override
		public boolean equals(Object o)
		{
			if (! (o instanceof KeyInfo))
			{
				return false;
			}
			else
			{
				KeyInfo other = (KeyInfo)o;
				return key.equals(other.key); 
			}
		}
		
		@Override
		public int compareTo(KeyInfo other)
		{
			if (position < other.position)
			{
				return -1;
			}
			else if (position > other.position)
			{
				return 1;
			}
			else
			{
				return key.compareTo(other.key);
			}
		}
		
		@Override
		public String toString()
		{
			return key.getShortName() + " " + helpText;
		}

		public int getPosition()
		{
			return position;
		}
	}
	
	public void read(JGInputStream in) throws IOException
	{
		// The count comes first, as write emits it; entries are appended after any already
		// present, and listeners are not notified.
		int size = in.readInt();
		for (int i = 0; i < size; i++)
		{
			KeyInfo info = new KeyInfo();
			info.read(in);
			myKeys.add(info);
		}
	}
	
	public void write(OutputStream out, Charset charset) throws IOException
	{
		JGHelpers.println(out, myKeys.size());
		for (int i = 0; i < myKeys.size(); i++)
		{
			myKeys.get(i).write(out, charset);
		}
	}

	public void printStrings()
	{
		for (int i = 0; i < myKeys.size(); i++)
		{
			String s = myKeys.get(i).helpText;
			if (s.length() > 0)
			{
				System.out.println("\"" + s + "\"");
			}
		}
	}

	
	/**
	 * Sets each entry's icon to the path the look and feel gives for its key, without notifying
	 * listeners.
	 */
	public void lookAndFeelChanged(PduiLookAndFeel lf)
	{
		for (KeyInfo ki : myKeys)
		{
			ki.icon = lf.getFkeyIcon(ki.key);
		}
	}

	public void lookAndFeelChanged(ModernLookAndFeel clf)
	{
		for (KeyInfo ki : myKeys)
		{
			ki.icon = clf.getFkeyIcon(ki.key);
		}
	}

}
