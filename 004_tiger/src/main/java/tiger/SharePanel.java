/*
 * Builds a titled grid of share-service checkboxes, each preceded by its SVG icon, in two columns
 * laid out by a RiverLayout.
 */
package tiger;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.RiverLayout;

class SharePanel
extends ControlPanel
{
	/**
	 * Names are fixed literals, not localized; only Facebook, Twitter and Email start checked.
	 * These initializers run before the constructor body.
	 */
	JCheckBox shareFacebook = new JCheckBox("Facebook", true);
	JCheckBox shareTwitter = new JCheckBox("Twitter", true);
	JCheckBox shareGplus = new JCheckBox("Google+");
	JCheckBox sharePinterest = new JCheckBox("Pinterest");
	JCheckBox shareDigg = new JCheckBox("Digg");
	JCheckBox shareDelicious = new JCheckBox("Delicious");
	JCheckBox shareStumbleupon = new JCheckBox("StumbleUpon");
	JCheckBox shareReddit = new JCheckBox("Reddit");
	JCheckBox shareTumblr = new JCheckBox("Tumblr");
	JCheckBox shareLinkedIn = new JCheckBox("LinkedIn");
	JCheckBox shareEmail = new JCheckBox("Email", true);

	final SocialPanel parent;

	SharePanel(SocialPanel parent, String title)
	{
		super(title);
		this.parent = parent;

		setLayout(new RiverLayout(4, 5));
		// Each row is an icon plus checkbox, then tab to a second icon plus checkbox, then br to
		// the next row. The left column holds Facebook, Twitter, Google+, Pinterest, Tumblr and
		// Email; the right holds Digg, StumbleUpon, Reddit, Delicious and LinkedIn.
		add(new JLabel(Gui.svgIcon("facebook")));
		add(shareFacebook);
		add("tab", new JLabel(Gui.svgIcon("digg")));
		add(shareDigg);
		add("br", new JLabel(Gui.svgIcon("twitter")));
		add(shareTwitter);
		add("tab", new JLabel(Gui.svgIcon("stumbleupon")));
		add(shareStumbleupon);
		add("br", new JLabel(Gui.svgIcon("google-plus")));
		add(shareGplus);
		add("tab", new JLabel(Gui.svgIcon("reddit")));
		add(shareReddit);
		add("br", new JLabel(Gui.svgIcon("pinterest")));
		add(sharePinterest);
		add("tab", new JLabel(Gui.svgIcon("design")));
		add(shareDelicious);
		add("br", new JLabel(Gui.svgIcon("tumblr")));
		add(shareTumblr);
		add("tab", new JLabel(Gui.svgIcon("linkedin")));
		add(shareLinkedIn);
		add("br", new JLabel(Gui.svgIcon("email")));
		add(shareEmail);
	}
}
