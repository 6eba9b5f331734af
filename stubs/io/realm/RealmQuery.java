/*
 * Replacement for Realm Java's query (see Realm.java in this folder): filters the stored objects
 * of one class by the value of a field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private final List<E> objects;

    RealmQuery(List<E> objects) {
        this.objects = objects;
    }

    public RealmQuery<E> equalTo(String fieldName, int value) {
        objects.removeIf(object -> intValue(object, fieldName) != value);
        return this;
    }

    /** The largest value of the field, or null when no object matches. */
    public Number max(String fieldName) {
        Long max = null;
        for (E object : objects) {
            long value = intValue(object, fieldName);
            if (max == null || value > max) {
                max = value;
            }
        }
        return max;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(objects);
    }

    private static int intValue(Object object, String fieldName) {
        try {
            Field field = object.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.getInt(object);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No int field " + fieldName + " in " + object.getClass().getName(), e);
        }
    }
}
