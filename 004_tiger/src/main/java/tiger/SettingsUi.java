/*
 * Builds every settings panel into its fields, then adds one PageTabs, stretched both ways, which
 * places the pages on top-level tabs. The pages and tab sets read these fields back through their
 * parent reference while they are built, so construction order matters: leaf panels come first,
 * then the pages that group them, and PageTabs last. gui is assigned first because the panels
 * reach their texts, fonts and icons through it.
 */
package tiger;

import javax.swing.Icon;
import javax.swing.JLabel;
import javax.swing.JTextField;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JSmartTextField;

/**
 * The skin's settings UI: every page, built children first, then the top-level tab set that
 * shows them.
 */
class SettingsUi
  extends ControlPanel

{
  Icon infoIcon;
  JLabel formattingHint1i;
  JLabel formattingHint2i;
  JTextField facebookAppId;
  ControlPanel general;
  ControlPanel design;
  ControlPanel social;
  ControlPanel siteAdmin;
  ControlPanel backgroundMusic;
  ControlPanel albuminfo;
  ControlPanel customCode;
  ControlPanel topbarTab;
  ControlPanel heroTab;
  ControlPanel customHeaderTab;
  ControlPanel folders;
  ControlPanel pages;
  ControlPanel images;
  ControlPanel map;
  ControlPanel shoppingCart;
  ControlPanel feedback;
  ControlPanel tagCloud;
  ControlPanel searchNew;
  ControlPanel neighboringFolders;
  ControlPanel commenting;
  ControlPanel customSection;
  ControlPanel settingsTab;
  ControlPanel customFooterTab;
  ControlPanel thumbnailStrip;
  ControlPanel controls;
  ControlPanel mainImage;
  ControlPanel infoBlock;
  ControlPanel photoData;
  ControlPanel site;
  ControlPanel header;
  ControlPanel sections;
  ControlPanel footer;
  ControlPanel lightbox;
  ControlPanel about;
  final Gui gui;
  
  SettingsUi(Gui gui)
  {
    this.gui = gui;
    // Created before the two hint labels, which share this one icon.
    this.infoIcon = Gui.svgIcon("info");
    this.formattingHint1i = new JLabel(this.infoIcon);
    this.formattingHint2i = new JLabel(this.infoIcon);
    this.facebookAppId = new JSmartTextField(16);
    // Pages that hold no controls yet.
    this.general = new ControlPanel();
    this.design = new ControlPanel();
    this.siteAdmin = new ControlPanel();
    this.topbarTab = new ControlPanel();
    this.heroTab = new ControlPanel();
    this.customHeaderTab = new ControlPanel();
    this.folders = new ControlPanel();
    this.pages = new ControlPanel();
    this.feedback = new ControlPanel();
    this.tagCloud = new ControlPanel();
    this.searchNew = new ControlPanel();
    this.neighboringFolders = new ControlPanel();
    this.commenting = new ControlPanel();
    this.customSection = new ControlPanel();
    this.settingsTab = new ControlPanel();
    this.customFooterTab = new ControlPanel();
    this.social = new SocialPanel(this);
    this.backgroundMusic = new BackgroundMusicPanel(this);
    this.albuminfo = new AlbumInfoPanel(this);
    this.customCode = new CustomCodePanel(this);
    this.images = new ImagesPanel(this);
    this.map = new MapPanel(this);
    this.shoppingCart = new ShoppingCartPanel(this);
    this.thumbnailStrip = new ThumbnailStripPanel(this);
    this.controls = new ControlsPanel(this);
    // MainImagePanel builds its behavior, navigation and image sub-panels here, reaching the texts
    // through this object's gui.
    this.mainImage = new MainImagePanel(this);
    this.infoBlock = new InfoBlockPanel(this);
    this.photoData = new PhotoDataPanel(this);
    // The pages start here, after every leaf panel they show: LightboxPage and SectionsPage read
    // thumbnailStrip, mainImage, shoppingCart and the others from this object, so moving them
    // above those assignments would hand null to their tab sets.
    this.site = new SitePage(this);
    this.header = new HeaderPage(this);
    this.sections = new SectionsPage(this);
    this.footer = new FooterPage(this);
    this.lightbox = new LightboxPage(this);
    this.about = new AboutPage(this);
    // Runs last because PageTabs reads all six page fields from this object.
    add("hfill vfill", new PageTabs(this));
  }
}
