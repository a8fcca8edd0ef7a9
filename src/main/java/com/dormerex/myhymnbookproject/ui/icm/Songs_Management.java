/*
 * Lets a user insert a new song or edit an existing one, then sends it to a remote API. The base
 * URL comes from shared preferences. get_hymnbook fills the parallel lists _abbrev and _hymnbook
 * behind the hymnbook spinner, and cat_ maps category spinner positions to codes. Intent extras
 * shape the screen: a song title turns on edit mode, which prefills the fields and hides both
 * spinners. When a network is connected, the button turns the form into request parameters and
 * sends them to hymnbook/update if an index extra was given, otherwise to hymnbook/new.
 */
package com.dormerex.myhymnbookproject.ui.icm;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.database.DBHelper;

import cz.msebera.android.httpclient.Header;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

public class Songs_Management extends AppCompatActivity {

    MediaPlayer mp = new MediaPlayer();
    /**
     * Folder abbreviations; entry i belongs to hymnbook name i in _hymnbook, so both lists must
     * keep the same length and order.
     */
    ArrayList<String> _abbrev = new ArrayList<String>();
    ArrayList<String> _hymnbook = new ArrayList<String>();
    /**
     * Category codes sent to the server, parallel to cat_name: spinner positions 0, 1 and 2 send
     * "0", "1" and "2".
     */
    ArrayList<String> cat_ = new ArrayList<String>();
    String[] cat_name = {"Unspecified", "Arabic", "English"};

    DBHelper dbHelper;
    String title, abbrev, index, hymnbook, song_id, collection_id, reference;
    /**
     * Default base address, replaced in onCreate by the api_url preference when one is stored;
     * endpoint paths are appended directly, so it needs a trailing slash.
     */
    String URL = "https://www.songs-service.example/api/";
    TextView lyrics;
    EditText songTitle,songNumber,songLyrics,songRef;
    EditText songAuthor,songCategory;
    SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_songs_management);

        sharedPreferences = getApplicationContext().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        URL = sharedPreferences.getString("api_url", URL);

        // Must run after sharedPreferences is assigned, because get_hymnbook reads the group_name
        // and abbrev preferences from it.
        get_hymnbook();
        String description = getIntent().getStringExtra("description");
        String strtext = getIntent().getStringExtra("song_lyrics");
        title = getIntent().getStringExtra("song_title");
        index = getIntent().getStringExtra("song_index");
        abbrev = getIntent().getStringExtra("abbrev");
        hymnbook = getIntent().getStringExtra("hymnbook");

        song_id  = getIntent().getStringExtra("song_id");
        collection_id  = getIntent().getStringExtra("collection_id");
        reference = getIntent().getStringExtra("ref");

        // One code per cat_name entry, in the same order, so a spinner position indexes both
        // lists.
        cat_.add("0");cat_.add("1");cat_.add("2");

        // Shows the index of the song being edited as a short toast; nothing appears for a new
        // song.
        if(index !=null){
            Toast.makeText(getApplicationContext(),index,Toast.LENGTH_SHORT).show();
        }

        songNumber= findViewById(R.id.editTextNumber2);
        songTitle= findViewById(R.id.editTextTextPersonName4);
        songLyrics= findViewById(R.id.editTextTextMultiLine2);
        songAuthor= findViewById(R.id.editTextTextPersonName5);
        songRef= findViewById(R.id.editTextTextPersonName3);

        final Spinner hymn = findViewById(R.id.spinner);
        final Spinner category = findViewById(R.id.spinner4);

        final TextView tx = findViewById(R.id.textView41);
        final Button button = findViewById(R.id.button2);

        ArrayAdapter<String> cat = new ArrayAdapter<String>( getApplicationContext(),
                com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item,  cat_name);

        category.setAdapter(cat);

        // spinner listing the available hymnbooks
        ArrayAdapter<String> hymns = new ArrayAdapter<String>( getApplicationContext(),
                com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item,  _hymnbook);
        hymn.setAdapter(hymns);


        // Edit mode depends only on the song_title extra; the folder source and the endpoint are
        // chosen later by abbrev and index, which are tested separately.
        if(title != null){
            getSupportActionBar().setTitle("Edit: #" + song_id +", "+title);
            songNumber.setText(song_id);
            songTitle.setText(title);
            songAuthor.setText(description);
            songLyrics.setText(strtext);
            songRef.setText(reference);

            // In edit mode the hymnbook and category are fixed, so the spinners are hidden and the
            // hymnbook name is shown as right-aligned text instead.
            hymn.setVisibility(View.GONE);
            category.setVisibility(View.GONE);
            tx.setText(hymnbook);
            tx.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
            button.setText("Update this Song");

        }else{
            getSupportActionBar().setTitle("Insert a New Song");
        }


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AsyncHttpClient client = new AsyncHttpClient();
                RequestParams params = new RequestParams();
                // Without an abbrev extra, folder and category are taken by spinner position:
                // choosing the second hymnbook sends _abbrev.get(1). With an abbrev extra, no
                // category parameter is sent.
                if(abbrev ==null){
                    params.add("folder", String.valueOf( _abbrev.get( hymn.getSelectedItemPosition())) );
                    params.add("category", String.valueOf( cat_.get( category.getSelectedItemPosition())) );
                }else{
                    params.add("folder", abbrev);
                }

                // Text fields are trimmed before sending, and index is sent exactly as it came in
                // the intent.
                params.add("song_id",songNumber.getText().toString().trim());
                params.add("song_title",songTitle.getText().toString().trim() );
                params.add("song_lyrics",songLyrics.getText().toString().trim() );
                params.add("author",songAuthor.getText().toString().trim());
                params.add("reference",songRef.getText().toString().trim() );
                params.add("index",index);


                // Without a connection nothing is sent and only a toast appears; the form keeps
                // its contents, so the user can press again.
                if(isConnected()){
                    if(index !=null){
                        // Both requests use GET, so every field, including the lyrics, travels in
                        // the query string.
                        client.get(URL + "hymnbook/update",params, new TextHttpResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString,
                                                  Throwable throwable) {
                                // Reached on a non-success status or a network error; the user is
                                // only told to retry.
                                Toast.makeText(getApplicationContext(),"Not sent, try again...",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {

                                try {
                                    // The response is parsed as a JSON array; a parse error is
                                    // only printed, and the Updated toast still shows.
                                    JSONArray  obj = new JSONArray(responseString);
                                    for (int i = 0; i < obj.length(); i++) {
                                        obj.getJSONObject(i);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                Toast.makeText(getApplicationContext(),"Updated...",Toast.LENGTH_SHORT).show();
                            }
                        });
                    }else{
                        client.get(URL + "hymnbook/new",params, new TextHttpResponseHandler() {
                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString,
                                                  Throwable throwable) {
                                Toast.makeText(getApplicationContext(),"Not sent, try again...",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                // The title is read from the field when the response arrives, so
                                // an edit made while the request was in flight shows the new text.
                                Toast.makeText(getApplicationContext(),"Saved..."+songTitle.getText().toString().trim(),Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }else{
                    Toast.makeText(getApplicationContext(),"No Internet Connection",Toast.LENGTH_SHORT).show();
                }


            }
        });

    }

    /**
     * Rebuilds _abbrev and _hymnbook from preferences. When the stored abbrev is "all", each row
     * of hymn_details adds its name and abbrev in cursor order. Otherwise the lists get the single
     * stored pair, with empty strings for missing preferences.
     */
    public void get_hymnbook() {
        try {
            DBHelper dbHelper = new DBHelper(getApplicationContext());
            SQLiteDatabase database = dbHelper.getReadableDatabase();

            String hymnbook = sharedPreferences.getString("group_name", "");
            String hymnbook_abbrev = sharedPreferences.getString("abbrev", "");

            // Cleared first so that a repeated call replaces the entries rather than appending to
            // them.
            _abbrev.clear();
            _hymnbook.clear();

            if (hymnbook_abbrev.contentEquals("all")) {
                Cursor c = database.rawQuery("SELECT * FROM hymn_details", null, null);
                // An empty table leaves both lists empty, and the hymnbook spinner then shows no
                // items.
                if (c != null && c.moveToFirst()) {
                    do {
                        String hymns = c.getString(c.getColumnIndex("name"));
                        String abbrev = c.getString(c.getColumnIndex("abbrev"));

                        _abbrev.add(abbrev);
                        _hymnbook.add(hymns);
                    }
                    while (c.moveToNext());
                }
                c.close();
            } else {

                _abbrev.add(hymnbook_abbrev);
                _hymnbook.add(hymnbook);

            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when an active network exists and is both available and connected; any
     * exception is logged and yields false.
     */
    public boolean isConnected() {
        boolean connected = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                    .getSystemService(getApplicationContext().CONNECTIVITY_SERVICE);
            NetworkInfo nInfo = cm.getActiveNetworkInfo();
            connected = nInfo != null && nInfo.isAvailable() && nInfo.isConnected();
            return connected;
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return connected;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the MediaPlayer created with the activity.
        mp.release();
    }
}
