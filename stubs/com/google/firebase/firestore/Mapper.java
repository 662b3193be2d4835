// Part of the Cloud Firestore stand-in (see FirebaseFirestore): maps objects to stored values and
// documents onto classes the way Firestore does (properties named by public getters and fields;
// setters and fields, also private ones, fill them; numbers widened; nested objects and lists).
package com.google.firebase.firestore;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Mapper {
    private Mapper() {
    }

    /** Stored form of a value: null, Boolean, Long, Double, String, List or Map. */
    static Object serialize(Object value) {
        if (value == null || value instanceof Boolean || value instanceof String || value instanceof Long
                || value instanceof Double) {
            return value;
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        // A Character is stored here as a one-letter string, and an enum as its toString().
        // Firestore rejects Character values and stores an enum by its name, so an enum that
        // overrides toString() is stored differently here.
        if (value instanceof Character || value instanceof Enum) {
            return value.toString();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are stored here as String.valueOf(key). Firestore throws when a
                // map's keys are not strings.
                map.put(String.valueOf(entry.getKey()), serialize(entry.getValue()));
            }
            return map;
        }
        // Object arrays are stored as lists here, while Firestore rejects arrays when serializing
        // and asks for lists instead.
        if (value instanceof Collection || value instanceof Object[]) {
            List<Object> list = new ArrayList<>();
            for (Object item : value instanceof Object[] ? java.util.Arrays.asList((Object[]) value) : (Collection<?>) value) {
                list.add(serialize(item));
            }
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        try {
            for (Method method : value.getClass().getMethods()) {
                String name = getterProperty(method);
                if (name != null) {
                    map.put(name, serialize(method.invoke(value)));
                }
            }
            for (Field field : value.getClass().getFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    map.put(field.getName(), serialize(field.get(value)));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not serialize object: " + e, e);
        }
        // An object with no getters and no public fields is stored here as an empty map, where
        // Firestore throws because it finds no properties to serialize.
        return map;
    }

    static <T> T toObject(Map<String, Object> fields, Class<T> valueType) {
        @SuppressWarnings("unchecked")
        T object = (T) convert(fields, valueType);
        return object;
    }

    /** Type order of stored values, as Firestore sorts mixed types. */
    static int rank(Object value) {
        return value == null ? 0 : value instanceof Boolean ? 1 : value instanceof Number ? 2
                : value instanceof String ? 3 : value instanceof List ? 4 : 5;
    }

    static int compare(Object a, Object b) {
        int c = Integer.compare(rank(a), rank(b));
        if (c != 0 || a == null) {
            return c;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return ((Long) a).compareTo((Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            for (int i = 0; i < x.size() && i < y.size(); i++) {
                c = compare(x.get(i), y.get(i));
                if (c != 0) {
                    return c;
                }
            }
            return Integer.compare(x.size(), y.size());
        }
        // Two maps always compare equal here, while Firestore orders maps by their contents.
        return 0;
    }

    private static Object convert(Object value, Type type) {
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (value == null || raw == Object.class) {
            return value;
        }
        if (raw == String.class) {
            if (value instanceof String) {
                return value;
            }
        } else if (raw == Boolean.class || raw == boolean.class) {
            if (value instanceof Boolean) {
                return value;
            }
        } else if (value instanceof Number && (raw.isPrimitive() || Number.class.isAssignableFrom(raw))) {
            Number number = (Number) value;
            // Narrowing here wraps silently: for example, a stored 3000000000 read into an int
            // becomes -1294967296. Firestore throws for a value outside the int range.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
            // Short and byte targets are filled here, while Firestore refuses to deserialize into
            // short or byte.
            if (raw == Short.class || raw == short.class) return number.shortValue();
            if (raw == Byte.class || raw == byte.class) return number.byteValue();
        } else if (raw.isEnum() && value instanceof String) {
            for (Object constant : raw.getEnumConstants()) {
                if (((Enum<?>) constant).name().equals(value)) {
                    return constant;
                }
            }
        } else if (Collection.class.isAssignableFrom(raw) && value instanceof List) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            Collection<Object> list = raw.isAssignableFrom(ArrayList.class) ? new ArrayList<>() : new HashSet<>();
            for (Object element : (List<?>) value) {
                list.add(convert(element, item));
            }
            return list;
        } else if (Map.class.isAssignableFrom(raw) && value instanceof Map) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[1] : Object.class;
            Map<String, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put((String) entry.getKey(), convert(entry.getValue(), item));
            }
            return map;
        } else if (value instanceof Map && !raw.isPrimitive() && !raw.isInterface()) {
            return bean((Map<?, ?>) value, raw);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + raw.getName());
    }

    private static Object bean(Map<?, ?> fields, Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            Object object = constructor.newInstance();
            Map<String, AccessibleObject> writers = writers(clazz);
            for (Map.Entry<?, ?> entry : fields.entrySet()) {
                AccessibleObject writer = writers.get(entry.getKey());
                if (writer instanceof Method) {
                    Method setter = (Method) writer;
                    Object value = convert(entry.getValue(), setter.getGenericParameterTypes()[0]);
                    if (value != null || !setter.getParameterTypes()[0].isPrimitive()) {
                        setter.invoke(object, value);
                    }
                } else if (writer instanceof Field) {
                    Field field = (Field) writer;
                    Object value = convert(entry.getValue(), field.getGenericType());
                    if (value != null || !field.getType().isPrimitive()) {
                        field.set(object, value);
                    }
                }
            }
            return object;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + clazz.getName()
                    + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object: " + e, e);
        }
    }

    private static final Map<Class<?>, Map<String, AccessibleObject>> WRITERS = new HashMap<>();

    /**
     * Setter or field by property name. Properties are named by public getters and public fields;
     * public setters and fields always count, private ones only for those properties.
     */
    private static synchronized Map<String, AccessibleObject> writers(Class<?> clazz) {
        Map<String, AccessibleObject> writers = WRITERS.get(clazz);
        if (writers != null) {
            return writers;
        }
        Set<String> known = new HashSet<>();
        for (Method method : clazz.getMethods()) {
            String name = getterProperty(method);
            if (name != null) {
                known.add(name.toLowerCase());
            }
        }
        for (Field field : clazz.getFields()) {
            known.add(field.getName().toLowerCase());
        }
        writers = new HashMap<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && name.length() > 3 && method.getParameterTypes().length == 1
                        && !Modifier.isStatic(method.getModifiers()) && !method.isBridge()) {
                    add(writers, known, propertyName(name.substring(3)), method);
                }
            }
        }
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    add(writers, known, field.getName(), field);
                }
            }
        }
        WRITERS.put(clazz, writers);
        return writers;
    }

    private static void add(Map<String, AccessibleObject> writers, Set<String> known, String name, AccessibleObject writer) {
        if (writers.containsKey(name)
                || !Modifier.isPublic(((Member) writer).getModifiers()) && !known.contains(name.toLowerCase())) {
            return;
        }
        writer.setAccessible(true);
        writers.put(name, writer);
    }

    private static String getterProperty(Method method) {
        String name = method.getName();
        if (method.getParameterTypes().length != 0 || Modifier.isStatic(method.getModifiers())
                || method.getDeclaringClass() == Object.class || method.getReturnType() == void.class) {
            return null;
        }
        if (name.startsWith("get") && name.length() > 3) {
            return propertyName(name.substring(3));
        }
        if (name.startsWith("is") && name.length() > 2
                && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) {
            return propertyName(name.substring(2));
        }
        return null;
    }

    /** "TimeValue" -> "timeValue", "URL" -> "url": the leading capitals in lower case. */
    private static String propertyName(String name) {
        char[] chars = name.toCharArray();
        for (int i = 0; i < chars.length && Character.isUpperCase(chars[i]); i++) {
            chars[i] = Character.toLowerCase(chars[i]);
        }
        return new String(chars);
    }
}
