// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JSlider;
import javax.swing.JSpinner;
import javax.swing.JToggleButton;
import javax.swing.text.JTextComponent;

/**
 * Binds the fields of a JComponentHolder, and of the holders it holds, to the variables named as
 * the fields: text components, toggle buttons, combo boxes, spinners and sliders.
 */
public class PropertyBinder {

    /**
     * Lets every ManagesImport in the tree adjust the variables, then shows them in the fields.
     */
    public static void syncUI(Map vars, Object holder) {
        List<Object> holders = holders(holder);
        for (Object h : holders) {
            if (h instanceof ManagesImport) {
                ((ManagesImport) h).importVariables(vars);
            }
        }
        for (Object h : holders) {
            for (Map.Entry<String, Object> field : fields(h).entrySet()) {
                Object value = vars.get(field.getKey());
                if (value != null) {
                    setValue(field.getValue(), value.toString());
                }
            }
        }
    }

    /**
     * Puts the value of every bound field in the tree into vars, as a String.
     */
    public static void getProperties(Object holder, Map vars) {
        for (Object h : holders(holder)) {
            for (Map.Entry<String, Object> field : fields(h).entrySet()) {
                String value = getValue(field.getValue());
                if (value != null) {
                    vars.put(field.getKey(), value);
                }
            }
        }
    }

    private static List<Object> holders(Object root) {
        Map<Object, Boolean> seen = new IdentityHashMap<>();
        List<Object> holders = new ArrayList<>();
        holders.add(root);
        seen.put(root, true);
        for (int i = 0; i < holders.size(); i++) {
            for (Object value : fields(holders.get(i)).values()) {
                if (value instanceof JComponentHolder && seen.put(value, true) == null) {
                    holders.add(value);
                }
            }
        }
        return holders;
    }

    /**
     * The non-null instance fields declared below the JDK's own classes, by name.
     */
    private static Map<String, Object> fields(Object holder) {
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Class<?> c = holder.getClass(); c != null && !c.getName().startsWith("java"); c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers()) || f.isSynthetic() || fields.containsKey(f.getName())) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Object value = f.get(holder);
                    if (value != null) {
                        fields.put(f.getName(), value);
                    }
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }
        }
        return fields;
    }

    private static void setValue(Object component, String s) {
        try {
            if (component instanceof JTextComponent) {
                ((JTextComponent) component).setText(s);
            } else if (component instanceof JToggleButton) {
                ((JToggleButton) component).setSelected(Boolean.parseBoolean(s));
            } else if (component instanceof JComboBox) {
                JComboBox box = (JComboBox) component;
                for (int i = 0; i < box.getItemCount(); i++) {
                    if (s.equals(valueOf(box.getItemAt(i)))) {
                        box.setSelectedIndex(i);
                        return;
                    }
                }
                if (box.isEditable()) {
                    box.setSelectedItem(s);
                }
            } else if (component instanceof JSpinner) {
                JSpinner spinner = (JSpinner) component;
                Object current = spinner.getValue();
                double d = Double.parseDouble(s);
                spinner.setValue(current instanceof Integer ? (Object) (int) d : (Object) d);
            } else if (component instanceof JSlider) {
                ((JSlider) component).setValue(Integer.parseInt(s));
            }
        } catch (IllegalArgumentException ex) {
            // a value the control can't hold leaves the control as it is
        }
    }

    private static String getValue(Object component) {
        if (component instanceof JTextComponent) {
            return ((JTextComponent) component).getText();
        } else if (component instanceof JToggleButton) {
            return String.valueOf(((JToggleButton) component).isSelected());
        } else if (component instanceof JComboBox) {
            return valueOf(((JComboBox) component).getSelectedItem());
        } else if (component instanceof JSpinner) {
            return ((JSpinner) component).getValue().toString();
        } else if (component instanceof JSlider) {
            return String.valueOf(((JSlider) component).getValue());
        }
        return null;
    }

    private static String valueOf(Object item) {
        if (item instanceof Item) {
            return String.valueOf(((Item) item).getValue());
        }
        return item == null ? null : item.toString();
    }
}
