/*
 * Shows its page exactly as tab1 does; newInstance only makes the fragment a tab4.
 */
package libs.tabs;

import android.net.Uri;

public class tab4 extends tab1 {

    public static tab4 newInstance(int position) {
        return withPosition(new tab4(), position);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
