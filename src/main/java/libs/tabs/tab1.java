/*
 * The factory stores the page position in the argument bundle, and onCreateView reads it back to
 * index two parallel resource arrays, one of texts and one of drawables. Subclasses reuse
 * withPosition, so every tab builds the same bundle.
 */
package libs.tabs;

import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ObneDex.Build_Asw3.R;

/**
 * One page of MainActivity: the text and image of its position, its root view tagged with that
 * position for IntroPageTransformer. tab2 to tab5 show their own pages the same way.
 */
public class tab1 extends Fragment {

    private static final String ARG_POSITION = "position";

    public static tab1 newInstance(int position) {
        return withPosition(new tab1(), position);
    }

    /**
     * Generic so a subclass factory gets its own type back without a cast.
     */
    static <T extends tab1> T withPosition(T fragment, int position) {
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are set only by withPosition; the position must index both arrays, so they
        // need the same length.
        int position = getArguments().getInt(ARG_POSITION);
        View view = inflater.inflate(R.layout.fragment_tab, container, false);
        ((TextView) view.findViewById(R.id.text)).setText(getResources().getStringArray(R.array.tab_texts)[position]);
        TypedArray images = getResources().obtainTypedArray(R.array.tab_images);
        ((ImageView) view.findViewById(R.id.image)).setImageDrawable(images.getDrawable(position));
        // A TypedArray is pooled, so it is handed back once the drawable is read and not touched
        // again.
        images.recycle();
        // A boxed Integer tag, which MainActivityTest passes to findViewWithTag to find each page.
        view.setTag(position);
        return view;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
