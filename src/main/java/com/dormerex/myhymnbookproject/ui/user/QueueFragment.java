/*
 * Lists pending subscription requests and lets the signed-in user approve or reject each one
 * through a dialog. get_subscribers fetches the queue and fills twelve index-aligned lists, and
 * the list's click handler reads those lists by position to fill the dialog. Each decision is sent
 * as GET parameters to subs_info/update. Approval takes two taps: the first reveals the passcode
 * and payment fields and relabels the button, and the second checks the passcode against the
 * stored pwd and sends the update. A long press only shows a toast naming the chosen action and
 * subscriber.
 */
package com.dormerex.myhymnbookproject.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.ui.index.MyIndexAdapter;

import cz.msebera.android.httpclient.Header;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QueueFragment extends Fragment {

    SharedPreferences sharedPreferences;
    /**
     * These lists hold one entry per parsed queue row at the same index, and onItemClick relies on
     * this alignment to read the clicked row's details by list position.
     */
    ArrayList subs_name = new ArrayList();
    ArrayList subs_id = new ArrayList();
    ArrayList subs_info = new ArrayList();
    ArrayList subs_img = new ArrayList();
    ArrayList hymnbook = new ArrayList();
    ArrayList status = new ArrayList();
    ArrayList subs_code = new ArrayList();
    ArrayList phone = new ArrayList();
    ArrayList access_id = new ArrayList();
    ArrayList type = new ArrayList();
    ArrayList duration = new ArrayList();
    ArrayList cost = new ArrayList();

    ListView queue;
    MyIndexAdapter adapter2;

    String URL = "https://www.songbook-portal.example/api/";
    ProgressBar progressBar;

    /**
     * Position of the long-pressed row, stored as text by onCreateContextMenu and parsed back in
     * onContextItemSelected.
     */
    String user_index;

    /**
     * Choices offered in the dialog's spinner; the selected label is sent as the payment parameter
     * on approval.
     */
    String[] payment_option = {"Cash", "Bank Transfer", "Mobile Money", "Credit Transfer"};

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        View root = inflater.inflate(R.layout.fragment_queue, container, false);

        sharedPreferences = getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        URL = sharedPreferences.getString("api_url", URL);

        queue = root.findViewById(R.id.queue_members);

        // The fetch is asynchronous, so the listener below is attached before any rows exist, and
        // the adapter is set when the reply arrives.
        get_subscribers();

        queue.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ViewGroup viewGroup = getView().findViewById(android.R.id.content);

                View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.custom_approve_subscriber, viewGroup, false);

                TextView text_name = dialogView.findViewById(R.id.textView69);
                TextView text_access_id = dialogView.findViewById(R.id.textView70);
                TextView text_hymnbook = dialogView.findViewById(R.id.textView71);
                TextView text_subs_code = dialogView.findViewById(R.id.textView72);
                TextView text_duration = dialogView.findViewById(R.id.textView73);
                TextView text_id = dialogView.findViewById(R.id.textView74);
                TextView cost_ = dialogView.findViewById(R.id.textView146);


                // The passcode box starts hidden and is shown by the first tap on approve.
                EditText pass = dialogView.findViewById(R.id.pass_code); pass.setVisibility(View.GONE);
                Button approve = dialogView.findViewById(R.id.button11);
                Button reject = dialogView.findViewById(R.id.button12);

                final LinearLayout payment = dialogView.findViewById(R.id.payments);
                payment.setVisibility(View.GONE);

                // position indexes the parallel lists directly, which holds because the adapter
                // was built from these same lists in the same order.
                text_name.setText(subs_name.get(position).toString());
                text_access_id.setText(access_id.get(position).toString());
                text_hymnbook.setText(hymnbook.get(position).toString());
                text_subs_code.setText(subs_code.get(position).toString());
                text_duration.setText(duration.get(position).toString());
                text_id.setText(subs_id.get(position).toString());
                
                NumberFormat formatter = new DecimalFormat("#,###");
                // cost must be integer text, and "#,###" groups thousands, so "12500" shows as
                // "12,500".
                String amount = formatter.format(Integer.parseInt(cost.get(position).toString()));
                cost_.setText(amount);

                // The id is captured once per dialog so both button handlers update the row that
                // was clicked, even if the lists are refilled meanwhile.
                String subs_identity = subs_id.get(position).toString();
                // duration is read as a whole number of days and later added to the authorization
                // date.
                Integer durationDays = Integer.valueOf((String) duration.get(position).toString());

                final Spinner spinner = dialogView.findViewById(R.id.spinner7);


                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), com.karumi.dexter.R.layout.support_simple_spinner_dropdown_item,payment_option);
                spinner.setAdapter(adapter);

                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setView(dialogView);

                final AlertDialog alertDialog = builder.create();
                alertDialog.show();

                approve.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The payment section is made visible on every tap, so it appears from the
                        // first tap onward.
                        payment.setVisibility(View.VISIBLE);


                        // The button text holds the dialog's state: any label other than
                        // "Confirm!" means the first tap, which takes the else branch.
                        if (approve.getText().toString().contentEquals("Confirm!")) {

                            String pwd = sharedPreferences.getString("pwd", "");
                            String access_id = sharedPreferences.getString("access_id", "");
                            String category = sharedPreferences.getString("abbrev", "");

                            String passcode = pass.getText().toString().trim();

                            // Formatting today and parsing it back sets the calendar to midnight
                            // of today, so the expiry carries no time of day.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            String date_authorized = sdf.format(new Date());

                            Calendar cal = Calendar.getInstance();
                            try {
                                cal.setTime(sdf.parse(date_authorized));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // Calendar.add rolls over month and year ends; a duration of "30"
                            // gives an expiry thirty calendar days after the authorization date.
                            cal.add(Calendar.DATE,durationDays);

                            String date_expiry = sdf.format(cal.getTime());

                            // The typed passcode is compared with the pwd kept in preferences; on
                            // a mismatch nothing is sent and the dialog stays open for another
                            // try.
                            if (pwd.contentEquals(passcode)) {
                                AsyncHttpClient client = new AsyncHttpClient();
                                RequestParams params = new RequestParams();

                                // With abbrev "all" the request sets the subscription Active with
                                // its expiry and payment method. Any other abbrev sends status
                                // Approved with the group_* fields and no expiry or payment.
                                if (category.contentEquals("all")) {

                                    params.add("status", "Active");
                                    params.add("date_auth", date_authorized);
                                    params.add("id_auth", access_id);
                                    params.add("date_expiry", date_expiry);
                                    // getSelectedItem returns the spinner's current label, which
                                    // is the first option unless the user changed it.
                                    params.add("payment", spinner.getSelectedItem().toString());
                                    params.add("id", subs_identity);


                                    client.get(URL +"subs_info/update", params, new TextHttpResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                            Toast.makeText(getContext(), "Approval not sent, try again...", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, String responseString) {

                                            // The server's reply text is shown as it arrives.
                                            Toast.makeText(getContext(), responseString.toString(), Toast.LENGTH_SHORT).show();

                                        }

                                    });



                                } else {

                                    params.add("status","Approved");
                                    params.add("group_approval","YES");
                                    params.add("group_admin",access_id);
                                    params.add("group_date", date_authorized);
                                    params.add("id", subs_identity);


                                    client.get(URL +"subs_info/update", params, new TextHttpResponseHandler() {
                                        @Override
                                        public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                            Toast.makeText(getContext(), "Approval not sent, try again...", Toast.LENGTH_SHORT).show();
                                        }

                                        @Override
                                        public void onSuccess(int statusCode, Header[] headers, String responseString) {

                                            Toast.makeText(getContext(), responseString.toString(), Toast.LENGTH_SHORT).show();

                                        }

                                    });
                                }
                                // The dialog closes as soon as the request is queued, before any
                                // reply, and the outcome is reported only by toast.
                                alertDialog.dismiss();
                            } else {
                                Toast.makeText(getContext(), "Passcode unrecognized...", Toast.LENGTH_SHORT).show();
                            }

                        } else {

                            pass.setVisibility(View.VISIBLE);
                            reject.setVisibility(View.GONE);
                            approve.setText("Confirm!");

                        }

                    }
                });



                reject.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rejection needs no passcode and is sent on the first tap; it records who
                        // rejected and on which day.
                        String access_id = sharedPreferences.getString("access_id", "");
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        String date_authorized = sdf.format(new Date());

                        AsyncHttpClient client = new AsyncHttpClient();
                        RequestParams params = new RequestParams();

                        params.add("date_auth", date_authorized);
                        params.add("id_auth", access_id);
                        params.add("status", "Rejected");
                        params.add("id", subs_identity);

                        client.get(URL +"subs_info/update", params, new TextHttpResponseHandler(){
                            @Override
                            public void onSuccess(int statusCode, Header[] headers, String responseString) {
                                Toast.makeText(getContext(), "Subscriber Rejected ... ", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                                Toast.makeText(getContext(), "Rejection not sent, try again...", Toast.LENGTH_SHORT).show();
                            }
                        });

                        alertDialog.dismiss();

                    }
                });

            }
        });
        // Only the queue list is registered, so the context menu hooks below fire for its rows.
        registerForContextMenu( queue);

        return root;
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        if (v.getId() == R.id.queue_members) {
            AdapterView.AdapterContextMenuInfo acmi = (AdapterView.AdapterContextMenuInfo) menuInfo;
            // The long-pressed position is kept as text for onContextItemSelected.
            user_index = String.valueOf(acmi.position);
        }
        menu.setHeaderTitle("Approval Portal" );
        // Both items use the fragment's id as their item id, so they differ only by title, which
        // the selection handler prints.
        menu.add(0, this.getId(), 0, "Approve");
        menu.add(0, this.getId(), 0, "Reject");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // user_index was set when the menu was built for the same long press.
        int index = Integer.parseInt(user_index);

        Toast.makeText(getContext(), "You have: "+item.getTitle()+" "+subs_name.get(index), Toast.LENGTH_SHORT).show();

        return true;
    }

    public void get_subscribers()
    {
        String category = sharedPreferences.getString("abbrev", "");

        /*
        query database to get all the subscribers information
        from all the different hymnbooks or for individual
        hymnbook as the case may be
         */
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        // abbrev "all" asks for the whole queue; any other value limits the request to that abbrev
        // as category, and both cases filter to status Pending.
        if (category.contentEquals("all")) {

            params.add("queue", "all");
            params.add("status", "Pending");
        } else {
            params.add("category", category);
            params.add("status", "Pending");
        }

        client.get(URL + "subscribers_info/queue", params, new JsonHttpResponseHandler(){

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);

                Log.e("Queue List: ", response.toString());
                // All twelve lists are cleared together before refilling, so each starts the reply
                // at zero length.
                subs_name.clear();
                subs_id.clear();
                subs_img.clear();
                subs_info.clear();
                phone.clear();
                status.clear();
                access_id.clear();
                subs_code.clear();
                hymnbook.clear();
                type.clear();
                duration.clear();
                cost.clear();
                for (int i=0; i<response.length();++i)
                {
                    try {
                        // Each field is read before any add, so a row with a missing key throws
                        // first and is left out of every list, keeping the indexes aligned.
                        JSONObject object = response.getJSONObject(i);
                        int id = object.getInt("id");
                        String _access_id = object.getString("access_id");
                        String abbrev = object.getString("abbrev");
                        String _hymnbook = object.getString("hymnbook");
                        String name = object.getString("full_name");
                        String subs_num = object.getString("subs_code");
                        String _phone = object.getString("phone");
                        String _status = object.getString("status");
                        String _type = object.getString("type");
                        String _duration = object.getString("duration");
                        String _cost = object.getString("cost");


                        subs_name.add(name);
                        subs_id.add(String.valueOf(id));
                        subs_img.add(R.drawable.ic_person_add);
                        // For abbrev "abc", phone "555", subs_code "S1" and status "Pending" the
                        // line reads "ABC, 555 - S1, Status: Pending".
                        subs_info.add(abbrev.toUpperCase() + ", "+_phone + " - "+subs_num+", Status: "+_status);
                        phone.add(_phone);
                        status.add(_status);
                        access_id.add(_access_id);
                        subs_code.add(subs_num);
                        hymnbook.add(_hymnbook);
                        type.add(_type);
                        duration.add(_duration);
                        cost.add(_cost);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }


                // Only four of the lists feed the adapter, and the click handler reads the rest.
                // Exceptions here are printed, and the previous adapter stays in place.
                try {
                    adapter2 = new MyIndexAdapter((Activity) getContext(), subs_id, subs_name, subs_info, subs_img);
                    queue.setAdapter(adapter2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });
    }
}
