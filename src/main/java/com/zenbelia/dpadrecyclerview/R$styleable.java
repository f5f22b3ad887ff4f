/*
 * Builds the recycler view's attribute array and the position of each attribute within it, all set
 * in the static block. The array starts with two platform attribute ids and follows them with the
 * custom ids from R$attr. Each index field gives the slot that holds that attribute's value when
 * the array is used to read styled attributes. The indices and the array order must therefore
 * change together.
 */
package com.zenbelia.dpadrecyclerview;

public final class R$styleable {
  private R$styleable() {
  }

  /**
   * Holds the attribute ids in the order that the index fields below point into.
   */
  public static int[] DpadRecyclerView;

  /**
   * The fields are declared in a different order from the one the indices follow, so only the
   * values in the static block count.
   */
  public static int DpadRecyclerView_android_orientation;

  public static int DpadRecyclerView_android_gravity;

  public static int DpadRecyclerView_dpadRecyclerViewFocusOutFront;

  public static int DpadRecyclerView_dpadRecyclerViewFocusOutBack;

  public static int DpadRecyclerView_dpadRecyclerViewFocusOutSideFront;

  public static int DpadRecyclerView_dpadRecyclerViewFocusOutSideBack;

  public static int DpadRecyclerView_dpadRecyclerViewChildAlignmentOffset;

  public static int DpadRecyclerView_dpadRecyclerViewChildAlignmentOffsetRatio;

  public static int DpadRecyclerView_dpadRecyclerViewChildAlignmentOffsetRatioEnabled;

  public static int DpadRecyclerView_dpadRecyclerViewParentAlignmentOffset;

  public static int DpadRecyclerView_dpadRecyclerViewParentAlignmentOffsetRatio;

  public static int DpadRecyclerView_dpadRecyclerViewParentAlignmentOffsetRatioEnabled;

  public static int DpadRecyclerView_dpadRecyclerViewParentAlignmentEdge;

  public static int DpadRecyclerView_dpadRecyclerViewSmoothFocusChangesEnabled;

  public static int DpadRecyclerView_dpadRecyclerViewFocusableDirection;

  public static int DpadRecyclerView_reverseLayout;

  public static int DpadRecyclerView_spanCount;

  static {
    // Each index is the entry's position in the array below. For example, FocusOutBack gets 5
    // because R$attr.dpadRecyclerViewFocusOutBack is the sixth entry.
    DpadRecyclerView_android_orientation = 1;
    DpadRecyclerView_android_gravity = 0;
    DpadRecyclerView_dpadRecyclerViewChildAlignmentOffset = 2;
    DpadRecyclerView_dpadRecyclerViewChildAlignmentOffsetRatio = 3;
    DpadRecyclerView_dpadRecyclerViewChildAlignmentOffsetRatioEnabled = 4;
    DpadRecyclerView_dpadRecyclerViewFocusOutBack = 5;
    DpadRecyclerView_dpadRecyclerViewFocusOutFront = 6;
    DpadRecyclerView_dpadRecyclerViewFocusOutSideBack = 7;
    DpadRecyclerView_dpadRecyclerViewFocusOutSideFront = 8;
    DpadRecyclerView_dpadRecyclerViewFocusableDirection = 9;
    DpadRecyclerView_dpadRecyclerViewParentAlignmentEdge = 10;
    DpadRecyclerView_dpadRecyclerViewParentAlignmentOffset = 11;
    DpadRecyclerView_dpadRecyclerViewParentAlignmentOffsetRatio = 12;
    DpadRecyclerView_dpadRecyclerViewParentAlignmentOffsetRatioEnabled = 13;
    DpadRecyclerView_dpadRecyclerViewSmoothFocusChangesEnabled = 14;
    DpadRecyclerView_reverseLayout = 15;
    DpadRecyclerView_spanCount = 16;
    // The custom entries are sorted by attribute name, so inserting one shifts every later index.
    // The R$attr values are copied when this block runs.
    DpadRecyclerView = new int[] {
      0x010100af,
      0x010100c4,
      R$attr.dpadRecyclerViewChildAlignmentOffset,
      R$attr.dpadRecyclerViewChildAlignmentOffsetRatio,
      R$attr.dpadRecyclerViewChildAlignmentOffsetRatioEnabled,
      R$attr.dpadRecyclerViewFocusOutBack,
      R$attr.dpadRecyclerViewFocusOutFront,
      R$attr.dpadRecyclerViewFocusOutSideBack,
      R$attr.dpadRecyclerViewFocusOutSideFront,
      R$attr.dpadRecyclerViewFocusableDirection,
      R$attr.dpadRecyclerViewParentAlignmentEdge,
      R$attr.dpadRecyclerViewParentAlignmentOffset,
      R$attr.dpadRecyclerViewParentAlignmentOffsetRatio,
      R$attr.dpadRecyclerViewParentAlignmentOffsetRatioEnabled,
      R$attr.dpadRecyclerViewSmoothFocusChangesEnabled,
      R$attr.reverseLayout,
      R$attr.spanCount
    };
  }
}
