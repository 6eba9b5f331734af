/*
 * Realm record pairing an integer id with quote text, with an empty constructor for Realm and a
 * second one that sets both fields directly.
 */
package com.lorritro.randomqoutes.ui.home;

import io.realm.RealmObject;

public class My_Qoutes_Model extends RealmObject {

    int id;
    String qoute;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQoute() {
        return qoute;
    }

    public void setQoute(String qoute) {
        this.qoute = qoute;
    }

    public My_Qoutes_Model() {
    }

    public My_Qoutes_Model(int id, String qoute) {
        this.id = id;
        this.qoute = qoute;
    }
}
