/*
 * Swing window that edits the current skin's properties and writes them back to disk. Its fields
 * read the skin directory name, the account profile name and the SkinProperties from the
 * MileNixContext singleton once, when the frame is built. The constructor fills the form from the
 * property map with PropertyBinder.syncUI. Save copies the form back into that same map with
 * PropertyBinder.getProperties, drops keys whose value is empty, and writes the file; the window
 * closes only if the write succeeds.
 */
package nl.lordebex.skinprops;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.DateFormatter;
import javax.swing.text.DefaultFormatterFactory;

import net.miginfocom.swing.MigLayout;

import se.datadosen.milenix.Frog;
import se.datadosen.milenix.MileNixContext;
import se.datadosen.milenix.SkinProperties;
import se.datadosen.util.ContextHelp;
import se.datadosen.util.JComponentHolder;
import se.datadosen.util.ManagesImport;
import se.datadosen.util.PropertyBinder;

public class SkinPropsEditor extends JFrame
{
	/**
	 * Used as the title of the About dialog.
	 */
	final String SIMPLE_NAME = getClass().getSimpleName();
	static final String APP_NAME = "Skin Properties Editor";
	static final String VERSION = "2.0";
	static final String AUTHOR = "Alex and Sam";
	private MileNixContext context = MileNixContext.getInstance();
	/**
	 * The skin directory's name appears in the window title and is the default "title" value.
	 */
	private String skin = context.getSkinDir().getName();
	private String accountProfileName = context.getEngine().getAccountProfileName();
	private SkinProperties skinProperties = context.getEngine().getSkinProperties();
	private Date currentDate = new Date(); 
	private SimpleDateFormat formatter = new SimpleDateFormat ("yyyy-MM-dd");
	private DefaultFormatterFactory dff = new DefaultFormatterFactory(new DateFormatter(formatter));
	/**
	 * Formatted once, when the frame is built, as yyyy-MM-dd, so a window left open past midnight
	 * still offers the day it was opened. dff uses the same formatter, so both date fields parse
	 * and display that same pattern.
	 */
	private String now = formatter.format(currentDate);

	/**
	 * Each form field is labelled with its own name, and importVariables uses the same names as
	 * keys ("title", "creationDate", "username", ...).
	 */
	public class JContentPanel extends JPanel implements JComponentHolder, ManagesImport
	{
		public JTextField     title                = new JTextField("", 40);
		public JTextField     supportForum         = new JTextField("", 40);
		public JTextField     author               = new JTextField("", 40);
		public JTextField     skinFamily           = new JTextField("", 40);
		public JCheckBox      autoWidgetInjection  = new JCheckBox();
		public JCheckBox      compatibilityMode    = new JCheckBox();
		public JCheckBox	  fullSiteSupport 	   = new JCheckBox();
		public JCheckBox	  fullVideoSupport 	   = new JCheckBox();
		public JCheckBox	  makeWebLocationSlides = new JCheckBox();
		public JCheckBox      separateThemeImage   = new JCheckBox();
		JTextField themeImageSizeName = new JTextField(20);
		public JTextField     company              = new JTextField("", 40);
		/**
		 * The instance initializer makes a 5-row by 40-column area that wraps at word boundaries.
		 */
		public JTextArea 	  description          = new JTextArea()
			{
				{
				setRows(5);
				setColumns(40);
				setLineWrap(true);
				setWrapStyleWord(true);
				setFont(new Font("Tahoma", Font.PLAIN, 11));
				}
			};
		/**
		 * The layout gets the scroll pane, not the text area, so long descriptions scroll.
		 */
		public JScrollPane 	  spDescription = new JScrollPane()
			{
				{
				setViewportView(description);
				}
			};
		public JTextField     homePage             = new JTextField("", 40);
		public JTextField     requiredMilenixVersion= new JTextField("", 40);
		public JTextField     requiredJavaVersion  = new JTextField("", 40);
		public JTextField     username             = new JTextField("", 40);
		public JTextField     version              = new JTextField("", 40);
		public JFormattedTextField creationDate     = new JFormattedTextField(dff);
		public JFormattedTextField lastModifiedDate = new JFormattedTextField(dff);
		private JButton saveButton = new JButton("Save")
			{
                {
                // The window closes only after a successful save; a failed save is reported and the
                // window stays open with the edits.
                addActionListener((ActionEvent evt) -> 
                    {
                    if (saveSkinProps())
                        SkinPropsEditor.this.dispose();
                    });
                }
			};
		private JButton cancelButton = new JButton("Cancel")
			{
                {
                addActionListener((ActionEvent evt) -> 
                    {
                    SkinPropsEditor.this.dispose();
                    });
                }
			};
		/**
		 * A click copies the fixed date into lastModifiedDate, and hovering shows that same date
		 * on the button face.
		 */
		private JButton nowButton    = new JButton("now!")
			{
                {
                addActionListener((ActionEvent evt) -> 
                    {
                    lastModifiedDate.setText(now);
                    });
                // Show the current date while hovering
                addMouseListener(new MouseAdapter()
                    {
                    @Override
                    public void mouseEntered(MouseEvent evt) 
                        {
                        setText(now);
                        }
                    @Override
                    public void mouseExited(MouseEvent evt) 
                        {
                        setText("now!");
                        }
                    });
                }
			};
		
		public JContentPanel()
			{
			// "wrap 2" puts one label and its field on each row. "split 2" and "split 3" share one
			// cell between a date field, its format hint and, for the second one, the now button.
			setLayout(new MigLayout("wrap 2"));
			add(new JLabel("title"));
			add(title);
			add(new JLabel("skinFamily"));
			add(skinFamily);
			add(new JLabel("version"));
			add(version);
			add(new JLabel("author"));
			add(author);
			add(new JLabel("creationDate"));
			add(creationDate,"split 2");
			add(new JLabel("(YYYY-MM-DD)"));
			add(new JLabel("lastModifiedDate"));
			add(lastModifiedDate, "split 3");
			add(new JLabel("(YYYY-MM-DD)"));
			add(nowButton);
			add(new JLabel("autoWidgetInjection"));
			add(autoWidgetInjection);
			add(new JLabel("compatibilityMode"));
			add(compatibilityMode);
			add(new JLabel("fullSiteSupport"));
			add(fullSiteSupport);
			add(new JLabel("fullVideoSupport"));
			add(fullVideoSupport);
			add(new JLabel("makeWebLocationSlides"));
			add(makeWebLocationSlides);
			add(new JLabel("separateThemeImage"));
			add(separateThemeImage);
			add(new JLabel("themeImageSizeName"));
			add(themeImageSizeName);
			add(new JLabel("requiredMilenixVersion"));
			add(requiredMilenixVersion);
			add(new JLabel("requiredJavaVersion"));
			add(requiredJavaVersion);
			add(new JLabel("company"));
			add(company);
			add(new JLabel("username"));
			add(username);
			add(new JLabel("homePage"));
			add(homePage);
			add(new JLabel("supportForum"));
			add(supportForum);
			add(new JLabel("description"));
			add(spDescription);
			// Puts Save in column 1, row 20, and shares that cell with Cancel, right-aligned.
			add(saveButton,"cell 1 20, split 2, align right");
			add(cancelButton);
			}

		/**
		 * Fills only keys that are absent. A key already present keeps its value, even an empty
		 * one, so defaults apply only to properties never saved.
		 */
		public void importVariables(Map<String, Object> skinVariables)
			{
			if(!skinVariables.containsKey("title"))
				{
				skinVariables.put("title", skin);
				}
			if(!skinVariables.containsKey("creationDate"))
				{
				skinVariables.put("creationDate", now);
				}
			if(!skinVariables.containsKey("lastModifiedDate"))
				{
				skinVariables.put("lastModifiedDate", now);
				}
			// A profile name of "Home - user" yields "user", and one without "- " is taken whole.
			if(!skinVariables.containsKey("username") && !accountProfileName.isEmpty())
				{
				// the user name follows the last "- " of the account profile name
				skinVariables.put("username", accountProfileName.replaceFirst(".*- ", ""));
				}
			// Java version written when the skin does not name one.
			if(!skinVariables.containsKey("requiredJavaVersion"))
				{
				skinVariables.put("requiredJavaVersion", "1.5");
				}
			}
		}

	/**
	 * Declared after skin, now and dff, so they are already set when this runs the inner panel's
	 * field initializers; declared earlier, the date fields would get a null formatter factory.
	 */
	JContentPanel contentPanel = new JContentPanel();
	
	/**
	 * The single About item shows the app name, version and author, with tclogo.gif loaded from
	 * this class's resources as the icon.
	 */
	private JMenuBar buildMenu()
		{
		JMenuBar menubar       = new JMenuBar();
		JMenuItem aboutMenuItem = new JMenuItem("About");
		aboutMenuItem.addActionListener((ActionEvent evt) -> 
			{
			new Frog().ribbit();
			String aboutText = "<html><b>"+APP_NAME+"<br>version: "+VERSION+"<br>author: "+AUTHOR+"</b></html>";
			JOptionPane.showMessageDialog(rootPane, aboutText, "About: "+SIMPLE_NAME, JOptionPane.INFORMATION_MESSAGE, new ImageIcon(getClass().getResource("tclogo.gif")));
			});
		menubar.add(aboutMenuItem);
		return menubar;
		}
	
	private void getSkinProps()
		{
		// Pushes the stored property map into the form fields.
		PropertyBinder.syncUI(skinProperties.getProperties(), contentPanel);
		}

	/**
	 * Works on the map that skinProperties holds, so removing keys changes what gets saved. Keys
	 * are iterated over a copy, because removing from a map while iterating its own keySet would
	 * throw ConcurrentModificationException. On an IOException the error is logged and shown, and
	 * false keeps the window open.
	 */
	private boolean saveSkinProps()
		{
		Map<String, String> props = skinProperties.getProperties();
		PropertyBinder.getProperties(contentPanel, props);
		
		// remove empty values and save properties
		for (String key: new HashSet<String>(props.keySet()))
			{
			if ("".equals(props.get(key)))
				{
				props.remove(key);
				}
			}
		try
			{
			skinProperties.save();
			System.out.println(new Date() + " skin.properties saved succesfully.");
			return true;
			}
		catch (IOException ex)
			{
			System.out.println(ex+" - failed to write skin.properties");
			JOptionPane.showMessageDialog(this, ex.getMessage(), "Failed to write skin.properties", JOptionPane.ERROR_MESSAGE);
			return false;
			}
		}

	/**
	 * The form is filled before pack(), so the fields are sized with their content. After showing,
	 * the description caret moves to 0 so the text shows from its start, and Cancel takes focus.
	 */
	public SkinPropsEditor()
		{
		setTitle(skin + " - " + APP_NAME);
		setIconImage(new ImageIcon(getClass().getResource("tclogo.gif")).getImage());
		setLocationByPlatform(true);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		setJMenuBar(buildMenu());
		getSkinProps();
		getContentPane().add(contentPanel);
        pack();

		// Puts a help button in the top-right corner and links help to the content panel.
		ContextHelp help = ContextHelp.getInstance();
		help.installHelpButton (this, ContextHelp.Corner.TOP_RIGHT);
		help.add (contentPanel, "http://milenix.net/api/se/datadosen/milenix/SkinProperties.html");		
		
		setVisible(true);
		contentPanel.description.setCaretPosition(0);
		contentPanel.cancelButton.requestFocusInWindow();
		}
	}
