/*
 * Supplies the data-binding mapper for this package, which binds no layouts of its own. Lookups
 * for other bindings go through collectDependencies to the base adapters mapper. This mapper's own
 * methods return null or 0, and throw only for a layout marked as needing a tag whose view has
 * none.
 */
package com.zenbelia.dpadrecyclerview;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a positive value when its root view must carry a tag; it starts empty, and
   * get returns 0 for any absent id.
   */
  public static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // With the table empty, get is 0 for every id, so the tag check passes and the method returns
    // null.
    if (tagRequiredLayouts.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] access below; a null or empty array gets null before any tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    if (tagRequiredLayouts.get(layoutId) > 0 && views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // This module declares no layouts.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every id.
    return null;
  }
}
