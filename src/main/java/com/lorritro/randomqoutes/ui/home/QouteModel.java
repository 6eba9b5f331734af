/*
 * Realm record for a quote, holding an id, an author field and the quote text. The list adapter
 * creates one each time it builds a row, setting the id one above the stored maximum and the quote
 * to the shown text, with no author.
 */
package com.lorritro.randomqoutes.ui.home;

import io.realm.RealmObject;

public class QouteModel extends RealmObject {



    private int id;
    private String _aouther;
    private String _qoutes;

    public QouteModel(int id,  String aouther, String qoutes) {
        this.id = id;
        this._aouther = aouther;
        this._qoutes = qoutes;
    }

    public QouteModel() {
    }

    public String get_aouther() {
        return _aouther;
    }

    public void set_aouther(String _aouther) {
        this._aouther = _aouther;
    }

    public String get_qoutes() {
        return _qoutes;
    }

    public void set_qoutes(String _qoutes) {
        this._qoutes = _qoutes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
