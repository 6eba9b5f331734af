/*
 * Replacement for Realm Java's query results (see Realm.java in this folder): a list of the
 * stored objects that matched.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    /**
     * A fixed copy here, unlike Realm's auto-updating results.
     */
    RealmResults(Collection<E> objects) {
        super(objects);
    }
}
