/*
 * Binds the brand screen: a search field above a RecyclerView of brands, both found by id once in
 * inflate and exposed as final fields. getRoot gives the LinearLayout that the fragment returns as
 * its view.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.shop.R;

/**
 * Binding for res/layout/fragment_brands.xml.
 */
public final class FragmentBrandsBinding {
  private final LinearLayout rootView;

  public final EditText searchinput;

  public final RecyclerView brands;

  private FragmentBrandsBinding(LinearLayout rootView, EditText searchinput, RecyclerView brands) {
    this.rootView = rootView;
    this.searchinput = searchinput;
    this.brands = brands;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentBrandsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is cast to LinearLayout, so the layout's top element has to stay one or this throws
    // ClassCastException.
    return new FragmentBrandsBinding((LinearLayout) root, root.findViewById(R.id.searchinput), root.findViewById(R.id.brands));
  }
}
