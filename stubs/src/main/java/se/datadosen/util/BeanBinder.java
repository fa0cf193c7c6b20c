// Stand-in for the MileNix host's class of the same name (the host can't be had here).
package se.datadosen.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Sets a bean's properties from variables: each key with a public one-argument setter.
 */
public class BeanBinder {

    /**
     * Keys without a setter are passed over. A value that no setter of its key takes is reported
     * once all the others are set.
     */
    public static void setProperties(Object bean, Map vars) throws BeanBinderException {
        List<String> failed = new ArrayList<>();
        for (Object o : vars.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = String.valueOf(entry.getKey());
            if (key.isEmpty() || entry.getValue() == null) {
                continue;
            }
            String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
            List<Method> setters = new ArrayList<>();
            for (Method m : bean.getClass().getMethods()) {
                if (m.getName().equals(setter) && m.getParameterCount() == 1) {
                    // a setter taking the value as it is comes first
                    setters.add(m.getParameterTypes()[0].isInstance(entry.getValue()) ? 0 : setters.size(), m);
                }
            }
            if (!setters.isEmpty() && !set(bean, setters, entry.getValue())) {
                failed.add(key + "=" + entry.getValue());
            }
        }
        if (!failed.isEmpty()) {
            throw new BeanBinderException("Can't set " + failed + " on " + bean.getClass().getName());
        }
    }

    private static boolean set(Object bean, List<Method> setters, Object value) {
        for (Method m : setters) {
            try {
                m.invoke(bean, convert(value, m.getParameterTypes()[0]));
                return true;
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ex) {
                // try the next setter
            }
        }
        return false;
    }

    private static Object convert(Object value, Class<?> type) {
        if (type.isInstance(value)) {
            return value;
        }
        String s = value.toString().trim();
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(s);
        } else if (type == float.class || type == Float.class) {
            return Float.valueOf(s);
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(s);
        } else if (type.isEnum()) {
            return Enum.valueOf(type.asSubclass(Enum.class), s);
        }
        throw new IllegalArgumentException("Can't convert " + s + " to " + type.getName());
    }
}
