/*
 * Fills a list with quote cards: each row shows a quote picked at random from the rows added to
 * the adapter, strips its commas, and stores the shown text as a new Realm quote record. Tapping a
 * card cycles its background. The copy, like, save and share areas each show an interstitial ad
 * first, then copy to the clipboard, store a like record, write a snapshot image, or offer sharing
 * and editing. Snapshots go through the shared rootView field, which must be set to the card
 * layout just before takeScreenshot. Sharing as a picture needs saveBitmap to set imagepath before
 * shareIt runs.
 */
package com.lorritro.randomqoutes.ui.home;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lorritro.randomqoutes.AdsHelper;
import com.lorritro.randomqoutes.Constants;
import com.lorritro.randomqoutes.R;

import io.realm.Realm;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ItemArrayAdapter extends ArrayAdapter<String[]>{
    /**
     * Rows are kept here alongside the superclass list; getCount, getItem and the random pick in
     * getView read only this list.
     */
    private List<String[]> scoreList = new ArrayList<>();                   /// create list of all qoutes

    Context ctx;
    LayoutInflater inflter;
    AdsHelper adsHelper;

    MediaPlayer mp;

    /**
     * Target view for takeScreenshot; it is set right before each call and cleared by that call.
     */
    View rootView;

    View view;
    /**
     * Initialises Realm with the application context and keeps one default instance for every
     * write the rows make. The category name decides which background set the cards cycle through,
     * and it must not be null, because the tap handler calls equals on it.
     */
    public ItemArrayAdapter(Context context, int resource,String cname) {
        super(context, resource);

        this.ctx = context;
        inflter = (LayoutInflater.from(context));
        this.catagoryname = cname;


        Realm.init(ctx.getApplicationContext());
        realm = Realm.getDefaultInstance();
    }

    /**
     * Stores the row in both lists, so the counts reported here and by the superclass stay in
     * step.
     */
    @Override
    public void add(String[] object) {
        scoreList.add(object);
        super.add(object);
    }

    @Override
    public int getCount() {
        return this.scoreList.size();
    }

    @Override
    public String[] getItem(int index) {
        return this.scoreList.get(index);
    }

    /**
     * Backgrounds for every category except Esport; the tap handler only reaches entries below
     * index 70.
     */
    int[] background = { R.drawable.img1, R.drawable.g1, R.drawable.img2,R.drawable.g2,R.drawable.img3,R.drawable.g3,R.drawable.img4,R.drawable.g4,R.drawable.img5,R.drawable.g5, R.drawable.img6,R.drawable.g6,R.drawable.img7,R.drawable.g7,R.drawable.img8,R.drawable.g8, R.drawable.img9,R.drawable.g9,R.drawable.img10,R.drawable.g10,R.drawable.img11,R.drawable.g11, R.drawable.img12,R.drawable.g12,R.drawable.img13,R.drawable.g13,R.drawable.img14,R.drawable.g14, R.drawable.img15, R.drawable.g16,R.drawable.img16, R.drawable.g16,R.drawable.img18,R.drawable.g18,R.drawable.img19, R.drawable.g19,R.drawable.img20,R.drawable.g20,R.drawable.img21, R.drawable.g21,R.drawable.img22,R.drawable.g22,R.drawable.img23, R.drawable.g23,R.drawable.img24,R.drawable.g24,R.drawable.img25, R.drawable.g25,R.drawable.img26,R.drawable.g26,R.drawable.img27, R.drawable.g27,R.drawable.img28,R.drawable.g28,R.drawable.img29, R.drawable.g29,R.drawable.img30,R.drawable.g30,R.drawable.img31,R.drawable.img32, R.drawable.img33,R.drawable.img34,R.drawable.img35,R.drawable.img36,R.drawable.img37,R.drawable.img38,R.drawable.img39,R.drawable.img40,R.drawable.img41, R.drawable.img42,R.drawable.img43,R.drawable.img45,R.drawable.img46,R.drawable.img47};

    /**
     * Static, so a single position is shared by every card and every adapter instance; a tap on
     * any card advances it for all of them.
     */
    static int backgroundIndex=0;

    /**
     * Holds one row's views; each getView call builds a fresh holder and attaches it to the row
     * view as its tag.
     */
    static class ItemViewHolder{
        TextView score;
        TextView like;
        TextView copy;
        TextView save;
        TextView share;
        ImageView likeimage;
        Bitmap bitmap;
        LinearLayout qoutelayout,likelayout,copylayout,savelayout,sharelayout;

    }

    /**
     * LinearLayout.. Tobe Shown in the ListView
     * GetView Method changes the layout according to  data
     * **/

    String catagoryname = null;
    Realm realm;

    /**
     * Inflates a new row view on every call and does not reuse convertView. Each call also creates
     * a new ad helper and starts loading an ad. The position argument plays no part in which quote
     * is shown.
     */
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final ItemViewHolder viewHolder;
        view = convertView;
        adsHelper = new AdsHelper(ctx);
        adsHelper.loadFbInterstitialAd();
        viewHolder = new ItemViewHolder();

        view = inflter.inflate(R.layout.item_layout, null);
        viewHolder.score = view.findViewById(R.id.score);
        viewHolder.like = view.findViewById(R.id.like);
        viewHolder.copy = view.findViewById(R.id.copy);

        viewHolder.share = view.findViewById(R.id.share);
        viewHolder.save = view.findViewById(R.id.save);
        viewHolder.likeimage = view.findViewById(R.id.likeimage);

        viewHolder.qoutelayout = view.findViewById(R.id.qoutelayout);
        viewHolder.likelayout = view.findViewById(R.id.likelayout);
        viewHolder.copylayout = view.findViewById(R.id.copylayout);
        viewHolder.savelayout = view.findViewById(R.id.savelayout);
        viewHolder.sharelayout = view.findViewById(R.id.sharelayout);


        view.setTag(viewHolder);

        // Any stored row can be picked, so the same quote may appear in several rows. nextInt
        // needs a non-empty list, and that holds because getCount reads this same list.
        int random_position = new Random(System.nanoTime()).nextInt(scoreList.size());
        String[] row = getItem(random_position);

        // Column 3 of the row holds the quote text; commas are removed before the text is shown,
        // copied, liked, shared or saved.
        viewHolder.score.setText(row[3]);
        String qoute =String.valueOf(viewHolder.score.getText()).replace(",","");
        viewHolder.score.setText(qoute);


         /**
          *
          * copy the qoute text to clipboard
          *
         *              */
        viewHolder.copylayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                adsHelper.showFbInterstitialAd();


                String copiedText = viewHolder.score.getText().toString();

                // An empty quote only shows a notice; otherwise the text goes to the clipboard and
                // the copy label changes to Copied.
                if(!copiedText.isEmpty()) {
                    ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);

                    clipboard.setPrimaryClip(ClipData.newPlainText("key", copiedText));
                    viewHolder.copy.setOnClickListener(null);
                    viewHolder.copy.setText("Copied");
                    Toast.makeText(ctx,"Copied",Toast.LENGTH_SHORT).show();
                }
                else{
                    Toast.makeText(ctx,"No text to be copied",Toast.LENGTH_SHORT).show();
                }



            }

        });


        /**
         * Background of qoute is Changed Here
         * Each tap moves to the next background
         * **/
        viewHolder.qoutelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Esport cycles through its own background set, and wraps to its first entry.
                if(catagoryname.equals("Esport")){
                    // The index is advanced before it is used, so from 0 the first tap shows entry
                    // 1; reaching the array length wraps back to entry 0. Only the branch that
                    // does not wrap refreshes the stored bitmap.
                    backgroundIndex++;
                    if (backgroundIndex < Constants.esport.length) {
                        viewHolder.qoutelayout.setBackgroundResource(Constants.esport[backgroundIndex]);
                        rootView = viewHolder.qoutelayout;
                        viewHolder.bitmap = takeScreenshot();
                    } else {
                        backgroundIndex = 0;
                        viewHolder.qoutelayout.setBackgroundResource(Constants.esport[backgroundIndex]);
                        rootView = viewHolder.qoutelayout;

                    }
                }
                else {
                    // Same cycling over the general set with a fixed bound of 70: index 69 is the
                    // last one shown, and the next tap wraps to 0.
                    backgroundIndex++;
                    if (backgroundIndex < 70) {
                        viewHolder.qoutelayout.setBackgroundResource(background[backgroundIndex]);
                        rootView = viewHolder.qoutelayout;
                        viewHolder.bitmap = takeScreenshot();
                    } else {
                        backgroundIndex = 0;
                        viewHolder.qoutelayout.setBackgroundResource(background[backgroundIndex]);
                        rootView = viewHolder.qoutelayout;

                    }
                }

            }
        });


        viewHolder.likelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                adsHelper.showFbInterstitialAd();

                // Each tap writes a new like record holding the shown quote with id 1, so repeated
                // taps give several records with the same id.
                realm.beginTransaction();
                Like_Qoute_Model Like = realm.createObject(Like_Qoute_Model.class);
                Like.setId(1);
                Like.setQoute(viewHolder.score.getText().toString());
                realm.commitTransaction();
                Toast.makeText(ctx,"like",Toast.LENGTH_SHORT).show();


                viewHolder.likeimage.setBackgroundResource(R.drawable.afterlike);
                viewHolder.like.setOnClickListener(null);
                viewHolder.like.setText("Liked");
            }
        });

        viewHolder.savelayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {

                adsHelper.showFbInterstitialAd();
                // rootView has to point at the card just before takeScreenshot, because each
                // capture clears it.
                rootView = viewHolder.qoutelayout;
                viewHolder.bitmap = takeScreenshot();
                savepic(viewHolder.bitmap);
                viewHolder.save.setOnClickListener(null);
                viewHolder.save.setText("Saved");
                Toast.makeText(ctx,"Saved",Toast.LENGTH_SHORT).show();


            }
        });


        viewHolder.sharelayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                adsHelper.showFbInterstitialAd();
                // Offers three choices: open the editor with this quote, share a snapshot image,
                // or share the plain text.
                AlertDialog.Builder builder = new AlertDialog.Builder(parent.getContext());

                builder.setMessage("Share OR Edit");
                builder.setCancelable(true);

                builder.setPositiveButton(
                        "Edit Qoute",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Passes the shown quote and the category name to the editor
                                // screen.
                                Intent i = new Intent(view.getContext(), EditorQoutesActivity.class);
                                i.putExtra("qoutename",viewHolder.score.getText());
                                i.putExtra("catagoryname",catagoryname);

                                parent.getContext().startActivity(i);
                            }
                        });

                builder.setNegativeButton(
                        "Share As Picture",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {

                                // Order matters: saveBitmap sets imagepath, which shareIt turns
                                // into a content Uri, so saveBitmap must run before shareIt.
                                rootView = viewHolder.qoutelayout;
                                viewHolder.bitmap = takeScreenshot();
                                saveBitmap(viewHolder.bitmap);
                                savepic(viewHolder.bitmap);
                                viewHolder.save.setOnClickListener(null);
                                viewHolder.save.setText("Saved");

                                shareIt(parent);
                                dialog.cancel();
                            }
                        });

                builder.setNeutralButton(
                        "Share As Text",
                        new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, viewHolder.score.getText().toString());
                        Intent chooser = Intent.createChooser(sendIntent, "choose one");
                        parent.getContext().startActivity(chooser);
                    }
                });


                AlertDialog alertDialog = builder.create();
                alertDialog.show();

                Toast.makeText(ctx,"share",Toast.LENGTH_SHORT).show();


            }
        });

        //Method To Save Data in Realm//
        realm.beginTransaction();
        // Every getView call stores the displayed quote as a new record, so scrolling back over
        // rows adds more records. The object is created inside the transaction before its id is
        // chosen. The id is one above the current maximum: a maximum of 7 gives 8, and a null
        // maximum gives 1.
        QouteModel qouteModel = realm.createObject(QouteModel.class);
        Number currentIdNumber = realm.where(QouteModel.class).max("id");
        int nextId = 1;
        if(currentIdNumber != null) {
            nextId = currentIdNumber.intValue() + 1;
        }
        qouteModel.set_qoutes(viewHolder.score.getText().toString());
        qouteModel.setId(nextId);
        realm.commitTransaction();


        return view;
    }

    /**
     * Returns the drawing cache of rootView, so the image shows the card's current background.
     * Because this call clears the field, rootView must be set again before each call.
     */
    public Bitmap takeScreenshot() {

        this.rootView.setDrawingCacheEnabled(true);
        Bitmap b=rootView.getDrawingCache();
        rootView=null;
        return b;

    }

    private File imagepath;
    /**
     * Writes the bitmap as JPEG at full quality to a fixed screenshot.png in the external storage
     * root and keeps that file in imagepath for shareIt; each call overwrites the previous file.
     * Write failures are only logged, and the save toast appears in either case.
     */
    public  void saveBitmap(Bitmap bitmap) {

        imagepath = new File(Environment.getExternalStorageDirectory() + "/screenshot.png");
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imagepath);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            Log.e("GREC", e.getMessage(), e);
        } catch (IOException e) {
            Log.e("GREC", e.getMessage(), e);
        }

        Toast.makeText(ctx,"save",Toast.LENGTH_SHORT).show();

    }

    /**
     * Shares the file last written by saveBitmap as an image stream with a text extra, and grants
     * the receiving app read access to the Uri. imagepath stays null until saveBitmap has run.
     */
    private void shareIt(ViewGroup parent) {
        // A content Uri from the app's FileProvider, which the receiving app is allowed to read.
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".fileprovider", imagepath);

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "");

        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.lorritro.randomqoutes" + "\n\n");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        parent.getContext().startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Writes a copy of the card to a folder under external storage, named from a random n in 0 to
     * 9999; n = 42, for example, gives Image-42.png. A file already holding that name is deleted
     * and replaced. The data is JPEG-compressed at quality 90, and any failure is only printed.
     */
    public void savepic(Bitmap bmp){

        String root = Environment.getExternalStorageDirectory().toString();
        File myDir = new File(root + "/365RandomQoutes");
        myDir.mkdirs();
        Random generator = new Random();
        int n = generator.nextInt(10000);
        String fname = "Image-" + n + ".png";
        File file=new File(myDir,fname);
        if(file.exists()){
            file.delete();
        }
        try {
            FileOutputStream outs = new FileOutputStream(file);

            bmp.compress(Bitmap.CompressFormat.JPEG, 90,outs);
            outs.flush();
            outs.close();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
