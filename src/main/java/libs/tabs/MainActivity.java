/*
 * Hosts a five-page ViewPager of tab1 to tab5 fragments, linked to a TabLayout and animated by
 * IntroPageTransformer. The activity also acts as the fragments' interaction listener but ignores
 * their callbacks.
 */
package libs.tabs;

import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.ObneDex.Build_Asw3.R;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class MainActivity extends AppCompatActivity implements tab1.OnFragmentInteractionListener, tab2.OnFragmentInteractionListener, tab3.OnFragmentInteractionListener, tab4.OnFragmentInteractionListener, tab5.OnFragmentInteractionListener {

    private TabLayout navigation_tab;
    private SectionsPagerAdapter mSectionsPagerAdapter;
    private ViewPager mViewPager;
    StartAppAd BabeStartApp = new StartAppAd(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_activity_main);


        mSectionsPagerAdapter = new SectionsPagerAdapter(getSupportFragmentManager());
        mViewPager = findViewById(R.id.container);
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Passing false keeps the default page drawing order; the transformer runs on every scroll
        // step.
        mViewPager.setPageTransformer(false, new IntroPageTransformer());
        navigation_tab = findViewById(R.id.navigation_tab);
        // Passing true makes the tabs rebuild whenever the adapter's contents change.
        navigation_tab.setupWithViewPager(mViewPager, true);
    }

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {


            // Each position gets a new fragment built with that position. The ViewPager only asks
            // for positions below getCount, so the default branch is a fallback.
            switch (position) {

                case 0:
                    return tab1.newInstance(position);

                case 1:
                    return tab2.newInstance(position);

                case 2:
                    return tab3.newInstance(position);

                case 3:
                    return tab4.newInstance(position);

                case 4:
                    return tab5.newInstance(position);

                default:
                    return tab1.newInstance(position);


            }


        }

        @Override
        public int getCount() {


            // This must equal the number of cases in getItem, one per tab.
            return 5;
        }

    }

    /**
     * Required by the five tab listener interfaces; the Uri is ignored.
     */
    @Override
    public void onFragmentInteraction(Uri uri) {

    }

}
