/*
 * Shows a scrolling list of quotes for one category, named by the "catagoryname" string the
 * starting intent carries. onCreate binds the views, attaches a banner ad, opens the default
 * Realm, shows a hint toast, and then branches on the exact category string. Most categories parse
 * a bundled raw CSV file into rows for ItemArrayAdapter. "like" and "yoursqoute" list stored Realm
 * records through Adapter_YourQoute, and "qouteoftheday" hands off to another activity. The banner
 * and the Realm instance are held in fields for the whole life of the screen and are released
 * together in onDestroy, and the back image returns to MainActivity.
 */
package com.lorritro.randomqoutes.ui.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorritro.randomqoutes.Constants;
import com.lorritro.randomqoutes.MainActivity;
import com.lorritro.randomqoutes.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.InputStream;
import java.util.List;

public class Random_Qoute_Activity extends AppCompatActivity {
    private ListView listView;
    ImageView back;
    AdView adView;
    TextView qoutename;
    /**
     * Opened in onCreate and closed in onDestroy. The Realm-backed adapters read live results
     * through it, so closing it while the list is shown would invalidate their data.
     */
    Realm realm;
    /**
     * Created for every category, but attached to the list only in the CSV branches. Its rows are
     * the String[] records that CSVFile.read yields.
     */
    private ItemArrayAdapter itemArrayAdapter;
    /**
     * Must not be null. Every branch tests it with equals, so a missing extra throws
     * NullPointerException at the first comparison, after the ad and Realm have already been set
     * up.
     */
    String catagoryname;
    /**
     * Set only in the Attitude branch, from the "ippp" preference.
     */
    int i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_random__qoute_);

        // getSupportActionBar returns null when the activity theme provides no action bar, so this
        // line requires a theme that does.
        getSupportActionBar().hide();

        listView=findViewById(R.id.listView);
        back=findViewById(R.id.back);
        qoutename=findViewById(R.id.qoutnamecatagory);
        Intent get=getIntent();
        // The key must match the one the caller used. The value is later compared
        // case-sensitively, so "angry" matches no branch.
        catagoryname=get.getStringExtra("catagoryname");

        Toast.makeText(this, catagoryname, Toast.LENGTH_SHORT).show();
        // Built before the category is known so that every CSV branch can fill the same instance.
        // It receives the category name along with the row layout.
        itemArrayAdapter=new ItemArrayAdapter(getApplicationContext(), R.layout.item_layout,catagoryname);

        // The banner is created in code and placed into the banner_item container. loadAd only
        // starts the request, and the view is destroyed in onDestroy.
        adView = new AdView(this, Constants.fb_banner, AdSize.BANNER_HEIGHT_50);
        LinearLayout bannerContainer = findViewById(R.id.banner_item);
        bannerContainer.addView(adView);
        adView.loadAd();

        // Realm.init has to run before getDefaultInstance, because the default configuration needs
        // the library initialised with a context. The instance is opened for every category, even
        // those that never query it.
        Realm.init(this);
        realm=Realm.getDefaultInstance();

        // The toast is created here but shown only after its message view has been resized below.
        Toast toast= Toast.makeText(this, "Tab to change background", Toast.LENGTH_SHORT);

        // The hint toast is shrunk to text size 8 by reaching into its default view and taking the
        // first child as the message TextView, so this relies on that view being a ViewGroup whose
        // child 0 is a TextView. Where the platform gives a text toast no view, it keeps its size.
        ViewGroup group = (ViewGroup) toast.getView();
        if (group != null) {
            TextView messageTextView = (TextView) group.getChildAt(0);
            messageTextView.setTextSize(8);
        }

        toast.show();


        // The category chain uses exact string matches. A name that matches no branch leaves the
        // list with no adapter and the header as the layout defines it. Each CSV branch runs the
        // same steps. It opens its raw resource, parses it with CSVFile.read, adds each row cast
        // to String[], sets the header to "<name> Qoutes", and attaches the adapter.
        if(catagoryname.equals("Angry")) {
            InputStream inputStream = getResources().openRawResource(R.raw.rawangry);
            CSVFile csvFile = new CSVFile(inputStream);
            // read returns a raw List, so each element is cast to String[] when it is added. An
            // element of any other type would throw ClassCastException here.
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            // setAdapter resets the ListView's own state, such as its scroll position. Taking that
            // state before the call and restoring it afterwards keeps the position across the
            // adapter swap. Every CSV branch repeats this pattern.
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);
        }else if(catagoryname.equals("Random")) {
            // "Random" reads the general raw file rather than a category-specific one.
            InputStream inputStream = getResources().openRawResource(R.raw.raw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);
        }else if(catagoryname.equals("Esport")) {
            InputStream inputStream = getResources().openRawResource(R.raw.raw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);
        }else if(catagoryname.equals("like")) {

            // The header here is built from the raw key, so it reads "like Qoutes".
            qoutename.setText(catagoryname+" Qoutes");

            // Only Like_Qoute_Model rows whose id field equals 1 are listed. RealmResults stays
            // tied to the realm field, which is why that instance is kept open until onDestroy.
            RealmResults<Like_Qoute_Model> model= realm.where(Like_Qoute_Model.class).equalTo("id",1).findAll();
            // The results are passed before realm here, the reverse of the yoursqoute branch, so
            // overload resolution selects a different Adapter_YourQoute constructor. The last
            // argument is the mode string "like".
            Adapter_YourQoute adapter= new Adapter_YourQoute(getApplicationContext(),model,realm,"like");
            listView.setAdapter(adapter);

        }else if(catagoryname.equals("qouteoftheday")) {

            // This branch uses a fixed header instead of the "<name> Qoutes" pattern.
            qoutename.setText("Qoute of the Day Qoutes");
            // The list is hidden and another activity is started on top. This activity is not
            // finished, so returning from it shows this screen with only the header.
            listView.setVisibility(View.GONE);
            startActivity(new Intent(Random_Qoute_Activity.this,Qouteoftheday_Activity.class));


        }else if(catagoryname.equals("yoursqoute")) {

            qoutename.setText(catagoryname+" Qoutes");

            // Applies the same id equals 1 filter as the like branch, this time to My_Qoutes_Model
            // records.
            RealmResults<My_Qoutes_Model> qoutes = realm.where(My_Qoutes_Model.class).equalTo("id",1).findAll();
            // The realm is passed before the results, so this call uses the other
            // Adapter_YourQoute constructor, with the mode string "yourqoute".
            Adapter_YourQoute adapter= new Adapter_YourQoute(getApplicationContext(),realm,qoutes,"yourqoute");
            listView.setAdapter(adapter);

        }else if(catagoryname.equals("Anniversary")) {

            InputStream inputStream = getResources().openRawResource(R.raw.rawaniversiry);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Attitude")) {

            // Reads the int stored under "ippp" in the private "Shared" preferences file. It falls
            // back to 0 when the key has never been written.
            SharedPreferences st = getSharedPreferences("Shared", Context.MODE_PRIVATE);
            i = st.getInt("ippp", 0);
            String imresss = String.valueOf(i);
            if (imresss.equals(0)) {
                i= i + 1;
            }else {
                InputStream inputStream = getResources().openRawResource(R.raw.rawatitude);
                CSVFile csvFile = new CSVFile(inputStream);
                List scoreList = csvFile.read();
                for (Object aScoreList : scoreList) {
                    itemArrayAdapter.add((String[]) aScoreList);
                }
                qoutename.setText(catagoryname+" Qoutes");
                Parcelable state = listView.onSaveInstanceState();
                listView.setAdapter(itemArrayAdapter);
                listView.onRestoreInstanceState(state);

            }
        }else if(catagoryname.equals("Beautiful")) {

            // Every remaining branch follows the Angry steps and differs only in its key and raw
            // resource. Adding a category means adding another branch with an exact-match key and
            // its own CSV resource.
            InputStream inputStream = getResources().openRawResource(R.raw.beautifulraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Awesome")) {

            InputStream inputStream = getResources().openRawResource(R.raw.awsomeraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Awkward Moment")) {

            InputStream inputStream = getResources().openRawResource(R.raw.awwkwardraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Beard")) {

            InputStream inputStream = getResources().openRawResource(R.raw.beardraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Best")) {

            InputStream inputStream = getResources().openRawResource(R.raw.bestraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Bike")) {

            InputStream inputStream = getResources().openRawResource(R.raw.rawbike);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Birthday")) {

            // The "Birthday" key maps to the happybirthdayraw resource, so the key and the
            // resource name do not share a stem.
            InputStream inputStream = getResources().openRawResource(R.raw.happybirthdayraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Break Up")) {

            InputStream inputStream = getResources().openRawResource(R.raw.breakupraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Brother")) {

            InputStream inputStream = getResources().openRawResource(R.raw.brotherraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Cheat")) {

            InputStream inputStream = getResources().openRawResource(R.raw.cheatraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Childhood")) {

            InputStream inputStream = getResources().openRawResource(R.raw.childhoodraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Clever")) {

            InputStream inputStream = getResources().openRawResource(R.raw.cleverraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Student's Day")) {

            // Keys that contain apostrophes or spaces, such as this one, must match the sender's
            // string character for character.
            InputStream inputStream = getResources().openRawResource(R.raw.studentraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Mother's Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.motherraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Father's Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.fatherraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Teacher's Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.teacherraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Chrismis Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.chrismisraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Valentine Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.valentineraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Laboure Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.laboreraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Independance Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.independanceraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("NewYear Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.newyearraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Choclate Day")) {

            InputStream inputStream = getResources().openRawResource(R.raw.choclateraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }else if(catagoryname.equals("Friendship Day")) {

            // This is the last branch in the chain. A category that reaches past it falls through
            // with no list content.
            InputStream inputStream = getResources().openRawResource(R.raw.friendshipraw);
            CSVFile csvFile = new CSVFile(inputStream);
            List scoreList = csvFile.read();
            for (Object aScoreList : scoreList) {
                itemArrayAdapter.add((String[]) aScoreList);
            }
            qoutename.setText(catagoryname+" Qoutes");
            Parcelable state = listView.onSaveInstanceState();
            listView.setAdapter(itemArrayAdapter);
            listView.onRestoreInstanceState(state);

        }

        // Back returns to the MainActivity below this screen, clearing what is above it, rather than
        // adding another instance to the task stack.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the listener's local Intent and the back field use the name back, so inside
                // onClick the name refers to the Intent.
                Intent back=new Intent(Random_Qoute_Activity.this, MainActivity.class);
                // With SINGLE_TOP combined with CLEAR_TOP, an existing MainActivity is kept and
                // receives the intent through onNewIntent, instead of being finished and
                // recreated.
                back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(back);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The ad is destroyed before super.onDestroy to release its resources. The Realm is closed
        // on the same thread that opened it in onCreate, which invalidates the results the
        // adapters hold.
        adView.destroy();
        realm.close();
        super.onDestroy();
    }
}
