package com.lorritro.randomqoutes.ui.home;

import android.content.Context;
import android.widget.ArrayAdapter;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * List of the liked quotes ("like") or of the user's own quotes ("yourqoute"): one row a result,
 * showing its quote.
 */
public class Adapter_YourQoute extends ArrayAdapter<String> {

    /**
     * The two constructors take the Realm and the results in opposite order because both
     * RealmResults types erase alike, so the same order would not compile.
     */
    public Adapter_YourQoute(Context context, RealmResults<Like_Qoute_Model> likes, Realm realm, String name) {
        super(context, android.R.layout.simple_list_item_1);
        // Quotes are copied in result order when the adapter is built; later Realm changes do not
        // reach the list. Empty results give an empty list.
        for (Like_Qoute_Model like : likes) {
            add(like.getQoute());
        }
    }

    public Adapter_YourQoute(Context context, Realm realm, RealmResults<My_Qoutes_Model> qoutes, String name) {
        super(context, android.R.layout.simple_list_item_1);
        for (My_Qoutes_Model qoute : qoutes) {
            add(qoute.getQoute());
        }
    }
}
