/*
 * Binds one row of the brand list: a title view and a count view, each paired with a String field
 * that its setter updates together with the shown text. getTitle and getCount return what was last
 * set, or null before any call, not what the views currently show.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.shop.R;

/**
 * Binding for res/layout/rcl_brands.xml: the variables title, count are shown in its views.
 */
public final class RclBrandsBinding {
  private final LinearLayout rootView;

  public final TextView brandtitle;

  public final TextView brandcount;

  private String mTitle;

  private String mCount;

  private RclBrandsBinding(LinearLayout rootView, TextView brandtitle, TextView brandcount) {
    this.rootView = rootView;
    this.brandtitle = brandtitle;
    this.brandcount = brandcount;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    this.mTitle = title;
    brandtitle.setText(title);
  }

  public String getCount() {
    return mCount;
  }

  /**
   * The count is taken as a String, so a caller holding an Int count converts it first; the tests
   * parse it back with toInt.
   */
  public void setCount(String count) {
    this.mCount = count;
    brandcount.setText(count);
  }

  public static RclBrandsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcl_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RclBrandsBinding((LinearLayout) root, root.findViewById(R.id.brandtitle), root.findViewById(R.id.brandcount));
  }
}
