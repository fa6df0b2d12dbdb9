/*
 * Binds one row of the favourites list: image, name and brand views, and the FavoriteModel last
 * passed to setData. setData copies the saved good's name and brand into the two text views, which
 * the tests read back as a name-then-brand pair per row. The image view is not touched here.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garreza.shop.R;
import com.garreza.shop.db.FavoriteModel;

/**
 * Binding for res/layout/rcl_favorites.xml: the variable data is shown in its views.
 */
public final class RclFavoritesBinding {
  private final LinearLayout rootView;

  public final ImageView catimg;

  public final TextView name;

  public final TextView brand;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  private FavoriteModel mData;

  private RclFavoritesBinding(LinearLayout rootView, ImageView catimg, TextView name, TextView brand) {
    this.rootView = rootView;
    this.catimg = catimg;
    this.name = name;
    this.brand = brand;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public FavoriteModel getData() {
    return mData;
  }

  public void setData(FavoriteModel data) {
    this.mData = data;
    name.setText(data.getGoodName());
    brand.setText(data.getGoodBrand());
  }

  public static RclFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.rcl_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new RclFavoritesBinding((LinearLayout) root, root.findViewById(R.id.catimg), root.findViewById(R.id.name), root.findViewById(R.id.brand));
  }
}
