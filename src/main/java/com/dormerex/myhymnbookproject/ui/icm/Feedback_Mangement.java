/*
 * Shows the feedback management screen by inflating its layout when the activity is created; it
 * keeps no state and handles no input.
 */
package com.dormerex.myhymnbookproject.ui.icm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dormerex.myhymnbookproject.R;

public class Feedback_Mangement extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_mangement);
    }
}
