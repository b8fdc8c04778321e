/*
 * Shows its page exactly as tab1 does; newInstance only makes the fragment a tab2.
 */
package libs.tabs;

import android.net.Uri;

public class tab2 extends tab1 {

    public static tab2 newInstance(int position) {
        return withPosition(new tab2(), position);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
