/*
 * Shows a horizontally swiped series of intro pages. It builds a ViewPageAdapter tied to this
 * activity's fragment manager and lifecycle, gives it seven new fragment instances, and then
 * attaches it to the ViewPager2 from the layout.
 */
package com.dormerex.myhymnbookproject.ui.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.dormerex.myhymnbookproject.R;

public class SplashActivity extends AppCompatActivity {

    ViewPager2 myViewPager2;
    ViewPageAdapter myAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Hides the action bar that the activity's theme supplies.
        getSupportActionBar().hide();
        myViewPager2 = findViewById(R.id.view_pager2);

        myAdapter = new ViewPageAdapter(getSupportFragmentManager(),getLifecycle());
        myAdapter.addFragment(new splashIntro());
        myAdapter.addFragment(new splash_1());
        myAdapter.addFragment(new splash_2());
        myAdapter.addFragment(new splash_3());
        myAdapter.addFragment(new splash_5());
        myAdapter.addFragment(new splash_6());
        // splash_4 is handed over last, after splash_5 and splash_6.
        myAdapter.addFragment(new splash_4());
        myViewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        myViewPager2.setAdapter(myAdapter);


    }
}
