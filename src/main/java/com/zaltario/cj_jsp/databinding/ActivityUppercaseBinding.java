/*
 * Binds the activity_uppercase layout, whose root is a LinearLayout. Inside it are a FrameLayout
 * container, a ShadowLayout from the com.lihang library called copy, and two TextViews. inflate
 * builds the layout detached, optionally adds it to a parent, and passes the root to bind. bind
 * resolves the four children in declaration order and throws on the first one that is absent.
 */
package com.zaltario.cj_jsp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.cj_jsp.R;
import com.lihang.ShadowLayout;

public final class ActivityUppercaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final ShadowLayout copy;

  @NonNull
  public final TextView edNum;

  @NonNull
  public final TextView numText;

  private ActivityUppercaseBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFragment, @NonNull ShadowLayout copy, @NonNull TextView edNum,
      @NonNull TextView numText) {
    this.rootView = rootView;
    this.contentFragment = contentFragment;
    this.copy = copy;
    this.edNum = edNum;
    this.numText = numText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUppercaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUppercaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but without attaching keeps the returned value pointing at the
    // layout's own root, which is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_uppercase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUppercaseBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in "id".
    int id;
    missingId: {
      id = R.id.content_fragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.copy;
      ShadowLayout copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      // The XML id ed_num is typed as TextView. Any TextView subclass in the layout, EditText
      // included, satisfies this lookup.
      id = R.id.ed_num;
      TextView edNum = ViewBindings.findChildViewById(rootView, id);
      if (edNum == null) {
        break missingId;
      }

      id = R.id.num_text;
      TextView numText = ViewBindings.findChildViewById(rootView, id);
      if (numText == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Binding a view from a different layout that happens
      // to contain the same four ids still fails here if its root type differs.
      return new ActivityUppercaseBinding((LinearLayout) rootView, contentFragment, copy, edNum,
          numText);
    }
    // The message carries the resource name of the first missing id, for example the name of
    // content_fragment when the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
