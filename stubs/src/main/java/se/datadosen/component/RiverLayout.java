// Stand-in for the MileNix host's layout of the same name (the host can't be had here), built
// on MigLayout.
package se.datadosen.component;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import net.miginfocom.swing.MigLayout;

/**
 * Lays components out in rows by the words they are added with: "br" starts a new row, "tab"
 * (and "right") the next column; other components join the cell before them. "hfill" and "vfill"
 * stretch a component, "center" and "right" align it.
 */
public class RiverLayout extends MigLayout {

    private int row;
    private int column;
    private boolean empty = true;

    public RiverLayout() {
    }

    public RiverLayout(int hgap, int vgap) {
        super("gap " + hgap + " " + vgap);
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        List<String> words = Arrays.asList(String.valueOf(constraints).trim().split("\\s+"));
        if (!empty && words.contains("br")) {
            row++;
            column = 0;
        }
        if (!empty && (words.contains("tab") || words.contains("right"))) {
            column++;
        }
        empty = false;
        StringBuilder cell = new StringBuilder("cell " + column + " " + row);
        if (words.contains("hfill")) {
            cell.append(", growx, pushx");
        }
        if (words.contains("vfill")) {
            cell.append(", growy, pushy");
        }
        if (words.contains("center")) {
            cell.append(", alignx center, pushx");
        }
        if (words.contains("right")) {
            cell.append(", alignx right");
        }
        super.addLayoutComponent(comp, cell.toString());
    }
}
