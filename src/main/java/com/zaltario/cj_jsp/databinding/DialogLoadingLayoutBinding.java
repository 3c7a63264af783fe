/*
 * Binds the loading dialog layout. inflate builds the dialog_loading_layout tree, adds it to a
 * parent only when asked, and passes the root to bind. bind finds the image and the message text
 * by id. The resulting holder exposes both views as fields and the RelativeLayout root through
 * getRoot.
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

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView loadingMsgText;

  private DialogLoadingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView loadingImage, @NonNull TextView loadingMsgText) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.loadingMsgText = loadingMsgText;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; passing the parent still lets the root's layout
    // attributes be resolved against it. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up before the text, so when both are absent the exception names
    // loading_image.
    missingId: {
      id = R.id.loading_image;
      ImageView loadingImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.loading_msg_text;
      TextView loadingMsgText = ViewBindings.findChildViewById(rootView, id);
      if (loadingMsgText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogLoadingLayoutBinding((RelativeLayout) rootView, loadingImage, loadingMsgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
