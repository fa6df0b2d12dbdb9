/*
 * Binds the goods grid screen: a back button, a filter button and the RecyclerView of goods,
 * looked up once in inflate. The fragment takes its view from getRoot; the tests click filterbtn
 * to open the filter dialog and backbrn to return to the brand list.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.shop.R;

/**
 * Binding for res/layout/fragment_goods_grid.xml.
 */
public final class FragmentGoodsGridBinding {
  private final LinearLayout rootView;

  public final Button backbrn;

  public final Button filterbtn;

  public final RecyclerView goodsgrid;

  private FragmentGoodsGridBinding(LinearLayout rootView, Button backbrn, Button filterbtn, RecyclerView goodsgrid) {
    this.rootView = rootView;
    this.backbrn = backbrn;
    this.filterbtn = filterbtn;
    this.goodsgrid = goodsgrid;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentGoodsGridBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false gives the root the parent's layout parameters
    // without adding it, so the cast to LinearLayout below sees the layout's own root.
    View root = inflater.inflate(R.layout.fragment_goods_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentGoodsGridBinding((LinearLayout) root, root.findViewById(R.id.backbrn), root.findViewById(R.id.filterbtn), root.findViewById(R.id.goodsgrid));
  }
}
