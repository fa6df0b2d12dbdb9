/*
 * Binds one cell of the goods grid: an image view and a name text view, with the MainModel last
 * given to setData. setData shows only the name, so a cell's single text is the product name that
 * the tests compare; the image is filled by the caller through catimg.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.shop.R;
import com.garreza.shop.model.MainModel;

/**
 * Binding for res/layout/rcl_goods.xml: the variable data is shown in its views.
 */
public final class RclGoodsBinding {
  private final LinearLayout rootView;

  public final ImageView catimg;

  public final TextView name;

  private MainModel mData;

  private RclGoodsBinding(LinearLayout rootView, ImageView catimg, TextView name) {
    this.rootView = rootView;
    this.catimg = catimg;
    this.name = name;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public MainModel getData() {
    return mData;
  }

  /**
   * Any earlier model is replaced, and getData then returns this one.
   */
  public void setData(MainModel data) {
    this.mData = data;
    name.setText(data.getName());
  }

  public static RclGoodsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcl_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RclGoodsBinding((LinearLayout) root, root.findViewById(R.id.catimg), root.findViewById(R.id.name));
  }
}
