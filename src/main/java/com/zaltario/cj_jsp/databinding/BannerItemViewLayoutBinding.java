/*
 * Binds banner_item_view_layout, a RelativeLayout that holds an image and a title text. inflate
 * accepts an optional parent so each item can be built with that parent's LayoutParams, with or
 * without being attached. bind resolves the image first and then the title. It throws with the
 * resource name of whichever one is missing first, and the root cast requires a RelativeLayout.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;

public final class BannerItemViewLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerItemImage;

  @NonNull
  public final TextView bannerItemTitleText;

  private BannerItemViewLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerItemImage, @NonNull TextView bannerItemTitleText) {
    this.rootView = rootView;
    this.bannerItemImage = bannerItemImage;
    this.bannerItemTitleText = bannerItemTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root's width and height attributes take effect. Attaching is
    // left to the addView below, so bind always receives the item root.
    View root = inflater.inflate(R.layout.banner_item_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemViewLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      // The image is checked before the title. If both are missing, the error names
      // banner_item_image.
      id = R.id.banner_item_image;
      ImageView bannerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemImage == null) {
        break missingId;
      }

      id = R.id.banner_item_title_text;
      TextView bannerItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bannerItemTitleText == null) {
        break missingId;
      }

      // Both children are known to be non-null here. Only the root cast can still fail.
      return new BannerItemViewLayoutBinding((RelativeLayout) rootView, bannerItemImage,
          bannerItemTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
