/*
 * All page building is inherited from tab1; the factory just creates a tab5.
 */
package libs.tabs;

import android.net.Uri;

public class tab5 extends tab1 {

    public static tab5 newInstance(int position) {
        return withPosition(new tab5(), position);
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
