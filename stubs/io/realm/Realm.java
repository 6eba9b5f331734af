/*
 * Replacement for Realm Java (io.realm), which needs Android native libraries and a build-time
 * bytecode transform that no JVM host has. It keeps the created objects in memory for the app's
 * process and queries them; a new app (a new Realm.init context) starts empty.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static Context app;
    private static final Map<Class<?>, List<RealmObject>> store = new HashMap<>();

    public static synchronized void init(Context context) {
        if (context.getApplicationContext() != app) {
            app = context.getApplicationContext();
            store.clear();
        }
    }

    public static synchronized Realm getDefaultInstance() {
        if (app == null) {
            throw new IllegalStateException("Call Realm.init(Context) before getDefaultInstance()");
        }
        return new Realm();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return getDefaultInstance();
    }

    private boolean closed;

    /** Ends this instance; the stored objects stay for the others. */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    /** Objects are stored as they are created, so a transaction has nothing to gather. */
    public void beginTransaction() {
        checkOpen();
    }

    /**
     * Never throws here, even when closed or with no transaction begun; Realm throws in both
     * cases.
     */
    public void commitTransaction() {
    }

    /** A new stored object: its setters change what is stored. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        // Works outside a transaction here, where Realm throws IllegalStateException.
        checkOpen();
        try {
            E object = clazz.getDeclaredConstructor().newInstance();
            synchronized (Realm.class) {
                store.computeIfAbsent(clazz, c -> new ArrayList<>()).add(object);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        synchronized (Realm.class) {
            return new RealmQuery<>(new ArrayList<>((List<E>) store.getOrDefault(clazz, new ArrayList<>())));
        }
    }
}
