/*
 * Builds the thumbnail settings: the column count, fixed-shape thumbs, where captions go, a
 * caption template editor and focus on the current thumb. importVariables replaces one exact old
 * default caption template in the imported variables with a newer one.
 */
package tiger;

import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;

import se.datadosen.component.ControlPanel;
import se.datadosen.component.JLabelFor;
import se.datadosen.component.JSmartTextArea;
import se.datadosen.util.Item;
import se.datadosen.util.ManagesImport;

class ImagesPanel extends ControlPanel implements ManagesImport
    {
    JSpinner thumbCols;
    JCheckBox fixedShapeThumbs;
    JTextArea thumbCaptionTemplate;
    JScrollPane captionPane;
    JCheckBox focusCurrentThumb;
    JComboBox captionPlacement;
    
    ImagesPanel(SettingsUi gui2)
        {
        this.gui2 = gui2;
        // Columns start at 4 and run from 1 to 8 in steps of 1.
        thumbCols = new JSpinner(new SpinnerNumberModel(4, 1, 8, 1));
        fixedShapeThumbs = new JCheckBox(gui2.gui.texts.getString("ui.fixedShapeThumbs"), false);
        thumbCaptionTemplate = new JSmartTextArea(4, 30);
        captionPane = new JScrollPane(thumbCaptionTemplate);
        focusCurrentThumb = new JCheckBox(gui2.gui.texts.getString("ui.focusCurrentThumb"), true);
        // The placement order is 0 tooltip, 1 above, 2 over, 3 below. The default set below
        // depends on this order.
        captionPlacement = new JComboBox(new Object[]{new Item("tooltip", gui2.gui.texts.getString("ui.tooltip")), new Item("above", gui2.gui.texts.getString("ui.above")), new Item("over", gui2.gui.texts.getString("ui.over")), new Item("below", gui2.gui.texts.getString("ui.below"))});
        
        thumbCols.setToolTipText(gui2.gui.texts.getString("ui.thumbColsInfo"));
        fixedShapeThumbs.setToolTipText(gui2.gui.texts.getString("ui.fixedShapeThumbsInfo"));
        captionPane.setBorder(BorderFactory.createTitledBorder(gui2.gui.texts.getString("ui.captionTemplate")));
        thumbCaptionTemplate.setEditable(true);
        // Unlike the custom code editors, the caption template wraps, and it breaks lines at word
        // boundaries.
        thumbCaptionTemplate.setLineWrap(true);
        thumbCaptionTemplate.setWrapStyleWord(true);
        thumbCaptionTemplate.setFont(gui2.gui.mono);
        thumbCaptionTemplate.setTabSize(2);
        focusCurrentThumb.setToolTipText(gui2.gui.texts.getString("ui.focusCurrentThumbInfo"));
        // Index 3 selects below as the default caption placement.
        captionPlacement.setSelectedIndex(3);
        
        add(new JLabelFor(gui2.gui.texts.getString("ui.thumbCols"), thumbCols));
        add("tab", thumbCols);
        add("tab", fixedShapeThumbs);
        add("br", new JLabelFor(gui2.gui.texts.getString("ui.placeThumbCaptions"), captionPlacement));
        add("tab", captionPlacement);
        add("br hfill", captionPane);
        add("br", focusCurrentThumb);
        }
    
    public void importVariables(Map<String, Object> vars)
        {
        // This runs only when headerType and thumbCaptionTemplate are both present. The template
        // is replaced only if it equals the old default exactly, so any template the user edited,
        // even by one character, is kept.
        if(vars.get("headerType") != null && vars.get("thumbCaptionTemplate") != null)
            {
            // The cast requires a String, so a value of any other type throws ClassCastException.
            String s = (String)vars.get("thumbCaptionTemplate");
            if(s.equals("<span class=\"nr\">${imageNum}</span> <strong>${fileTitle}</strong> <small>${comment}</small>"))
                vars.put("thumbCaptionTemplate", "<span class=\"nr\">${imageNum}</span> <h6>${fileTitle}</h6>\n<div class=\"comment\">${commentShort}</div>");
            }
        }
    
    /**
     * Being final, this field is set exactly once, in the constructor. The constructor itself
     * reads the gui2 parameter, not this field.
     */
    final SettingsUi gui2;
    }
