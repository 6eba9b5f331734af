/*
 * Realm record of a liked quote; the list adapter's like handler creates one per tap, setting the
 * id to 1 and the quote to the shown text.
 */
package com.lorritro.randomqoutes.ui.home;

import io.realm.RealmObject;

public class Like_Qoute_Model extends RealmObject {

    int id;
    String Qoute;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQoute() {
        return Qoute;
    }

    public void setQoute(String qoute) {
        Qoute = qoute;
    }

    public Like_Qoute_Model() {
    }

    public Like_Qoute_Model(int id, String qoute) {
        this.id = id;
        Qoute = qoute;
    }
}
