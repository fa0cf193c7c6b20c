/*
 * Puts the tabs on the left and gives each tab a custom title label. Each label's preferred width
 * grows to match the widest label measured so far, so all tabs share one width.
 */
package tiger;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class JLeftTabbedPane extends JTabbedPane
{
	public JLeftTabbedPane ()
	{
		super(LEFT);
	}


	@Override
	public void addTab (String title, Icon icon, Component component)
	{
		addTab(title, icon, component, null);
	}


	/**
	 * Shared by every tab label of this pane and only ever grows, so a narrow label added later
	 * takes the width of an earlier wide one.
	 */
	private int maxWidth = 0;

	@Override
	public void addTab (String title, Icon icon, Component component, String tip)
	{
		// Add with dummy tab title (workaround)
		super.addTab(null, component);

		// Create custom tab title
		final JLabel tabLabel = new JLabel(title, icon, JLabel.LEADING) {
			@Override
			public Dimension getPreferredSize ()
			{
				Dimension pref = super.getPreferredSize();
				if (pref.width > maxWidth)
				{
					maxWidth = pref.width;
				}
				pref.width = maxWidth;

				return pref;
			}
		};
		tabLabel.setToolTipText(tip);

		// Set title label component at last tab position.
		setTabComponentAt(getTabCount() - 1, tabLabel);
	}
}
