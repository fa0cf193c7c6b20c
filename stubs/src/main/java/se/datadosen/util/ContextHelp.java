// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.awt.Component;
import java.awt.Window;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import edu.stanford.ejalbert.BrowserLauncher;
import se.datadosen.milenix.MileNix;

/**
 * Help pages registered per component; a window's "?" button opens the page of its content.
 */
public class ContextHelp {

    public enum Corner { TOP_RIGHT }

    private static final ContextHelp instance = new ContextHelp();

    private final Map<Component, String> pages = new LinkedHashMap<>();

    public static ContextHelp getInstance() {
        return instance;
    }

    public void add(Component component, String url) {
        pages.put(component, url);
    }

    /**
     * Puts a "?" button at the right end of the frame's menu bar.
     */
    public void installHelpButton(JFrame frame, Corner corner) {
        JMenuBar bar = frame.getJMenuBar();
        if (bar == null) {
            bar = new JMenuBar();
            frame.setJMenuBar(bar);
        }
        JButton button = new JButton("?");
        button.addActionListener(evt -> openHelp(frame));
        bar.add(Box.createHorizontalGlue());
        bar.add(button);
    }

    private void openHelp(Window window) {
        for (Map.Entry<Component, String> page : pages.entrySet()) {
            if (SwingUtilities.getWindowAncestor(page.getKey()) == window) {
                try {
                    BrowserLauncher.openURL(page.getValue());
                } catch (IOException ex) {
                    MileNix.logger.log(Level.WARNING, "Can't open help page", ex);
                }
                return;
            }
        }
    }
}
