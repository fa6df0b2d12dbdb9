/*
 * Binds the home screen, whose layout root is itself the categories RecyclerView, so getRoot and
 * categories refer to one and the same view.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.shop.R;

/**
 * Binding for res/layout/fragment_home.xml.
 */
public final class FragmentHomeBinding {
  private final RecyclerView rootView;

  public final RecyclerView categories;

  private FragmentHomeBinding(RecyclerView rootView, RecyclerView categories) {
    this.rootView = rootView;
    this.categories = categories;
  }

  public RecyclerView getRoot() {
    return rootView;
  }

  public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // No lookup by id is needed: the same cast root fills both fields, and the cast fails if the
    // layout's top element stops being a RecyclerView.
    return new FragmentHomeBinding((RecyclerView) root, (RecyclerView) root);
  }
}
