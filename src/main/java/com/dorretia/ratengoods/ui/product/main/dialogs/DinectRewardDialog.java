/*
 * Shows a dialog with a text and a button that can lead to a web page or the Dinect screen.
 * newInstance puts the text and url into the arguments. onCreateDialog inflates the layout, reads
 * text and url from saved state or arguments, and binds the views. onSaveInstanceState writes both
 * values back so they survive recreation. The button's listener is attached in onActivityCreated,
 * after the views are bound, and it dismisses the dialog after starting any navigation.
 */
package com.dorretia.ratengoods.ui.product.main.dialogs;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alexvasilkov.android.commons.prefs.Preferences;
import com.dm.sdk.R;
import com.dorretia.ratengoods.RngApplication;
import com.dorretia.ratengoods.managers.SessionManager;
import com.dorretia.ratengoods.network.client.rest.SwaggerClient;
import com.dorretia.ratengoods.network.models.MobileConfig;
import com.dorretia.ratengoods.tools.utils.Utils;
import com.dorretia.ratengoods.ui.base.activities.DinectActivity;
import com.dorretia.ratengoods.ui.base.activities.RngActivity;
import com.dorretia.ratengoods.ui.common.dialog.SingleShowedDialogFragment;
import com.dorretia.ratengoods.ui.webview.WebViewActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DinectRewardDialog extends SingleShowedDialogFragment {
  /**
   * Both fields are filled in onCreateDialog and are not null after that, because missing or null
   * entries fall back to an empty string.
   */
  String url;
  String text;

  @BindView(R.id.title)
  TextView title;
  @BindView(com.dorretia.ratengoods.R.id.text1)
  TextView text1;
  @BindView(com.dorretia.ratengoods.R.id.text2)
  TextView text2;
  @BindView(com.dorretia.ratengoods.R.id.close)
  View close;
  @BindView(com.dorretia.ratengoods.R.id.button)
  TextView show;
  @BindView(R.id.image)
  ImageView banner;

  public static DinectRewardDialog newInstance(String content, String url) {
    Bundle args = new Bundle();
    DinectRewardDialog fragment = new DinectRewardDialog();
    args.putString("text", content);
    args.putString("url", url);
    fragment.setArguments(args);
    return fragment;
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    LayoutInflater inflater = getActivity().getLayoutInflater();
    View view = inflater.inflate(com.dorretia.ratengoods.R.layout.dialog_dinect, null);
    builder.setView(view);

    // Saved state takes priority over the original arguments, so a recreated dialog keeps the
    // values written in onSaveInstanceState.
    Bundle args = savedInstanceState == null ? getArguments() : savedInstanceState;
    text = args.getString("text", "");
    url = args.getString("url", "");

    // Binding must follow inflation so that text2 and close exist before they are used; title,
    // text1 and banner are bound but left unchanged here.
    ButterKnife.bind(this, view);
    text2.setText(text);
    close.setOnClickListener(v -> dismiss());
    return builder.create();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("text", text);
    outState.putString("url", url);
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    // The transparent window background lets the inflated layout show without the default dialog
    // window backdrop behind it.
    getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // show is already bound at this point, because the dialog, and with it the view binding, is
    // built before onActivityCreated runs.
    show.setOnClickListener(v -> {
      RngActivity act = (RngActivity) getActivity();
      // An empty url, which is also the default when none was passed, makes the button only
      // dismiss the dialog.
      if (!url.isEmpty()) {
        MobileConfig config = RngApplication.getApplication().getMobileConfig();
        // URLs that Utils.isDeepLink accepts open in the in-app web view. Other URLs open Dinect
        // only when the mobile config enables it; otherwise nothing opens.
        if (Utils.isDeepLink(url)) {
          WebViewActivity.showWebView(act, url, null, false);
        } else {
          if (config.isDinectEnabled()) {
            // The token request runs on the io scheduler, and its result is handled on the main
            // thread, so Dinect is started from the UI thread.
            SwaggerClient.getService().requestDinectToken(SessionManager.getCurrentUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    r -> {
                      // Both outcomes store an "auth_token" preference before opening Dinect; on
                      // error a fixed string is stored in place of a server token.
                      Preferences.prefs().edit().putString("auth_token", r.getToken()).apply();
                      DinectActivity.showDinect(act, true);
                    }, e -> {
                      Preferences.prefs().edit().putString("auth_token", "session_id").apply();
                      DinectActivity.showDinect(act, true);
                    }
                );
          }
        }
      }
      // Dismissal happens at once, without waiting for the token request; act was captured
      // beforehand for use in the callbacks.
      dismiss();
    });
  }
}
