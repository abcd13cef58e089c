/*
 * Shows a two-tab pager of referral pages, with an overview tab and a stats tab, and closes when
 * the cancel image is tapped. The adapter is attached to the pager before the tab layout is
 * linked, because the tabs are created from the adapter's pages.
 */
package com.example.android.uamp.activities;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.android.uamp.R;
import com.example.android.uamp.adapters.ReferAFriendFragmentAdapter;
import com.google.android.material.tabs.TabLayout;

public class ReferAFriendActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    FragmentPagerAdapter fragmentAdapter;
    ImageView cancelImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_a_friend);

        viewPager = findViewById(R.id.viewPager);
        tabLayout = findViewById(R.id.tabLayout);
        cancelImageView = findViewById(R.id.img_cancel);

        setPagerAdapter();
        setTabLayout();
        cancelImageView.setOnClickListener(view -> finish());
    }

    private void setPagerAdapter() {
        fragmentAdapter = new ReferAFriendFragmentAdapter(getSupportFragmentManager());
        viewPager.setAdapter(fragmentAdapter);
    }

    private void setTabLayout(){
        // Creates one tab per adapter page, so the two getTabAt calls below expect the adapter to
        // supply at least two pages; with fewer, getTabAt returns null.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.getTabAt(0).setText(getString(R.string.label_tab_overview));
        tabLayout.getTabAt(1).setText(getString(R.string.label_tab_stats));
    }
}
