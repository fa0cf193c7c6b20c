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
class Gui$2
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
  
  Gui$2(Gui gui)
  {
    this.gui = gui;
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
    this.social = new Gui$2$29(this);
    this.backgroundMusic = new Gui$2$3(this);
    this.albuminfo = new Gui$2$4(this);
    this.customCode = new Gui$2$5(this);
    this.images = new Gui$2$14(this);
    this.map = new Gui$2$15(this);
    this.shoppingCart = new Gui$2$16(this);
    this.thumbnailStrip = new Gui$2$25(this);
    this.controls = new Gui$2$26(this);
    this.mainImage = new Gui$2$27(this);
    this.infoBlock = new Gui$2$28(this);
    this.photoData = new Gui$2$30(this);
    this.site = new Gui$2$31(this);
    this.header = new Gui$2$32(this);
    this.sections = new Gui$2$33(this);
    this.footer = new Gui$2$34(this);
    this.lightbox = new Gui$2$35(this);
    this.about = new Gui$2$36(this);
    add("hfill vfill", new Gui$2$37(this));
  }
}
