/*
 * Holds the six views of the meeting member screen layout for the data-binding library: a title, a
 * content layout, a member grid and three buttons. The constructor only stores them, the inflate
 * methods build an instance from the layout resource, and a concrete subclass supplies the binding
 * logic.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import vn.brivinia.mytvb2c.widget.CustomButton;
import vn.brivinia.mytvb2c.R;
import vn.brivinia.mytvb2c.widget.CustomVerticalGridView;
import androidx.databinding.DataBindingUtil;

public abstract class MeetingMemberScreenBinding extends ViewDataBinding {
  public final CustomButton actionButton;

  public final LinearLayout contentLayout;

  public final CustomButton leftButton;

  public final CustomVerticalGridView memberGrid;

  public final CustomButton rightButton;

  public final TextView titleView;

  /**
   * The parameter order differs from the field order: left button, content layout, right button,
   * title, action button, then grid. A subclass must pass the views in this order, or they land in
   * the wrong fields.
   */
  public MeetingMemberScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomButton leftButton, LinearLayout contentLayout, CustomButton rightButton,
      TextView titleView, CustomButton actionButton, CustomVerticalGridView memberGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.leftButton = leftButton;
    this.memberGrid = memberGrid;
    this.rightButton = rightButton;
    this.titleView = titleView;
  }

  public static MeetingMemberScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The default component is looked up but not passed on
    DataBindingUtil.getDefaultComponent();
    // Ends in the four-argument overload, the only place that names the layout.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static MeetingMemberScreenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates the member screen layout into root, attaching it only when attachToRoot is true.
    return inflateInternal(inflater, R.layout.fragment_vnpt_meeting_member_screen, root, attachToRoot, component);
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The app has no BR ids: variables are set through the typed setters.
        return false;
    }
}
