/*
 * Activity that only inflates the activity_offline_activation layout when created; it holds no
 * state and handles no input of its own.
 */
package com.dormerex.myhymnbookproject.ui.hymnbook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormerex.myhymnbookproject.R;

public class OfflineActivation extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_activation);
    }
}
