/*
 * Builds a titled panel of four social-button checkboxes and stacks them one per row. Each
 * checkbox takes its label and tooltip from the texts reached through parent.parent.gui.
 */
package tiger;

import javax.swing.JCheckBox;

import se.datadosen.component.ControlPanel;

/**
 * Toggles for four separate social buttons. All of them start cleared.
 */
class SocialButtonsPanel
extends ControlPanel
{
	JCheckBox facebookLike;
	JCheckBox twitterTweet;
	JCheckBox googlePlus;
	JCheckBox pinItButton;

	final SocialPanel parent;

	SocialButtonsPanel(SocialPanel parent, String title)
	{
		// The titled ControlPanel constructor draws the title as a titled border around the panel.
		super(title);
		this.parent = parent;

		// Two steps up: the SocialPanel's parent is the SettingsUi, whose gui holds the texts.
		facebookLike = new JCheckBox(this.parent.parent.gui.texts.getString("ui.facebookLikeButton"));
		twitterTweet = new JCheckBox(this.parent.parent.gui.texts.getString("ui.tweetButton"));
		googlePlus = new JCheckBox(this.parent.parent.gui.texts.getString("ui.googlePlus"));
		pinItButton = new JCheckBox(this.parent.parent.gui.texts.getString("ui.pinItButton"));

		facebookLike.setToolTipText(this.parent.parent.gui.texts.getString("ui.facebookLikeButtonInfo"));
		twitterTweet.setToolTipText(this.parent.parent.gui.texts.getString("ui.tweetButtonInfo"));
		googlePlus.setToolTipText(this.parent.parent.gui.texts.getString("ui.googlePlusInfo"));
		pinItButton.setToolTipText(this.parent.parent.gui.texts.getString("ui.pinItButtonInfo"));

		// One checkbox per row, the first on the panel's opening row.
		add(facebookLike);
		add("br", twitterTweet);
		add("br", googlePlus);
		add("br", pinItButton);
	}
}
