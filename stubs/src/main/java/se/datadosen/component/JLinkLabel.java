// Stand-in for the MileNix host's link label (the host can't be had here).
package se.datadosen.component;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.util.logging.Level;

import javax.swing.JLabel;

import edu.stanford.ejalbert.BrowserLauncher;
import se.datadosen.milenix.MileNix;

/**
 * A label that opens its page in the browser when clicked.
 */
public class JLinkLabel extends JLabel {

    public JLinkLabel(String url, String text) {
        super("<html><a href=\"" + url + "\">" + text + "</a></html>");
        setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                try {
                    BrowserLauncher.openURL(url);
                } catch (IOException ex) {
                    MileNix.logger.log(Level.WARNING, "Can't open " + url, ex);
                }
            }
        });
    }

    public JLinkLabel(String url, String text, String tooltip) {
        this(url, text);
        setToolTipText(tooltip);
    }
}
