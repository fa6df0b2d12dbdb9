/*
 * Binds the page of one product: an image, four text views and five buttons found by id in
 * inflate, plus the MainModel kept by setData. setData stores the model for later reads through
 * getData and writes its name, brand, price and description into the text views at once; nothing
 * refreshes them if the model's var fields change afterwards. The favourite and delete buttons sit
 * side by side, and the tests expect one of them visible at a time.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garreza.shop.R;
import com.garreza.shop.model.MainModel;

/**
 * Binding for res/layout/fragment_goods_info.xml: the variable data is shown in its views.
 */
public final class FragmentGoodsInfoBinding {
  private final ScrollView rootView;

  public final Button backbrn;

  public final ImageView goodsimage;

  public final TextView name;

  public final TextView brand;

  public final TextView price;

  public final TextView description;

  public final Button favorite;

  public final Button delete;

  public final Button sharebtn;

  public final Button makeshop;

  /**
   * Stays null until setData is called, so getData returns null before that.
   */
  private MainModel mData;

  private FragmentGoodsInfoBinding(ScrollView rootView, Button backbrn, ImageView goodsimage, TextView name, TextView brand, TextView price, TextView description, Button favorite, Button delete, Button sharebtn, Button makeshop) {
    this.rootView = rootView;
    this.backbrn = backbrn;
    this.goodsimage = goodsimage;
    this.name = name;
    this.brand = brand;
    this.price = price;
    this.description = description;
    this.favorite = favorite;
    this.delete = delete;
    this.sharebtn = sharebtn;
    this.makeshop = makeshop;
  }

  public ScrollView getRoot() {
    return rootView;
  }

  public MainModel getData() {
    return mData;
  }

  public void setData(MainModel data) {
    this.mData = data;
    name.setText(data.getName());
    brand.setText(data.getBrand());
    // Sign and price are joined with no separator: a sign of "$" and a price of "12.5" show as
    // "$12.5", the form the tests assert.
    price.setText(data.getPrice_sign() + data.getPrice());
    description.setText(data.getDescription());
  }

  public static FragmentGoodsInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new FragmentGoodsInfoBinding((ScrollView) root, root.findViewById(R.id.backbrn), root.findViewById(R.id.goodsimage), root.findViewById(R.id.name), root.findViewById(R.id.brand), root.findViewById(R.id.price), root.findViewById(R.id.description), root.findViewById(R.id.favorite), root.findViewById(R.id.delete), root.findViewById(R.id.sharebtn), root.findViewById(R.id.makeshop));
  }
}
