/*
 * Shows the first-launch privacy dialog from one shared instance. showConnectDialog inflates the
 * layout, routes its four views' clicks through one handler to the listener, and keeps the built
 * dialog so dismiss can close it. The listener is read at click time, so it may be set before or
 * after showing. dismiss acts on the dialog of the latest show.
 */
package com.synevo.android.zhumeng.shell.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.synevo.android.zhumeng.shell.R;

/**
 * The privacy dialog of the first launch. It can't be cancelled: it waits for agree or disagree.
 * Its views call the listener that is set when they are clicked.
 */
public class PrivateDialog {

    private static final PrivateDialog instance = new PrivateDialog();
    private AlertDialog dialog;
    private OnTipItemClickListener listener;

    public static PrivateDialog getInstance() {
        return instance;
    }

    public void setOnTipItemClickListener(OnTipItemClickListener listener) {
        this.listener = listener;
    }

    public void showConnectDialog(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.zmrs_dialog_private, null);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Only the four views below get this handler, so anything other than disagree,
                // agree or privacy is the terms view.
                if (id == R.id.dialog_disagree) {
                    listener.cancelClick();
                } else if (id == R.id.dialog_agree) {
                    listener.sureClick();
                } else if (id == R.id.dialog_privacy) {
                    listener.userClick();
                } else {
                    listener.termsClick();
                }
            }
        };
        view.findViewById(R.id.dialog_disagree).setOnClickListener(clickListener);
        view.findViewById(R.id.dialog_agree).setOnClickListener(clickListener);
        view.findViewById(R.id.dialog_privacy).setOnClickListener(clickListener);
        view.findViewById(R.id.dialog_terms).setOnClickListener(clickListener);
        // Because the dialog is not cancelable, back presses and outside taps leave it open.
        dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public interface OnTipItemClickListener {
        void cancelClick();

        void sureClick();

        void userClick();

        void termsClick();
    }
}
