/*
 * Binds one item_sport_schedule row by plain findViewById lookups rather than mapBindings: the
 * constructor finds the two logos and five texts under the root, and inflate adds the row to the
 * parent only when asked. Nothing in executeBindings touches a view, so scores, names, status and
 * logos set from outside stay as set across rebinds. The flag methods only report and clear
 * pending work.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomImageView;
import vn.brivinia.mytvb2c.widget.CustomTextView;

/**
 * Binding of item_sport_schedule, one match row of SportScheduleAdapter; it holds no expressions.
 */
public class ItemSportScheduleBinding extends ViewDataBinding {
    public final CustomImageView logoAway;
    public final CustomImageView logoHome;
    public final CustomTextView txtScore;
    public final CustomTextView txtScorePen;
    public final CustomTextView txtStatus;
    public final CustomTextView txtTeamAway;
    public final CustomTextView txtTeamHome;
    public long mDirtyFlags = -1L;

    public ItemSportScheduleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants, and each result is assigned straight
        // to the field's custom widget type through the generic return.
        this.logoAway = root.findViewById(R.id.logo_away);
        this.logoHome = root.findViewById(R.id.logo_home);
        this.txtScore = root.findViewById(R.id.txt_score);
        this.txtScorePen = root.findViewById(R.id.txt_score_pen);
        this.txtStatus = root.findViewById(R.id.txt_status);
        this.txtTeamAway = root.findViewById(R.id.txt_team_away);
        this.txtTeamHome = root.findViewById(R.id.txt_team_home);
        setRootTag(root);
        invalidateAll();
    }

    public static ItemSportScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach false gives the row the parent's layout params. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_sport_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No binding component is used for this row.
        return new ItemSportScheduleBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
