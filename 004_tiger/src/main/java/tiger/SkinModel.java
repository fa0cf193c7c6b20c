/*
 * Holds a default value for each setting as a public, mutable field, with no methods or
 * constructor logic. Other code reads and writes the values directly on an instance. Many strings
 * default to empty text, while booleans and numbers get fixed values. Several strings carry small
 * structured text whose format depends on the separators and placeholders noted beside them.
 */
package tiger;

public class SkinModel
{
	/**
	 * Fields run in roughly alphabetical order by name, which is the only grouping they have.
	 */
	public boolean addAltTags = false;
	public String afterLast = "nextfolder";
	public boolean autohideControls = true;
	public String backgroundAudio = "";
	public boolean backgroundAudioAutoPlay = false;
	public boolean backgroundAudioLoop = true;
	public boolean backgroundAudioRetainPosition = true;
	public boolean backgroundAudioSlideshowControl = false;
	/**
	 * Colour strings come in two forms: eight hex digits here and in similar background fields,
	 * and six hex digits in fields such as buttonColor and linkColor.
	 */
	public String backgroundColor = "#ff222222";
	public String backgroundImageName = "";
	public String backgroundPattern = "";
	public String backgroundPos = "center center";
	public String backgroundRepeat = "stretch";
	public String bodyHook = "";
	public boolean bodyTopFitWidth = true;
	public String bodyTopHook = "";
	public boolean bodyTopTopLevelOnly = false;
	public String boxBackgroundColor = "#66444444";
	public boolean boxDropShadow = true;
	public String boxPadding = "medium";
	public String buttonColor = "#0099cc";
	public boolean buttonLabelsVisible = true;
	public String captionPlacement = "below";
	public boolean clickBesideForIndex = true;
	public boolean clickForNext = true;
	/**
	 * Numeric fields carry no bounds checks, so any int, including zero or a negative number, is
	 * stored as given and range rules are not enforced by this class.
	 */
	public int cookiePolicyStay = 8;
	public String cookiePolicyUrl = "";
	public int cornerRadius = 0;
	public String cssHook = "";
	public String customLink = "";
	public String customLinkText = "";
	public String customSectionHook = "";
	public boolean customSectionTopLevelOnly = true;
	public boolean debugMode = false;
	public String debugVars = "";
	public String disqusAppId = "";
	public boolean disqusCommenting = false;
	public boolean dontStretchBehind = true;
	public boolean downloadNonImages = false;
	public boolean enableKeyboard = true;
	public boolean enableMouseWheel = true;
	public String externalLinks = "";
	public String extraSizes = "";
	public String facebookAppId = "";
	public boolean facebookCommenting = false;
	public int facebookCommentingPosts = 3;
	public boolean facebookFaces = true;
	public boolean facebookHeader = false;
	public String facebookLabel = "Facebook";
	public boolean facebookLike = false;
	public String facebookPageId = "";
	public String feedbackEmail = "";
	public String feedbackFloatButtonLabel = "Feedback cart";
	public String feedbackSendButtonLabel = "Send feedback";
	public String feedbackLabel = "Feedback";
	public String feedbackInstructions = "";
	public String feedbackInstructionsBox = "";
	public String feedbackFormatting = "human";
	/**
	 * Holds two forms of markup, and the second one sits between the <!-- items:start --> and <!--
	 * items:stop --> markers. The \n and \t escapes put line breaks and indentation into the
	 * stored text.
	 */
	public String feedbackTemplate = "<form>\n\t<textarea name=\"albumComment\" id=\"albumComment\" placeholder=\"Your thoughts...\"></textarea>\n</form>\n<!-- items:start -->\n<form>\n\t<textarea name=\"comment\" placeholder=\"Comment...\"></textarea>\n</form>\n<!-- items:stop -->";
	public String fitImages = "both";
	public int fitPadding = 15;
	public boolean fixedShapeFolderThumbs = true;
	public boolean fixedShapeThumbs = true;
	public boolean focusCurrentThumb = true;
	public String folderCaptionPlacement = "below";
	/**
	 * Templates use ${name} placeholders, here ${title} and ${commentShort}; the text is stored as
	 * written and nothing in this class fills them in.
	 */
	public String folderCaptionTemplate = "<h3>${title}</h3>\n<div class=\"comment\">${commentShort}</div>";
	public int folderCols = 3;
	public String folderDateSource = "cameraDateRange";
	public int folderImageHeight = 240;
	public int folderImageHeightPages = 120;
	public int folderImageHeightSubAlbums = 240;
	/**
	 * A size written as width x height in one string, 600 by 420 here, unlike the int height
	 * fields just above it.
	 */
	public String folderThumbSize = "600x420";
	public String folderThumbAspectRatio = "";
	public String folderTitlePosition = "bottom";
	public boolean folderTitleSameAsHeadline = true;
	/**
	 * The escaped double quotes stay in the stored value, so it begins with "Helvetica Neue" in
	 * quotes followed by the unquoted names.
	 */
	public String fontFamily = "\"Helvetica Neue\", Helvetica, Arial, sans-serif";
	public String footer = "";
	public boolean footerFitWidth = true;
	public boolean footerTopLevelOnly = false;
	public String fotomotoID = "";
	public String googleAnalytics = "none";
	public String googleApiKey = "";
	public String googleBadgeId = "";
	public String googleBoxType = "person";
	public boolean googlePlus = false;
	public String googleSiteID = "";
	public String headHook = "";
	public String header = "";
	public boolean headerTopLevelOnly = true;
	public String headlineFont = "Oswald";
	/**
	 * A double, unlike most numeric fields, so a fractional value such as 2.4 is kept exactly as
	 * given.
	 */
	public double headlineSize = 2.4;
	public String heroColor = "#ff666666";
	public boolean heroFullWidth = true;
	public String heroPattern = "";
	public String heroType = "folderImage";
	public boolean hideFitToggle = false;
	public boolean hidePagesIfTopnav = true;
	public boolean hideStartStop = false;
	public String hoverColor = "#ffffff";
	public String imageCaptionTemplate = "<h5>${fileLabel}</h5><div class=\"comment\">${comment}</div>";
	public int imgCornerRadius = 0;
	public String imgHook = "";
	public String imgHookBtn = "";
	public String imgHookFn = "";
	public int imgHookWidth = 600;
	public boolean infoPanelVisible = true;
	public String jsHook = "";
	public String lightboxBackgroundColor = "#ff222222";
	public String lightboxBorderColor = "#ffeeeeee";
	public int lightboxBorderWidth = 0;
	public boolean lightboxDropShadow = false;
	public String linkColor = "#eeeeee";
	public boolean linkNeighboringFolders = true;
	public String logoName = "";
	public boolean mapAll = true;
	public String mapType = "hybrid";
	public int mapZoom = 15;
	public boolean markFilesNew = false;
	/**
	 * A width kept as a string with its unit attached, "67.5em", rather than as a number.
	 */
	public String maxPageWidth = "67.5em";
	public String modalWindowsTheme = "auto";
	public boolean neighboringFolderBgImage = true;
	public boolean neverScaleUp = false;
	public int newDaysCount = 0;
	public String newDaysRef = "dateTaken";
	public int pageCols = 3;
	/**
	 * Built by joining lines: each \n-separated line is one entry, and '|' separates alternative
	 * names within a line; the first line, for example, lists seven names.
	 */
	public String photoDataTemplate = "photographer|artist|Artist|Owner|Copyright|Iptc.By-line|Iptc.Copyright Notice\n" +
		"Creator\nXmp.Title\nobjectName\nXmp.Subject\nXmp.Description\nkeywords\nXmp.Format\n" +
		"Xmp.Rights\nXmp.Identifier\nXmp.Label\nCountry|Country/Primary Location|Country/Primary Location Name\n" +
		"Province/State\nCity\nSub-location\noriginalDate|Date/Time Original|Date/Time|CreateDate|ModifyDate\n" +
		"Make\nModel|camera\nlens|Lens|Lens Model|Canon makernote.Lens Model|Xmp.Lens-Information|xmp.aux:Lens|Lens Specification\n" +
		"focalLength35mm|focusDistance|Focal Length|Focallength\nSubjectDistance\n" +
		"meteringMode|Metering Mode\nisoEquivalent|ISO Speed Ratings\n" +
		"exposureTime|Exposure Time|Shutter Speed Value|ShutterSpeedValue\n" +
		"Aperture Value|aperture|F-Number|FNumber|Aperturevalue\nExposure Bias Value\n" +
		"Exposure Program|Exposureprogram|Exposure Mode\nXmp.SceneType\n" +
		"White Balance|WhiteBalance\nXmp.ColorSpace\nXmp.LightSource\nflash|Flash\nresolution";
	public boolean pinItButton = false;
	public boolean preFormat = true;
	public boolean pregenerateContent = false;
	public int preloadRows = 2;
	public boolean printImageButton = false;
	/**
	 * The only field without an initializer, so it starts as null while every other string starts
	 * as empty or set text; any code that reads it must allow for null.
	 */
	public String regionsBtnText;
	public boolean rightClickProtect = false;
	public boolean scrollToTopButton = true;
	/**
	 * A comma-separated list with no spaces, holding five names here.
	 */
	public String searchFields = "title,comment,name,creator,keywords";
	public String searchNewDays = "";
	public String searchNewLabel = "New images";
	public String searchNewReference = "dateTaken";
	public boolean searchNewSinceLastVisit = false;
	public String searchNewSource = "none";
	public boolean searchVisibleByDefault = false;
	/**
	 * Tab-separated names, eleven of them here; the order within the string is the only ordering
	 * information this class holds for them.
	 */
	public String sectionsOrder = "pages\tfolders\tmap\tshoppingCart\tfeedback\timages\ttags\tnewImages\tcustomContent\tneighboringFolders\tcomments";
	public boolean shareDelicious = false;
	public boolean shareDigg = false;
	public boolean shareEmail = true;
	public boolean shareFacebook = true;
	public boolean shareGplus = false;
	public boolean shareLinkedIn = false;
	public boolean sharePinterest = false;
	public boolean shareReddit = false;
	public boolean shareStumbleupon = false;
	public boolean shareTumblr = false;
	public boolean shareTwitter = true;
	public String shopCoupons = "";
	public String shopCurrency = "EUR";
	/**
	 * Shop amounts, rates and caps are kept as strings and default to empty text rather than 0.
	 */
	public String shopDiscountMinAmount = "";
	public String shopDiscountMinQuantity = "";
	public String shopDiscountRate = "";
	public String shopHandling = "";
	public String shopId = "";
	public String shopInstructions = "";
	public String shopInstructionsBox = "";
	public String shopLabel = "Shopping Cart";
	/**
	 * One option per \n-separated line, written as label=value. Some values hold two numbers
	 * joined by '+', for example "Poster (50x70 cm)=6.0+0.8", and labels may contain spaces and
	 * parentheses.
	 */
	public String shopOptions = "Print (9x13 cm)=0.2\nPrint (10x15 cm)=0.3\nPrint (13x18 cm)=0.4\nPrint (20x30 cm)=0.8\nPoster (50x70 cm)=6.0+0.8\nPoster (70x100 cm)=10.0+1.0\nCanvas print (34x34 cm)=6.0+1.0\nCanvas print (50x50 cm)=10.0+1.4\nDownload original=20.0";
	public String shopQuantityCap = "";
	public boolean shopSameWindowCheckout = false;
	public String shopSuccessUrl = "";
	public String shopTax = "";
	public boolean showBottomNavigation = false;
	public boolean showBreadcrumbPath = false;
	public boolean showCookiePolicy = false;
	public boolean showFeedback = false;
	public boolean showFolderImageCount = true;
	public boolean showHelp = false;
	public boolean showImageCount = true;
	public boolean showImageNumbers = false;
	public boolean showMap = false;
	public boolean showMapSection = true;
	public boolean showModifiedDate = true;
	public boolean showPageExcerpt = true;
	public boolean showPhotoData = true;
	public boolean showPhotoDataLabel = true;
	public boolean showRegions = true;
	public boolean showShare = true;
	public boolean showShop = false;
	public boolean showStartSlideshow = true;
	public boolean showTopNavigation = false;
	public boolean slideshowAuto = false;
	/**
	 * Also a double, so the default 4 is stored as 4.0 and fractional delays can be held.
	 */
	public double slideshowDelay = 4;
	public boolean supportDoubleclick = false;
	/**
	 * Comma-separated like searchFields, but some entries carry a prefix before ':', for example
	 * folder:title.
	 */
	public String tagCloudFields = "creator,keywords,folder:title,folder:name,webLocation:title,webPage:title";
	public boolean tagCloudFontVaries = true;
	public String tagCloudLabel = "Labels";
	public boolean tagCloudSearch = true;
	public String tagCloudSort = "name";
	public String tagCloudSource = "none";
	public String textColor = "#cccccc";
	/**
	 * Same ${name} placeholder form as the other caption templates, using ${fileTitle} and
	 * ${commentShort}.
	 */
	public String thumbCaptionTemplate = "<h6>${fileTitle}</h6>\n<div class=\"comment\">${commentShort}</div>";
	public int thumbCols = 5;
	public boolean thumbnailsVisible = false;
	public String thumbsHook = "";
	public int thumbstripHeight = 80;
	/**
	 * Uses ${title}, ${folderModDate} and ${description}; like the other templates, it is one
	 * string with \n line breaks, stored as is.
	 */
	public String titleCaptionTemplate = "<h1>${title} <span class=\"date\">${folderModDate}</span></h1>\n<div class=\"description\">${description}</div>";
	/**
	 * The exclude and include flags for folders are separate fields that default to false and
	 * true; this class never checks them against each other.
	 */
	public boolean topNavigationExcludeFolders = false;
	public boolean topNavigationIncludeFolders = true;
	public boolean topNavigationIncludePages = true;
	public boolean topNavigationIncludeWebLocations = false;
	public int topNavigationDepth = 4;
	public String topmenuColor = "#cc222222";
	public int transitionSpeed = 600;
	public String transitionType = "crossFadeAndSlide";
	public boolean tumblrButton = false;
	public boolean twitterTweet = false;
	public String uploadPath = "";
	public boolean use360Player = true;
	public boolean useExpiry = false;
	public boolean useFacebookBox = false;
	public boolean useFavicon = true;
	public boolean useFullScreen = false;
	public boolean useGoogleBox = false;
	public boolean useMostphotos = false;
	public boolean useMsServer = false;
	public boolean useSearch = true;
	public boolean useThumbnailStrip = true;
	public boolean videoAutoPlay = false;
	public boolean webLocationOpenNew = false;
	public String zipImages = "none";
	/**
	 * A double with default 1, stored as 1.0.
	 */
	public double zoom = 1;
}
