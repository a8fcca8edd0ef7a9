/*
 * Shows the active members approved by the signed-in user as a list. onCreateView inflates the
 * layout, takes the API base from shared preferences and starts get_subscribers. That method sends
 * one GET request, and its JSON array reply is turned into four index-aligned lists that feed a
 * MyIndexAdapter on the list view. sharedPreferences is set in onCreateView before get_subscribers
 * runs, because that method reads abbrev and access_id from it.
 */
package com.dormerex.myhymnbookproject.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.dormerex.myhymnbookproject.R;
import com.dormerex.myhymnbookproject.databinding.FragmentMembersBinding;
import com.dormerex.myhymnbookproject.ui.index.MyIndexAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MembersFragment extends Fragment {

    private FragmentMembersBinding binding;

    SharedPreferences sharedPreferences;

    /**
     * subs_id, subs_name, subs_info and subs_img hold one entry per parsed member at the same
     * index, because the adapter pairs them by position.
     */
    List subscribers = new ArrayList();
    ArrayList subs_name = new ArrayList();
    ArrayList subs_id = new ArrayList();
    ArrayList subs_info = new ArrayList();
    ArrayList subs_img = new ArrayList();

    MyIndexAdapter adapter2;
    String URL = "https://www.songbook-portal.example/api/";
    ListView members;
    ProgressBar progressBar;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentMembersBinding.inflate(inflater, container, false);

        sharedPreferences = getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);
        // A stored api_url replaces the built-in base, and the endpoint path is appended to it
        // with no separator, so the stored value needs its trailing slash.
        URL = sharedPreferences.getString("api_url", URL);

        View view = binding.getRoot();

        // The reply is handled later on the main thread, after members has been assigned below, so
        // the callback can set the adapter even though the request starts first.
        get_subscribers();

        members = binding.listMembers;
        progressBar = new ProgressBar(getContext());

        return view;
    }


    public void get_subscribers()
    {
        String category = sharedPreferences.getString("abbrev", "");

        /*
        query the server for the active members
        approved by the logged in user
         */
        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();

        if (category.contentEquals("all")) {

            params.add("status", "Active");
            params.add("my_approvals", "yes");
            params.add("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
        } else {
            params.add("status", "Active");
            params.add("my_approvals", "yes");
            params.add("access_id", String.valueOf(sharedPreferences.getString("access_id", "")));
        }


        Log.e("Members List: ", params.toString());
        client.get(URL + "subscribers_info/members", params, new JsonHttpResponseHandler(){


            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                super.onSuccess(statusCode, headers, response);
                // Clearing first means a repeated call replaces the rows rather than appending to
                // them.
                subs_name.clear();
                subs_id.clear();
                subs_img.clear();
                subs_info.clear();

                for (int i=0; i<response.length();++i)
                {
                    try {
                        // Every field is read before anything is added, so a row missing any of
                        // these keys throws before touching the lists and is skipped whole,
                        // keeping them aligned.
                        JSONObject object = response.getJSONObject(i);
                        int id = object.getInt("id");
                        String _access_id = object.getString("access_id");
                        String abbrev = object.getString("abbrev");
                        String name = object.getString("full_name");
                        String subs_num = object.getString("subs_code");
                        String phone = object.getString("phone");

                        subs_name.add(name);
                        subs_id.add(String.valueOf(id));
                        subs_img.add(R.drawable.ic_baseline_accounts);
                        // For abbrev "abc", phone "555" and subs_code "S1" the line reads "ABC,
                        // 555 - S1".
                        subs_info.add(abbrev.toUpperCase() + ", "+phone + " - "+subs_num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                // Any exception from the cast or the adapter setup is printed, and the list view
                // keeps whatever adapter it had.
                try {
                    adapter2 = new MyIndexAdapter((Activity) getContext(), subs_id, subs_name, subs_info, subs_img);
                    members.setAdapter(adapter2);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

        });

    }
}
