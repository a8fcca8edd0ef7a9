/*
 * Last setup screen. Its button records that setup is complete by writing "get_started" = "done"
 * to the shared preference file, then finishes the hosting activity.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.dormerex.myhymnbookproject.R;

public class splash_4 extends Fragment {
    SharedPreferences sharedPreferences;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_splash_4, container, false);

        sharedPreferences=this.getActivity().getSharedPreferences("My-hymnbook-preference", Context.MODE_PRIVATE);

        Button get_started =  root.findViewById(R.id.button23);
        get_started.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("get_started","done");
                // commit writes synchronously, so the flag is saved before finish closes the
                // activity; apply would write later in the background.
                editor.commit();
                getActivity().finish();
            }
        });

        return root;
    }

}
