/*
 * Holds direct references to the filter dialog's five spinners and two buttons, looked up once
 * from the inflated layout so callers need no repeated findViewById calls. inflate builds the view
 * tree first and then the binding, and getRoot returns the LinearLayout to hand to the dialog. The
 * binding keeps no state beyond these view references.
 */
package com.garreza.shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import com.garreza.shop.R;

/**
 * Binding for res/layout/dialog_filter.xml.
 */
public final class DialogFilterBinding {
  private final LinearLayout rootView;

  public final Spinner brands;

  public final Spinner goodtype;

  public final Spinner goodcategory;

  public final Spinner goodcolor;

  public final Spinner goodtags;

  public final Button acceptfilter;

  public final Button clearfilters;

  private DialogFilterBinding(LinearLayout rootView, Spinner brands, Spinner goodtype, Spinner goodcategory, Spinner goodcolor, Spinner goodtags, Button acceptfilter, Button clearfilters) {
    this.rootView = rootView;
    this.brands = brands;
    this.goodtype = goodtype;
    this.goodcategory = goodcategory;
    this.goodcolor = goodcolor;
    this.goodtags = goodtags;
    this.acceptfilter = acceptfilter;
    this.clearfilters = clearfilters;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogFilterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, while the
    // returned root stays the layout's own LinearLayout that the cast below needs; attaching, when
    // asked, is then done by hand.
    View root = inflater.inflate(R.layout.dialog_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new DialogFilterBinding((LinearLayout) root, root.findViewById(R.id.brands), root.findViewById(R.id.goodtype), root.findViewById(R.id.goodcategory), root.findViewById(R.id.goodcolor), root.findViewById(R.id.goodtags), root.findViewById(R.id.acceptfilter), root.findViewById(R.id.clearfilters));
  }
}
