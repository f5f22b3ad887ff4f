/*
 * Supplies the header for in-app HTML layouts: it inflates R.layout.inapp_html_header without
 * attaching it to parent, then finds the frame layout inside that view by its id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.clevertap.android.sdk.R;

public class InAppHtmlHeaderBinder extends BaseHeaderBinder {

    @Override
    public View inflateHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.inapp_html_header, parent, false);
    }

    @Override
    public ViewGroup findFrameLayout(View headerView) {
        return headerView.findViewById(R.id.inapp_html_header_frame_layout);
    }

}
