/*
 * Binds one row of the home categories list: an image view and a title text view. setTitle stores
 * the title and writes it to the view in one step, so getTitle returns the last value set, or null
 * before any call; the image is left for the caller to fill through catimg.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.shop.R;

/**
 * Binding for res/layout/rcl_categories.xml: the variable title is shown in its views.
 */
public final class RclCategoriesBinding {
  private final LinearLayout rootView;

  public final ImageView catimg;

  public final TextView cattitle;

  private String mTitle;

  private RclCategoriesBinding(LinearLayout rootView, ImageView catimg, TextView cattitle) {
    this.rootView = rootView;
    this.catimg = catimg;
    this.cattitle = cattitle;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public String getTitle() {
    return mTitle;
  }

  public void setTitle(String title) {
    this.mTitle = title;
    cattitle.setText(title);
  }

  public static RclCategoriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcl_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The row root is cast to LinearLayout, matching the layout's top element.
    return new RclCategoriesBinding((LinearLayout) root, root.findViewById(R.id.catimg), root.findViewById(R.id.cattitle));
  }
}
