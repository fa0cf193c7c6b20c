/*
 * Opens a web address, a local file or a folder in the user's browser or file manager, choosing
 * the mechanism from the operating system that the static initializer detects once. That
 * initializer sets jvm from os.name and, on Mac, looks up MRJFileUtils.openURL by reflection; if
 * that fails, loadedWithoutErrors and errorMessage make every later launch through the private
 * openURL throw an IOException. The public openURL, openLocal and showInFileSystem first try
 * java.awt.Desktop when useDesktop or the path allows it. Otherwise they fall through to the
 * private openURL(url, isLocal, isDirectory), which invokes MRJ on Mac, runs rundll32 on Windows,
 * and elsewhere runs a command from system properties or firefox.
 */
package edu.stanford.ejalbert;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.LinkedList;

import se.datadosen.util.Platform;
import se.datadosen.util.Replacer;

/**
 * Use this class to open a browser window pointing at a given URL.
 *
 */
public class BrowserLauncher
{
    /**
     * The static block only ever sets this to MRJ_3_1, one of the three WINDOWS_ codes, or OTHER,
     * and the launch code switches on it.
     */
    private static int jvm;
    /**
     * Launch command cached by locateBrowser; it stays null until the first call.
     */
    private static String browser;
    /**
     * Cleared when loadClasses fails; after that, every launch through the private openURL throws
     * an IOException carrying errorMessage.
     */
    private static boolean loadedWithoutErrors = true;     // presume the best...

    // Cached OS type code done by reflection
    private static Class mrjFileUtilsClass;
    private static Class mrjOSTypeClass;
    private static Class aeDescClass;
    private static Constructor aeTargetConstructor;
    private static Constructor appleEventConstructor;
    private static Constructor aeDescConstructor;
    private static Method findFolder;
    private static Method getFileCreator;
    private static Method getFileType;
    /**
     * Holds MRJFileUtils.openURL(String); it is static, so it is invoked with a null target.
     */
    private static Method openURL;
    private static Method makeOSType;
    private static Method putParameter;
    private static Method sendNoReply;
    private static Object kSystemFolderType;
    private static Integer keyDirectObject;
    private static Integer kAutoGenerateReturnID;
    private static Integer kAnyTransactionID;
    private static Object linkage;

    private static final String JDirect_MacOSX = "/System/Library/Frameworks/Carbon.framework/Frameworks/HIToolbox.framework/HIToolbox";

    private static final int MRJ_2_0 = 0;
    private static final int MRJ_2_1 = 1;
    private static final int MRJ_3_0 = 3;
    private static final int MRJ_3_1 = 4;
    private static final int WINDOWS_NT = 5;
    private static final int WINDOWS_9x = 6;
    private static final int WINDOWS_XP = 7;
    private static final int OTHER = -1;

    private static final String FINDER_TYPE = "FNDR";
    private static final String FINDER_CREATOR = "MACS";

    private static final String GURL_EVENT = "GURL";

    private static final String NETSCAPE_REMOTE_PARAMETER = "-remote";
    private static final String NETSCAPE_OPEN_PARAMETER_START = "'openURL(";
    private static final String NETSCAPE_OPEN_PARAMETER_END = ")'";

    private static String errorMessage;

    static
    {
        // Any Mac OS name maps to MRJ_3_1. Any Windows name containing a '9' maps to 9x, so both
        // "Windows 95" and "Windows 98" do; "Windows XP" maps to XP, and every other Windows name,
        // such as "Windows 10", maps to NT.
        String osName = System.getProperty("os.name");
        if (osName.startsWith("Mac OS"))
        {
            jvm = MRJ_3_1;
        }
        else if (osName.startsWith("Windows"))
        {
            if (osName.indexOf('9') != -1)
            {
                jvm = WINDOWS_9x;
            }
            else if (osName.contains("XP"))
            {
                jvm = WINDOWS_XP;
            }
            else
            {
                jvm = WINDOWS_NT;
            }
        }
        else
        {
            jvm = OTHER;
        }

        // Attempt to locate the MRJ classes used on Mac
        if (loadedWithoutErrors)    // if we think we can load MRJ
        {
            // loadClasses does reflective work only for MRJ_3_1 and returns true for every other
            // platform.
            loadedWithoutErrors = loadClasses();
        }

        // urlEncode looks up this table with a byte's high nibble and then its low nibble.
        hexDigits = new char[] { '0', '1', '2', '3', '4', '5', '6', '7',
                                 '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' };
    }

    // Encode a URL portion according to RFC3986

    private static char[] hexDigits;

    // RFC 3986 reserved characters
    private static final String rfc3986Reserved = "!*'();@+$,%[]" ;

    // RFC 3986 reserved characters but '%', which starts an escape the URL already holds, plus
    // backtick, double quote and space
    private static final String reserved = "!*'();@+$,[]`\" " ;

    /**
     * The UTF-8 bytes are re-read as ISO-8859-1, so each char holds one byte from 0 to 255. Any
     * byte above 127 or in the reserved list becomes '%' plus two uppercase hex digits, so "é"
     * (UTF-8 C3 A9) becomes "%C3%A9". If the charset lookup throws, the string is encoded as it
     * came in.
     */
    private static String urlEncode(String s)
    {
        StringBuilder encoded = new StringBuilder();
        try
        {
            byte[] utf8 = s.getBytes("UTF-8");
            s = new String(utf8, "8859_1");    // one char per UTF-8 byte
        }
        catch (UnsupportedEncodingException e)
        {
    		// ignore
        }

        // Percent-encode reserved and non-ASCII bytes
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++)
        {
            // ':', '/', '?', '#', '=', '&' and '%' are not in the reserved list and pass through,
            // so "a b" becomes "a%20b" and "a%20b" stays as it is.
            if (chars[i] <= 127 && ! reserved.contains(String.valueOf(chars[i])))
            {
                encoded.append(chars[i]);
            }
            else
            {
                encoded.append('%');
                // For a space (0x20) the high nibble is (0x20 & 0xf0) >> 4 = 2 and the low nibble
                // is 0, giving "%20".
                encoded.append(hexDigits[(chars[i] & 0xf0) >> 4]);
                encoded.append(hexDigits[chars[i] & 0x0f]);
            }
        }

        return encoded.toString();
    }

    /**
     * Reports whether the absolute path holds two adjacent spaces. last starts as '-', so a single
     * leading space cannot match; "C:\a  b" returns true and "C:\a b" returns false.
     */
    private static boolean hasDoubleSpaces(File file)
    {
    	char[] path = file.getAbsolutePath().toCharArray();
    	char last = '-';
    	for (char c : path)
    	{
    		if (c == ' ' && last == ' ')
    			return true;
    		last = c;
    	}
    	return false;
    }

    /**
     * Not instantiable; all members are static.
     */
    private BrowserLauncher()
    {
    }

    /*
     *	Load java classes necessary for calling out to MRJ
     */
    private static boolean loadClasses()
    {
        // On failure, the exception message is kept in errorMessage for later IOExceptions and
        // printed to stderr, and false disables launching.
        switch (jvm)
        {
            case MRJ_3_1:
                try
                {
                    mrjFileUtilsClass = Class.forName("com.apple.mrj.MRJFileUtils");
                    openURL = mrjFileUtilsClass.getDeclaredMethod("openURL", new Class[]{String.class});
                }
                catch (ClassNotFoundException cnfe)
                {
                    errorMessage = cnfe.getMessage();
                    System.err.println("BrowserLauncher: " + cnfe);
                    return false;
                }
                catch (NoSuchMethodException nsme)
                {
                    errorMessage = nsme.getMessage();
                    System.err.println("BrowserLauncher: " + nsme);
                    return false;
                }
                break;
            default:
        }
        return true;
    }

    /*
     * locateBrowser
     */
    private static String locateBrowser()
    {
        // The result is computed once and cached. Mac gets an empty string because the MRJ branch
        // calls the reflective method and not a command; Windows gets the url.dll handler run
        // through rundll32; any other system gets "firefox".
        if (browser != null)
        {
            return browser;
        }

        switch (jvm)
        {
            case MRJ_2_0:
            case MRJ_2_1:
            case MRJ_3_0:
            case MRJ_3_1:
                browser = "";
                break;
            case WINDOWS_NT:
            case WINDOWS_9x:
            case WINDOWS_XP:
                browser = "rundll32 url.dll,FileProtocolHandler";
                break;
            default:
                browser = "firefox";
        }
        return browser;
    }

    /*
     * showInFileSystem
     *
     * On Mac the file is revealed in the Finder; otherwise its folder is opened.
     */
    public static void showInFileSystem(File dest) throws IOException
    {
    	try
    	{
	    	// On Mac the file is revealed through FileManager.revealInFinder, found by reflection;
	    	// any reflection or invocation failure falls through to opening the folder.
	    	if (Platform.isMac())
	    	{
	    		Class c = Class.forName("com.apple.eio.FileManager");
	    		Method m = c.getMethod("revealInFinder", File.class);
	    		m.invoke(null, dest);
				return;
	    	}
	    }
	    catch (ClassNotFoundException | IllegalAccessException | IllegalArgumentException | NoSuchMethodException | SecurityException | InvocationTargetException e)
    	{
    		; // Use alternate method below
	    }

    	// A path that is not a directory is replaced by its canonical parent, so the folder
    	// containing the file is opened.
    	if (!dest.isDirectory())
    	{
    		dest = dest.getCanonicalFile().getParentFile();
    	}
		openLocal(dest);
    }

    /*
     * openLocal
     *
     * Uses the Desktop API when enabled, or on Windows when the path contains
     * two sequential spaces; otherwise falls back to the platform launcher.
     */
    public static void openLocal(File file) throws IOException
    {
        // && binds tighter than ||, so Desktop is tried when useDesktop() is true, or on Windows
        // when the path has double spaces. An IOException or an unsupported action is swallowed
        // and the platform launcher is used.
        if (useDesktop() || Platform.isWindows() && hasDoubleSpaces(file))
        {
        	try
        	{
        		Desktop.getDesktop().open(file);
        		return;
        	}
        	catch (IOException | UnsupportedOperationException ignore) { }
        }

    	openURL(file.getCanonicalPath(), true, file.isDirectory());
    }

    /*
     * openURL
     *
     * Opens the URL with the Desktop API when enabled, otherwise with the platform launcher.
     */
    public static void openURL(String url) throws IOException
    {
        if (useDesktop())
        {
	        try
	        {
	            // The URL is encoded first so that spaces and non-ASCII text do not make the URI
	            // constructor throw. A failure is printed, and the fallback receives the unencoded
	            // url.
	            Desktop.getDesktop().browse(new URI(urlEncode(url)));
	            return;
	        }
	        catch (IOException | URISyntaxException | UnsupportedOperationException t)
	        {
        		System.out.println(t);
		    }
        }

        openURL(url, false, false);
    }

    private static boolean useDesktop()
   	{
   		// Only the exact value "true" of the useDesktop property enables Desktop. When the
   		// property is absent, the default is off on Windows and on elsewhere.
   		if (Platform.isWindows())
   		{	// Default no
            return "true".equals(System.getProperty("useDesktop", "false"));
   		}
   		else 	// Default yes
   		{
            return "true".equals(System.getProperty("useDesktop", "true"));
   		}
	}

    private static void openURL(String url, boolean isLocal, boolean isDirectory) throws IOException
    {
        // Fails fast when the MRJ lookup in the static block failed.
        if (!loadedWithoutErrors)
        {
            throw new IOException("Exception in finding browser: " + errorMessage);
        }
        String browser = locateBrowser();
        if (browser == null)
        {
            throw new IOException("Unable to locate browser: " + errorMessage);
        }

        switch (jvm)
        {
            case MRJ_3_1:
            {
            	try
            	{
                    openURL.invoke(null,
							 isLocal
							  ? "file://" + urlEncode(url.replace("%", "%25"))
							  : urlEncode(url));
            	}
            	catch (InvocationTargetException ite)
            	{
            		throw new IOException("InvocationTargetException while calling openURL: " + ite.getMessage());
            	}
            	catch (IllegalAccessException iae)
            	{
            		throw new IOException("IllegalAccessException while calling openURL: " + iae.getMessage());
            	}
                break;
            }
            case WINDOWS_XP:
            {
    			// The URL is wrapped in double quotes in the command string. The call blocks until
    			// the launcher process ends, and an interrupt is rethrown as an IOException.
    			Process process = Runtime.getRuntime().exec(browser + " \"" + url + "\"");
				try
				{
					process.waitFor();
					process.exitValue();
				}
				catch (InterruptedException ie)
				{
					throw new IOException("InterruptedException while launching browser: " + ie.getMessage());
				}
				break;
        	}
            case WINDOWS_NT:
            case WINDOWS_9x:
            {
    			// Same as the XP case, but the URL is appended without quotes.
    			Process process = Runtime.getRuntime().exec(browser + " " + url);
				try
				{
					process.waitFor();
					process.exitValue();
				}
				catch (InterruptedException ie)
				{
					throw new IOException("InterruptedException while launching browser: " + ie.getMessage());
				}
				break;
			}
            case OTHER:
            {
            	// A command from the system properties takes precedence; "$url" and "@url" in it are replaced by the URL
            	String cmd = isDirectory ? System.getProperty("folder.cmd") : System.getProperty("browser.cmd");
            	if (cmd == null)
            	{
            		cmd = System.getProperty("browser.cmd");
            	}
            	if (cmd != null)
            	{
            		Replacer replacer = new Replacer();
            		replacer.add("$url", url);
            		replacer.add("@url", url);
            		LinkedList<String> arglist = new LinkedList<>();
            		arglist.addLast(cmd);
            		for (int i = 0; ; i++)
            		{
            			String arg = System.getProperty("browser.arg" + i);
            			if (arg == null)
            			{
            				break;
            			}
            			arglist.addLast(arg);
            		}
            		String[] args = new String[arglist.size()];
            		for (int i = 0; i < arglist.size(); i++)
            		{
            			args[i] = replacer.replace(arglist.get(i));
            		}
            		Runtime.getRuntime().exec(args);
            		break;
            	}
            	// With no command property set, firefox gets the URL as its single argument; this
            	// process, like the configured one, is not waited for.
            	Runtime.getRuntime().exec(new String[] { "firefox", url });
                break;
            }
            default:
            {
                // Launch the located browser with the URL
                Runtime.getRuntime().exec(new String[] { browser, url });
                break;
            }
        }
    }

    private static native int ICStart(int[] instance, int signature);
    private static native int ICStop(int[] instance);

    private static native int ICLaunchURL(int instance, byte[] hint, byte[] data,
                                    int len, int[] selectionStart, int[] selectionEnd);

    /**
     * Manual check: opens a sample page in the default browser.
     */
    public static void main(String[] args) throws Exception
    {
        openURL("http://www.sample-site.example/index.html");
    }


}
