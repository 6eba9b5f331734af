/*
 * Replacement for Realm Java's configuration (see Realm.java in this folder): the in-memory store
 * has no file and no schema to migrate, so a configuration carries nothing.
 */
package io.realm;

public class RealmConfiguration {

    public static class Builder {
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
