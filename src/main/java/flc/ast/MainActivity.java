/*
 * Hosts the six top-level fragments in R.id.flMainContainer. TABS and fragments are parallel
 * arrays, so tab i always selects fragments[i]. onClick finds the tapped id's index, and selectTab
 * recolors every tab and builds one transaction that shows the chosen fragment and hides the
 * others.
 */
package flc.ast;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.fragment.AvatarFragment;
import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.PaperFragment;
import flc.ast.fragment.PremiumFragment;
import flc.ast.fragment.TimeFragment;
import flc.ast.fragment.WeatherFragment;

/**
 * The launcher: a tab bar of six tabs over one container. Each tab's fragment is added on its
 * first tap and only shown or hidden after that.
 */
public class MainActivity extends FragmentActivity implements View.OnClickListener {
    private static final int[] TABS = {R.id.tvTabPaper, R.id.tvTabAvatar, R.id.tvTabTime, R.id.tvTabWeather, R.id.tvTabCalendar, R.id.tvTabPremium};
    /**
     * The fragments are created once with the activity and reused, so each keeps its state while
     * hidden.
     */
    private final Fragment[] fragments = {new PaperFragment(), new AvatarFragment(), new TimeFragment(), new WeatherFragment(), new CalendarFragment(), new PremiumFragment()};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        for (int id : TABS) {
            findViewById(id).setOnClickListener(this);
        }
        selectTab(0);
    }

    @Override
    public void onClick(View view) {
        // A view id not in TABS selects nothing.
        for (int i = 0; i < TABS.length; i++) {
            if (TABS[i] == view.getId()) {
                selectTab(i);
            }
        }
    }

    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ((TextView) findViewById(TABS[i])).setTextColor(Color.parseColor(i == index ? "#e66d61" : "#80181818"));
            // The chosen fragment is added only when the manager does not have it yet; other
            // fragments that were never added need no hide.
            if (i == index && !fragments[i].isAdded()) {
                transaction.add(R.id.flMainContainer, fragments[i]);
            } else if (i == index) {
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the transaction at once, so isAdded is already true when the next tap
        // runs selectTab.
        transaction.commitNow();
    }
}
