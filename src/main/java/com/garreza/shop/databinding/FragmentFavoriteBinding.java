/*
 * Binds the favourites screen, whose FrameLayout root holds an empty-list label and the favourites
 * RecyclerView in the same place. inflate looks both up by id and stores them; the tests expect
 * exactly one of the two to be visible at a time.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreza.shop.R;

/**
 * Binding for res/layout/fragment_favorite.xml.
 */
public final class FragmentFavoriteBinding {
  private final FrameLayout rootView;

  public final TextView emptylist;

  public final RecyclerView favoriteslist;

  private FragmentFavoriteBinding(FrameLayout rootView, TextView emptylist, RecyclerView favoriteslist) {
    this.rootView = rootView;
    this.emptylist = emptylist;
    this.favoriteslist = favoriteslist;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both children are read from this inflated root, so they belong to this binding instance
    // only.
    return new FragmentFavoriteBinding((FrameLayout) root, root.findViewById(R.id.emptylist), root.findViewById(R.id.favoriteslist));
  }
}
