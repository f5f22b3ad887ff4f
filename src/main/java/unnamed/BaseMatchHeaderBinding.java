/*
 * Keeps the views of a match header as public final fields. A subclass finds them in the inflated
 * root and passes them up in one constructor call, and they never change afterwards. The
 * ViewDataBinding parent receives the component, root and local field count first. This class adds
 * no binding logic, so whatever the header shows is written by callers through these fields.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding base class of MatchHeaderBinding (the data binding plugin generates it from the layout; written from
 * what MatchHeaderBinding passes to it and uses).
 */
public abstract class BaseMatchHeaderBinding extends ViewDataBinding {
    /**
     * Each side has a background image, a container, a logo and a name text (bgLogoTeamAway,
     * layoutLogoTeamAway, logoAway and txtTeamAway), and the Home set mirrors them field for field
     * and type for type.
     */
    public final vn.brivinia.mytvb2c.widget.CustomImageView bgLogoTeamAway;
    public final vn.brivinia.mytvb2c.widget.CustomImageView bgLogoTeamHome;
    public final androidx.appcompat.widget.AppCompatTextView date;
    /**
     * layoutHeader and line are held only as View, so a caller gets nothing past View methods
     * without a cast.
     */
    public final android.view.View layoutHeader;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLogoTeamAway;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutLogoTeamHome;
    public final androidx.appcompat.widget.LinearLayoutCompat layoutScore;
    public final android.view.View line;
    public final vn.brivinia.mytvb2c.widget.CustomImageView logoAway;
    public final vn.brivinia.mytvb2c.widget.CustomImageView logoHome;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.appcompat.widget.AppCompatTextView time;
    /**
     * txtScore and txtScorePen are distinct text views, so each can be set or hidden without the
     * other.
     */
    public final androidx.appcompat.widget.AppCompatTextView txtScore;
    public final androidx.appcompat.widget.AppCompatTextView txtScorePen;
    public final androidx.appcompat.widget.AppCompatTextView txtStatus;
    public final androidx.appcompat.widget.AppCompatTextView txtTeamAway;
    public final androidx.appcompat.widget.AppCompatTextView txtTeamHome;

    /**
     * Arguments bind by position in field order, and several share AppCompatTextView or
     * CustomImageView, so swapping two compiles and silently wires a field to the wrong view.
     * Nothing is null-checked, so a null argument stays null in its field.
     */
    protected BaseMatchHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            vn.brivinia.mytvb2c.widget.CustomImageView bgLogoTeamAway,
            vn.brivinia.mytvb2c.widget.CustomImageView bgLogoTeamHome,
            androidx.appcompat.widget.AppCompatTextView date,
            android.view.View layoutHeader,
            androidx.constraintlayout.widget.ConstraintLayout layoutLogoTeamAway,
            androidx.constraintlayout.widget.ConstraintLayout layoutLogoTeamHome,
            androidx.appcompat.widget.LinearLayoutCompat layoutScore,
            android.view.View line,
            vn.brivinia.mytvb2c.widget.CustomImageView logoAway,
            vn.brivinia.mytvb2c.widget.CustomImageView logoHome,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.appcompat.widget.AppCompatTextView time,
            androidx.appcompat.widget.AppCompatTextView txtScore,
            androidx.appcompat.widget.AppCompatTextView txtScorePen,
            androidx.appcompat.widget.AppCompatTextView txtStatus,
            androidx.appcompat.widget.AppCompatTextView txtTeamAway,
            androidx.appcompat.widget.AppCompatTextView txtTeamHome) {
        super(bindingComponent, root, localFieldCount);
        this.bgLogoTeamAway = bgLogoTeamAway;
        this.bgLogoTeamHome = bgLogoTeamHome;
        this.date = date;
        this.layoutHeader = layoutHeader;
        this.layoutLogoTeamAway = layoutLogoTeamAway;
        this.layoutLogoTeamHome = layoutLogoTeamHome;
        this.layoutScore = layoutScore;
        this.line = line;
        this.logoAway = logoAway;
        this.logoHome = logoHome;
        this.rootLayout = rootLayout;
        this.time = time;
        this.txtScore = txtScore;
        this.txtScorePen = txtScorePen;
        this.txtStatus = txtStatus;
        this.txtTeamAway = txtTeamAway;
        this.txtTeamHome = txtTeamHome;
    }

    /**
     * Returning false tells any caller of the generic setter that the id was not taken, so nothing
     * is bound through it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
