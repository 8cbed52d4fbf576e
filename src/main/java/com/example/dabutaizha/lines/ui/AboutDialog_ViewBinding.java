/*
 * Butter Knife binding for AboutDialog. The constructor finds the about text view in source and
 * stores it in the dialog's field, and unbind clears that field. A second unbind throws
 * IllegalStateException, because the first one nulls the target.
 */
package com.example.dabutaizha.lines.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.dabutaizha.lines.R;

public class AboutDialog_ViewBinding implements Unbinder {
  private AboutDialog target;

  public AboutDialog_ViewBinding(AboutDialog target, View source) {
    this.target = target;

    // Throws if R.id.about_me is missing or is not a TextView, and names the field in the message.
    target.mAboutMe = Utils.findRequiredViewAsType(source, R.id.about_me, "field 'mAboutMe'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAboutMe = null;
  }
}
