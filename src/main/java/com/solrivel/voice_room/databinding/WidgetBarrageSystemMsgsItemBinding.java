/*
 * View binding for the system barrage item layout, which has content text, a system icon and a
 * name. inflate builds the layout and optionally attaches it, then bind resolves the three
 * children and wraps them with the root LinearLayout. Any missing child stops binding with an
 * exception that names it, so the layout and this class must keep the same ids.
 */
package com.solrivel.voice_room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrivel.voice_room.R;

public final class WidgetBarrageSystemMsgsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView iconSystem;

  @NonNull
  public final TextView name;

  private WidgetBarrageSystemMsgsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView content, @NonNull ImageView iconSystem, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.iconSystem = iconSystem;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBarrageSystemMsgsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBarrageSystemMsgsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards, so the returned binding always wraps
    // the item root. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_barrage_system_msgs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBarrageSystemMsgsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order content, icon_system, name, and id is reassigned before each one.
    // Breaking out therefore reports the first missing view; for example, if only name is absent,
    // id holds R.id.name.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon_system;
      ImageView iconSystem = ViewBindings.findChildViewById(rootView, id);
      if (iconSystem == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root is a LinearLayout.
      return new WidgetBarrageSystemMsgsItemBinding((LinearLayout) rootView, content, iconSystem,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
