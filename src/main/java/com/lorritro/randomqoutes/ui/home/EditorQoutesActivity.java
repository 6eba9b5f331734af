/*
 * Lets the user style a quote inside a LinearLayout and then save or share it. onCreate reads the
 * "qoutename" extra: the value "create" shows an empty EditText for a new quote, and any other
 * value is shown as fixed text. The "catagoryname" and "i" extras choose the background set and
 * the starting font. One RecyclerView under the quote is swapped between background thumbnails and
 * font samples. EditorRecylerviewAdapter applies a tapped item by writing to this class's static
 * views, so onCreate must assign them before any item is clicked. The share dialog stores the text
 * in Realm, shares it as plain text, or captures the quote layout as a bitmap that goes to
 * external storage and out through a FileProvider URI.
 */
package com.lorritro.randomqoutes.ui.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lorritro.randomqoutes.AdsHelper;
import com.lorritro.randomqoutes.Constants;
import com.lorritro.randomqoutes.R;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

import me.jfenn.colorpickerdialog.dialogs.ColorPickerDialog;
import me.jfenn.colorpickerdialog.interfaces.OnColorPickedListener;

public class EditorQoutesActivity extends AppCompatActivity {
    /**
     * Set by saveBitmap and read by shareIt, so a picture can only be shared after saveBitmap has
     * run earlier in the same click.
     */
    private File imagepath;

    Bitmap bitmap;
    String qoutename;
    TextView share;
    /**
     * Static so EditorRecylerviewAdapter can change this view's font. Each new editor instance
     * overwrites these fields, so the adapter always acts on the views of the most recently
     * created editor.
     */
    public static TextView qoutestext;
    public static TextView font;
    public static TextView background;
    TextView color;
    public static EditText editqoutetext;
    public static LinearLayout qoutelayout;
    Realm realm;
    int[] fontname;
    RecyclerView recyclerView;
    EditorRecylerviewAdapter editorRecylerviewAdapter;
    AdsHelper adsHelper;
    /**
     * Compared only with "Esport", so any other value, this default included, selects
     * Constants.background for the thumbnail grid.
     */
    String catagoryname="123";
    View rootView;
    private int currentBackgroundColor = Color.WHITE;
    /**
     * Index into Constants.Font for the starting typeface, taken from the "i" extra.
     */
    int i;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_editor_qoutes);
        getSupportActionBar().hide();
        adsHelper = new AdsHelper(EditorQoutesActivity.this);
        adsHelper.loadFbInterstitialAd();
        adsHelper.showBanner(Constants.fb_banner);

        // Realm must be initialised before getDefaultInstance can return an instance.
        Realm.init(this);
        try {
            realm=Realm.getDefaultInstance();
        } catch (Exception e) {
            // The fallback configuration deletes the stored database when a migration would be
            // needed, so quotes saved earlier are lost in that case.
            realm= Realm.getInstance(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        }

        editqoutetext=findViewById(R.id.editqoutetext);
        qoutestext=findViewById(R.id.score);
        font=findViewById(R.id.font);
        share=findViewById(R.id.share);
        background=findViewById(R.id.backgrond);
        color=findViewById(R.id.color);
        qoutelayout=findViewById(R.id.qoutelayout);
        recyclerView=findViewById(R.id.stagRecycleView);

        Intent intent=getIntent();
        qoutename=intent.getStringExtra("qoutename");
        catagoryname=intent.getStringExtra("catagoryname");
        // Keeps the equals calls below from failing when the launcher sends no category. For
        // example, the Edit Qoute relaunch passes only "qoutename".
        if (catagoryname==null)
        {
            catagoryname="123";
        }
        // The thumbnail grid starts in background mode with four columns, the same setup the
        // background button restores later.
        StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if (catagoryname.equals("Esport")){
            editorRecylerviewAdapter=new EditorRecylerviewAdapter(getApplicationContext(),Constants.esport,"background");

        }
        else
            editorRecylerviewAdapter=new EditorRecylerviewAdapter(getApplicationContext(),Constants.background,"background");
        recyclerView.setAdapter(editorRecylerviewAdapter);
        i=222;
        // When the extra is absent, the default 1 replaces the 222 set just above, so
        // Constants.Font[1] is applied. Only a caller that passes 222 keeps the layout's typeface.
        i=intent.getIntExtra("i",1);
        // The "qoutename" extra must be present, because equals is called on it directly.
        if (qoutename.equals("create"))
        {
            editqoutetext.setVisibility(View.VISIBLE);
            qoutestext.setVisibility(View.GONE);
            // A transparent background lets the quote layout's chosen background show behind the
            // typed text, both on screen and in the captured picture.
            editqoutetext.setBackgroundResource(android.R.color.transparent);

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the caret before the dialog so it does not appear in a later
                    // screenshot.
                    editqoutetext.setCursorVisible(false);
                    adsHelper.showFbInterstitialAd();
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditorQoutesActivity.this);
                    builder.setMessage(editqoutetext.getText().toString());
                    builder.setCancelable(true);

                    builder.setPositiveButton(
                            "Save Qoute",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    adsHelper.showFbInterstitialAd();
                                    // Each saved quote gets id 1, and the text is stored exactly
                                    // as typed, empty text included. The write runs inside the
                                    // transaction that createObject requires.
                                    realm.beginTransaction();
                                    My_Qoutes_Model qoutes_model=realm.createObject(My_Qoutes_Model.class);
                                    qoutes_model.setId(1);
                                    qoutes_model.setQoute(editqoutetext.getText().toString());
                                    realm.commitTransaction();
                                    Toast.makeText(EditorQoutesActivity.this,"Qoute save in your Qoute List",Toast.LENGTH_SHORT).show();
                                }
                            });

                    builder.setNegativeButton(
                            "Share As Picture",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // The order matters: saveBitmap sets imagepath, shareIt reads
                                    // it, and savepic then writes a second copy under a random
                                    // name.
                                    bitmap = takeScreenshot();
                                    saveBitmap(bitmap);
                                    shareIt();
                                    savepic(bitmap);

                                    dialog.cancel();
                                }
                            });
                    builder.setNeutralButton(" Share As Text",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                    Intent sharetext = new Intent(Intent.ACTION_SEND);
                                    // Marks the chooser launch to start in a new task.
                                    sharetext.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    sharetext.setType("text/plain");
                                    sharetext.putExtra(Intent.EXTRA_TEXT,editqoutetext.getText().toString());
                                    startActivity(Intent.createChooser(sharetext, "choose one"));
                                    dialog.cancel();

                                }
                            });


                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }

            });

        }

        else
        {
            // The passed quote is shown read-only. The EditText stays hidden, so only this view is
            // captured and shared.
            qoutestext.setText(qoutename);
            editqoutetext.setVisibility(View.GONE);

            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    adsHelper.showFbInterstitialAd();
                    AlertDialog.Builder builder = new AlertDialog.Builder(EditorQoutesActivity.this);
                    builder.setMessage(qoutestext.getText().toString());
                    builder.setCancelable(true);
                    builder.setPositiveButton(
                            "Edit Qoute",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    // Only "qoutename" is passed, so the new editor shows the text
                                    // read-only again (unless it is exactly "create"), uses the
                                    // default backgrounds and falls back to font index 1.
                                    Intent intent=new Intent(EditorQoutesActivity.this,EditorQoutesActivity.class);
                                    intent.putExtra("qoutename",qoutestext.getText().toString());
                                    startActivity(intent);
                                }
                            });

                    builder.setNegativeButton(
                            "Share As Picture",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    bitmap = takeScreenshot();
                                    saveBitmap(bitmap);
                                    shareIt();
                                    savepic(bitmap);
                                    dialog.cancel();
                                }
                            });
                    builder.setNeutralButton(" Share As Text",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {


                                    Intent sharetext = new Intent(Intent.ACTION_SEND);
                                    sharetext.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    sharetext.setType("text/plain");
                                    // Passes the CharSequence itself rather than a String, unlike
                                    // the create branch.
                                    sharetext.putExtra(Intent.EXTRA_TEXT,qoutestext.getText());
                                    startActivity(Intent.createChooser(sharetext, "choose one"));
                                    dialog.cancel();

                                }
                            });


                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();

                }

            });
        }

        // a font index of 222 keeps the default typeface
        if(i!=222)
        {
            // i must be a valid index into Constants.Font, or this lookup throws.
            Typeface typeface= ResourcesCompat.getFont(this,Constants.Font[i]);
            qoutestext.setTypeface(typeface);
        }


        background.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Rebuilds the background adapter from scratch, undoing the single-column font
                // list set by the font button.
                StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(4,StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                if (catagoryname.equals("Esport")){
                    editorRecylerviewAdapter=new EditorRecylerviewAdapter(getApplicationContext(),Constants.esport,"background");

                }
                else
                    editorRecylerviewAdapter=new EditorRecylerviewAdapter(getApplicationContext(),Constants.background,"background");
                recyclerView.setAdapter(editorRecylerviewAdapter);
            }
        });

        font.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One column, so each font sample takes a full row.
                StaggeredGridLayoutManager layoutManager=new StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);
                editorRecylerviewAdapter=new EditorRecylerviewAdapter(getApplicationContext(),Constants.Font,"font");
                recyclerView.setAdapter(editorRecylerviewAdapter);

            }
        });
        color.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on the quote's current text colour.
                ColorPickerDialog colorPickerDialog = new ColorPickerDialog().withColor(qoutestext.getCurrentTextColor());
                colorPickerDialog.withListener(new OnColorPickedListener<ColorPickerDialog>() {
                            @Override
                            public void onColorPicked(ColorPickerDialog pickerDialog, @ColorInt int color) {
                                // Both views get the colour, so it holds whichever of the two is
                                // visible in this mode.
                                qoutestext.setTextColor(color);
                                editqoutetext.setTextColor(color);

                            }
                        }).
                        show(getSupportFragmentManager(), "colorPicker");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes the Realm instance opened in onCreate.
        realm.close();
        super.onDestroy();
    }

    public Bitmap takeScreenshot() {

        // Returns the view's drawing cache, so the picture holds exactly what qoutelayout draws,
        // background and text together.
        qoutelayout.setDrawingCacheEnabled(true);
        return qoutelayout.getDrawingCache();
    }

    public void saveBitmap(Bitmap bitmap) {
        // A fixed name at the storage root, so each share overwrites the previous file.
        imagepath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagepath);
            // Quality 100 means the least compression loss for the shared copy.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }
    }

    private void shareIt() {
        // A content URI from the app's FileProvider, which the receiving app is allowed to read.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imagepath);
        // The stream extra carries the image, the text extra carries the store listing link, and
        // the read-permission flag lets the chosen app open the URI.
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("image/*");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=com.lorritro.randomqoutes\n\n" );
        sharingIntent.putExtra(Intent.EXTRA_STREAM, uri);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share via"));
    }

    public void savepic(Bitmap finalBitmap) {
        String root = Environment.getExternalStorageDirectory().toString();
        // The folder is created if it is missing; the result of mkdirs is not checked.
        File myDir = new File(root + "/365RandomQoutes");
        myDir.mkdirs();
        Random generator = new Random();
        // The range is 0 to 9999. For example, n = 42 gives "Image-42.png", and a later draw of 42
        // replaces that older picture.
        int n = generator.nextInt(10000);
        String fname = "Image-" + n + ".png";
        File file = new File(myDir, fname);
        if (file.exists())
            file.delete();
        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 90, lower than the copy made for sharing.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
